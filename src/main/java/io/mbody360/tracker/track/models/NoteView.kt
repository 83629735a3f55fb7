/*
 * An editable note field inflated from a layout into this LinearLayout. It has a setter for its
 * text and one replaceable change listener. On each edit, that listener gets the full current
 * text.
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

class NoteView : LinearLayout {
    private val textView: EditText
    /**
     * Holds the last watcher added by onTextChange, kept so that the next call can detach it.
     */
    private var textWatcher: TextWatcher? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.note_view, this)

        textView = findViewById<View>(R.id.text) as EditText
    }

    fun setText(text: CharSequence) = textView.setText(text, TextView.BufferType.EDITABLE)

    /**
     * Each call replaces the watcher added by the previous call, so each edit notifies only the
     * latest listener.
     */
    fun onTextChange(listener: ((String) -> Unit)?) {
        textWatcher?.let { textView.removeTextChangedListener(it) }
        // The also block records the watcher before it is added, so textWatcher always refers to
        // the attached one.
        textView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Programmatic setText calls reach this listener as well, because EditText
                // notifies its watchers for those too.
                listener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        }.also { textWatcher = it })
    }

}
