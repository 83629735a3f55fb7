/*
 * Header row that inflates a message layout and shows one string resource in it.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R

class MedicationEntriesHeaderView(context: Context) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.message_header, this)
    }

    /**
     * Expects a string resource id, not literal text.
     */
    fun setText(textResId: Int) {
        findViewById<TextView>(R.id.message).setText(textResId)
    }
}
