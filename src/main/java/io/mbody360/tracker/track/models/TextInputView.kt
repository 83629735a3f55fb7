/*
 * Shows a caption from a string resource and a value, and sends taps anywhere on the root layout
 * to a callback.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.mbody360.tracker.R

class TextInputView(context: Context) : LinearLayout(context) {

    private val root: ConstraintLayout
    private val text: TextView
    private val value: TextView

    init {
        inflate(context, R.layout.item_text_input, this)
        text = findViewById(R.id.text)
        value = findViewById(R.id.value)
        root = findViewById(R.id.root)
    }

    /**
     * txt is a string resource id, not text.
     */
    fun setText(txt: Int) {
        text.setText(txt)
    }

    fun setValue(txt: CharSequence) {
        value.setText(txt, TextView.BufferType.EDITABLE)
    }

    fun setListener(callback: (() -> Unit)?) {
        // The click listener is attached even for a null callback.
        root.setOnClickListener {
            callback?.invoke()
        }
    }
}
