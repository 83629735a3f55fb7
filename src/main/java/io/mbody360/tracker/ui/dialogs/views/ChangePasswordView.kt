/*
 * A LinearLayout that inflates the change-password layout and exposes its two fields, the new
 * password and its confirmation, through one text-listener setter and one error setter per field.
 * Each listener setter removes the watcher it stored last time, then adds and stores a new one. On
 * every edit the new watcher clears that field's error before passing the current text on. An
 * error set from outside therefore stays visible only until the user next types in that field.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import io.mbody360.tracker.R

class ChangePasswordView(
    context: Context
) : LinearLayout(context) {

    /**
     * Lookup is deferred to first use, which comes after init has inflated the layout, so the id
     * can be found.
     */
    private val password: EditText by lazy { findViewById(R.id.password_change) }
    private val confirm: EditText by lazy { findViewById(R.id.reset_confirm_pass) }
    /**
     * Holds the watcher added by the last setPasswordListener call, so the next call can remove
     * exactly that one.
     */
    private var passwordWatcher: TextWatcher? = null
    private var confirmWatcher: TextWatcher? = null

    init{
        inflate(context, R.layout.dialog_change_password, this)
    }

    /**
     * Each call replaces the watcher of the call before, so the listener fires once per edit.
     */
    fun setPasswordListener(listener: ((String) -> Unit)?) {
        passwordWatcher?.let { password.removeTextChangedListener(it) }
        password.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                //NOOP
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password.error = null
                // A null listener still installs a watcher, so the field keeps clearing its error
                // on edits even when nothing is notified.
                listener?.invoke(s.toString())
            }
        }.also { passwordWatcher = it })
    }
    /**
     * Same contract as setPasswordListener: error cleared and listener called on every edit.
     */
    fun setConfirmListener(listener: ((String) -> Unit)?){
        confirmWatcher?.let { confirm.removeTextChangedListener(it) }
        confirm.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                //NOOP
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                //NOOP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                confirm.error = null
                listener?.invoke(s.toString())
            }
        }.also { confirmWatcher = it })
    }

    /**
     * Passing null removes the error; a non-null error lasts until the next edit of the password
     * field.
     */
    fun setPasswordError(error: CharSequence?){
        password.error = error
    }
    fun setConfirmationError(error: CharSequence?){
        confirm.error = error
    }
}
