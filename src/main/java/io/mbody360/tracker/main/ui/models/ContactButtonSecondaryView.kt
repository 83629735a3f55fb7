/*
 * Inflates a centred secondary contact button and offers setters for a plain label, a phone-type
 * label and a click callback. setPhoneText picks one of three call strings based on the phone
 * type, and finishSetup marks the button as selected.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout

import io.drblum.tracker.R

import java.util.Locale

class ContactButtonSecondaryView(context: Context) : LinearLayout(context) {

    val button: Button

    init {
        val view = inflate(context, R.layout.item_contact_button_secondary, this)
        button = view.findViewById(R.id.button)
        gravity = Gravity.CENTER
    }

    fun setText(text: CharSequence?) {
        if (text != null) button.text = text
    }

    fun setPhoneText(text: CharSequence?) {
        if (text != null) {
            // Lowercasing with the default locale lets "Mobile" or "OFFICE" match the constants.
            // Any other type, such as "home", falls to the generic string. Every branch formats
            // its string with the lowercased type.
            when (val phoneType = text.toString().lowercase(Locale.getDefault())) {
                TYPE_MOBILE -> button.text = context.getString(R.string.call_me_on, phoneType)
                TYPE_OFFICE -> button.text = context.getString(R.string.call_me_at, phoneType)
                else -> button.text = context.getString(R.string.call_me, phoneType)
            }
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        button.setOnClickListener { listener?.invoke() }
    }

    fun finishSetup() {
        // Only sets the button's selected state, and nothing in this class clears it again.
        button.isSelected = true
    }

    companion object {
        const val TYPE_MOBILE = "mobile"
        const val TYPE_OFFICE = "office"
    }
}
