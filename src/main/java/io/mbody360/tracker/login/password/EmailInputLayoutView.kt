/*
 * Wraps an inflated text input that checks an email as the user types, leaves the field, or
 * presses the keyboard action. Each text change runs ValidationUtils and passes the validity and
 * text to an optional callback. Leaving the field with text that fails the check puts an error on
 * it. The action callback fires only when the text passes. Listeners can be set or replaced at any
 * time, because each event reads the field's current text and whichever listener is set then.
 */
package io.mbody360.tracker.login.password

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.annotation.DimenRes

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.mbody360.tracker.R
import io.mbody360.tracker.ui.extensions.getString
import io.mbody360.tracker.utils.ValidationUtils

class EmailInputLayoutView : LinearLayout {

    /**
     * Called by emailEditorAction only when the text passes validation; if it is null the action
     * is still reported as consumed.
     */
    private var onEditorActionListener: (() -> Unit)? = null
    /**
     * Receives (isEmailValid, text) on every text change; null just skips the report.
     */
    private var onTextChangedListener: ((Boolean, String) -> Unit)? = null
    /**
     * Found once in the constructor's inflated layout, and every setter and handler below acts on
     * it.
     */
    private val input: TextInputEditText

    constructor(context: Context): super(context) {
        val view = inflate(context, R.layout.text_input_layout_view, this)
        input = view.findViewById(R.id.input)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change, including clearing the field, is reported to the listener so a
                // caller always holds the current text and validity.
                s?.let { forgotEmailChanged(it) }
            }

            override fun afterTextChanged(s: Editable?) {
                //Nothing
            }

        })
        // The check runs only when focus leaves the field, so no error appears while the user is
        // still typing.
        input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> emailFocusChange(hasFocus) }
        // The returned Boolean tells the framework whether the action was consumed.
        input.setOnEditorActionListener { _, actionId, _ -> emailEditorAction(actionId) }
    }

    fun setHintText(hint: CharSequence?) {
        findViewById<TextInputLayout>(R.id.text_input_layout).hint = hint
    }

    fun setIsEnabled(isEnabled: Boolean) {
        input.isEnabled = isEnabled
    }

    fun setPadding(@DimenRes paddingResId: Int?) {
        // A null resource id gives zero horizontal padding.
        val padding = paddingResId?.let { context.resources.getDimensionPixelSize(paddingResId) } ?: 0
        // Top and bottom padding are always set to 0, whatever they were before.
        findViewById<TextInputLayout>(R.id.text_input_layout).setPadding(padding, 0, padding, 0)
    }

    fun setOnTextChangedListener(listener: ((isEmailValid: Boolean, text: String) -> Unit)?) {
        onTextChangedListener = listener
    }

    fun setOnEditorActionListener(listener: (() -> Unit)?) {
        onEditorActionListener = listener
    }

    private fun emailFocusChange(hasFocus: Boolean) {
        // An error needs both lost focus and text that fails validation; gaining focus never sets
        // one.
        if (!hasFocus && !ValidationUtils.isEmailValid(input.text.toString())) {
            val error = getString(R.string.login_error_invalid_email)
            input.error = error
        }
    }

    private fun forgotEmailChanged(text: CharSequence) {
        val isEmailValid = ValidationUtils.isEmailValid(text.toString())
        onTextChangedListener?.invoke(isEmailValid, text.toString())
    }

    private fun emailEditorAction(actionId: Int): Boolean =
        if (actionId == resources.getInteger(R.integer.loginImeActionId) || actionId == EditorInfo.IME_NULL) {
            if (ValidationUtils.isEmailValid(input.text.toString())) {
                onEditorActionListener?.invoke()
                true
            } else false
        } else false

}
