/*
 * Wraps an inflated label and switch as a row whose checked state, enabled state and change
 * callback are all set from outside.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import io.mbody360.tracker.R

class CheckBoxView(context: Context) : LinearLayout(context) {

    init {
        inflate(context, R.layout.item_checkbox_view, this)
    }

    private val textView: TextView = findViewById(R.id.text)
    private val checkBox: Switch = findViewById(R.id.checkbox)

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setValue(checked: Boolean) {
        checkBox.isChecked = checked
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        checkBox.isEnabled = isReadOnly.not()
    }

    /**
     * Replaces any earlier callback; a later setValue that actually changes the switch's state
     * fires the callback too.
     */
    fun onValueChange(listener: ((Boolean) -> Unit)?) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }
}
