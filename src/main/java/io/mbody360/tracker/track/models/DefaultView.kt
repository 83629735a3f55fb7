/*
 * A text row that shows a name, turns light blue when there are entries and black otherwise, and
 * forwards taps on the name to an optional callback.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.mbody360.tracker.R

class DefaultView(context: Context) : LinearLayout(context) {
    
    private var nameView: TextView
    
    init {
        inflate(context, R.layout.item_text_1, this)
        nameView = findViewById(R.id.text)
    }
    
    fun setName(name: CharSequence) {
        nameView.setText(name)
    }
    
    /**
     * A null listener still installs a click handler; it just does nothing.
     */
    fun onClick(listener: (() -> Unit)?) {
        nameView.setOnClickListener { listener?.invoke() }
    }
    
    fun setHasEnries(hasEntries: Boolean) {
        // The colour is set on every call, so a reused view drops an earlier highlight.
        val color = if (hasEntries) ContextCompat.getColor(nameView.getContext(), R.color.lightBlue) else ContextCompat.getColor(
            nameView.getContext(), R.color.black
        )
        nameView.setTextColor(color)
    }
}
