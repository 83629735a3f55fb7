/*
 * A row that shows a label and a time, or an empty placeholder when no time is set. On a tap it
 * parses the shown "hour:minute" text into two ints for a callback. setOnClickListener sends taps
 * on every child to one path, doClick, which reads whatever text setTimeToBed last set.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import io.mbody360.tracker.R

class DateView(context: Context) : LinearLayout(context) {
    
    private var label: TextView
    private var value: TextView
    private var empty: View
    private var root: View
    
    init {
        inflate(context, R.layout.item_date, this)
        label = findViewById(R.id.text)
        value = findViewById(R.id.value)
        empty = findViewById(R.id.select)
        root = findViewById(R.id.root)
        // Default label, which stays unless setLabel gets non-empty text.
        label.setText(R.string.track_time)
    }
    
    fun setLabel(label: CharSequence) {
        // Empty text is ignored and the current label stays.
        if (label.isNotEmpty()) this.label.setText(label)
    }
    
    fun setTimeToBed(timeToBed: CharSequence?) {
        if (timeToBed != null && timeToBed.isNotEmpty()) {
            value.setVisibility(VISIBLE)
            empty.setVisibility(GONE)
            value.setText(timeToBed)
        } else {
            empty.setVisibility(VISIBLE)
            value.setVisibility(GONE)
            // Clearing the text makes doClick report -1, -1 instead of a stale time.
            value.setText("")
        }
    }
    
    /**
     * Root, value and placeholder all share one listener, so a tap anywhere reports the same hour
     * and minute.
     */
    fun setOnClickListener(listener: ((Int, Int) -> Unit)?) {
        root.setOnClickListener { doClick(listener) }
        value.setOnClickListener { doClick(listener) }
        empty.setOnClickListener { doClick(listener) }
    }
    
    private fun doClick(listener: ((Int, Int) -> Unit)?) {
        val text = value.getText().toString()
        val hour: Int
        val minute: Int
        if (text.isNotEmpty()) {
            // Expects "H:M" text, e.g. "22:30" splits into ["22","30"], giving hour 22 and minute
            // 30.
            val ss = text.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            hour = ss[0].toInt()
            minute = ss[1].toInt()
        } else {
            // -1 for both tells the listener that no time is set yet.
            hour = -1
            minute = -1
        }
        listener?.invoke(hour, minute)
    }
}
