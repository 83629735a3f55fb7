/*
 * Plain LinearLayout version of the track day row. It inflates the same layout into itself and
 * formats a pair, with the day number first and the track length second.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R

class TrackDayView : LinearLayout {
    var text: TextView

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.track_day_view, this)
        text = findViewById(R.id.text)
    }

    fun setText(trackDayPair: Pair<Int, Int>) {
        text.text =
            text.context.getString(R.string.track_day_s_of_s, trackDayPair.first.toString(), trackDayPair.second.toString())
    }
}
