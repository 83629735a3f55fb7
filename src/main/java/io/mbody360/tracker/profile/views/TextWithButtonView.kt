/*
 * A row with a label and a button, inflated from one layout; the label takes a string resource and
 * taps on the button go to one callback.
 */
package io.mbody360.tracker.profile.views

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import io.mbody360.tracker.R

class TextWithButtonView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var button: Button

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_text_with_button, this)

        textView = findViewById(R.id.text)
        button = findViewById(R.id.button)
    }

    fun setText(@StringRes stringId: Int) {
        textView.setText(stringId)
    }

    fun setListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler, and that handler does nothing rather
        // than clearing the earlier one.
        button.setOnClickListener { listener?.let { it() } }
    }
}
