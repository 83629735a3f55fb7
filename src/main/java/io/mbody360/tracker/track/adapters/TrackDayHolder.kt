/*
 * Shows one RecyclerView row with text reporting a day number out of a total duration. newInstance
 * inflates the row layout, and bind formats both numbers into a string resource.
 */
package io.mbody360.tracker.track.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.TrackDayViewBinding

class TrackDayHolder(itemView: View):RecyclerView.ViewHolder(itemView)
{

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): TrackDayHolder {
            // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
            // parent still supplies the layout params.
            return TrackDayHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.track_day_view,parent,false)
            )
        }
    }

    val text: TextView = TrackDayViewBinding.bind(itemView).text

    fun bind(dayNumber: Int, duration: Int) {


        // Both numbers are converted to strings first, so day 3 of 21 passes "3" and "21" as the
        // format arguments.
        text.text = text.context.getString(R.string.track_day_s_of_s,dayNumber.toString(),duration.toString())
    }
}
