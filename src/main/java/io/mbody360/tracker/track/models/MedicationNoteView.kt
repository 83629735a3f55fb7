/*
 * Builds a labeled, editable note row by inflating a layout into this LinearLayout and keeping
 * references to its text and label children. Callers fill the text and label through the setters.
 * They register one change listener at a time, which receives the full current text on each edit.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R

class MedicationNoteView : LinearLayout {
    private val textView: EditText
    private val labelView: TextView
    /**
     * Holds the watcher added by the last onTextChange call so that the next call can detach it.
     * It stays null until the first call.
     */
    private var textWatcher: TextWatcher? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.medication_note_view, this)

        textView = findViewById<View>(R.id.text) as EditText
        labelView = findViewById<View>(R.id.label) as TextView
    }

    fun setText(text: CharSequence) = textView.setText(text, TextView.BufferType.EDITABLE)

    fun setLabel(label: CharSequence) = labelView.setText(label)

    /**
     * Each call replaces the watcher added by an earlier call, so only the latest listener
     * fires on each edit.
     */
    fun onTextChange(listener: ((String) -> Unit)?) {
        textWatcher?.let { textView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the whole current text, not only the changed span. A null listener leaves
                // the watcher attached, but it does nothing.
                listener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        textView.addTextChangedListener(watcher)
        textWatcher = watcher
    }

}
