/*
 * Epoxy model that fills one text view with the track day number and the track length. Both are
 * formatted through a string resource that takes them as strings. The view binding is resolved
 * once in bindView and reused on every bind.
 */
package io.mbody360.tracker.track.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.TrackDayViewBinding

/**
 * Models a Track Day view with two parameters:
 * - dayNumber: the current day of the Track.
 * - duration: how long the Track is
 */
class TrackDayModel(
    val dayNumber: Int,
    val duration: Int,
) : EpoxyModelWithHolder<TrackDayModel.TrackDayHolder>() {

    override fun bind(holder: TrackDayHolder) {
        holder.processEntry(dayNumber, duration)
    }

    override fun createNewHolder() = TrackDayHolder()

    override fun getDefaultLayout(): Int = R.layout.track_day_view

    class TrackDayHolder : EpoxyHolder() {
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            TrackDayViewBinding.bind(itemView).apply {
                this@TrackDayHolder.text = this.text
            }
        }

        fun processEntry(dayNumber: Int, duration: Int) {
            // Both numbers are converted to text before formatting, so the resource's placeholders
            // receive strings.
            text.text = text.context.getString(R.string.track_day_s_of_s, dayNumber.toString(), duration.toString())
        }
    }

}
