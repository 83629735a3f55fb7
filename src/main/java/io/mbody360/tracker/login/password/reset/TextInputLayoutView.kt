/*
 * Wraps a Material text input layout inflated from a layout resource into a reusable view that
 * reports the text and focus changes of its inner edit field to optional Kotlin callbacks. Edits
 * and focus changes arrive through the watcher and focus listener attached in init, then pass
 * through private gate methods that drop them until finishSetup sets the interaction flag. The
 * hint, error, text and enabled setters write straight to the inflated layout or field. Register
 * listeners and fill initial text before calling finishSetup, because events from before that call
 * are discarded, not queued.
 */
package io.mbody360.tracker.login.password.reset

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.mbody360.tracker.R

class TextInputLayoutView(context: Context) : LinearLayout(context) {

    private val input: TextInputEditText
    /**
     * A null listener, the starting state, means that gated events go nowhere.
     */
    private var onTextChangedListener: ((String) -> Unit)? = null
    private var onFocusChangedListener: ((Boolean) -> Unit)? = null
    private var isUserInteracting = false

    init {

        // This view is passed as the parent, so the inflated children attach here and the
        // findViewById lookups below search them.
        inflate(context, R.layout.text_input_layout_view, this)

        // The field must be resolved here, before the watcher and focus listener below are
        // attached to it.
        input = findViewById(io.drblum.tracker.R.id.input)

        input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(email: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(email: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change, including clearing the field, is reported, so the listener always
                // holds the current value.
                if (email != null) {
                    forgotEmailChanged(email)
                }
            }

            override fun afterTextChanged(email: Editable?) {}
        })

        input.setOnFocusChangeListener { _, hasFocus ->
            emailFocusChange(hasFocus)
        }
    }

    fun setHintText(hintText: CharSequence?) {
        findViewById<TextInputLayout>(R.id.text_input_layout).hint = hintText
    }

    fun setError(error: CharSequence?) {
        findViewById<TextInputLayout>(R.id.text_input_layout).error = error
        // The error area is enabled only for non-blank text: null or "  " hides it, while "Invalid
        // email" shows it.
        findViewById<TextInputLayout>(R.id.text_input_layout).isErrorEnabled = error != null && !error.isBlank()
    }

    fun setText(text: CharSequence?) {
        // Setting text programmatically also fires the watcher, so it reaches the text listener
        // only after finishSetup.
        input.setText(text)
        // This moves the cursor to the end of the new text, and null text puts it at 0.
        input.setSelection(text?.length ?: 0)
    }

    fun setIsEnabled(enabled: Boolean) {
        findViewById<TextInputLayout>(R.id.text_input_layout).isEnabled = enabled
    }

    fun setOnFocusChangedListener(listener: ((Boolean) -> Unit)?) {
        onFocusChangedListener = listener
    }

    fun setOnTextChangedListener(listener: ((String) -> Unit)?) {
        onTextChangedListener = listener
    }

    /**
     * Text and focus callbacks are bypassed until this is called, so changes made
     * while the view is being set up are not reported.
     *
     * Note: This can be called when presenter or ui is fully setup
     */
    fun finishSetup() {
        isUserInteracting = true
    }

    private fun forgotEmailChanged(password: CharSequence) {
        // The gate is one-way, because nothing in this class sets the flag back to false.
        if (isUserInteracting) {
            onTextChangedListener?.invoke(password.toString())
        }
    }

    private fun emailFocusChange(hasFocus: Boolean) {
        if (isUserInteracting) {
            onFocusChangedListener?.invoke(hasFocus)
        }
    }
}
