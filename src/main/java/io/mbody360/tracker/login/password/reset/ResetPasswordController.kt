/*
 * Builds the reset-password form as an Epoxy model list: a title, fields for the code, the new
 * password and its confirmation, and a send button. Each text change stores the field's text and
 * re-runs checkFormState. That check clears errors for fields that became valid and enables the
 * button only when all three checks pass. Losing focus on a field sets that field's error and
 * rebuilds. The send button hands the three stored texts to onSendPressed, and isLoading disables
 * both the fields and the button.
 */
package io.mbody360.tracker.login.password.reset

import android.text.TextUtils
import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.main.ui.models.ContactButtonPrimaryViewModel_
import io.mbody360.tracker.ui.dialogs.views.MessageViewModel_
import io.mbody360.tracker.utils.ValidationUtils

class ResetPasswordController(private val onSendPressed: (String, String, String) -> Unit) : EpoxyController() {

    var isLoading: Boolean = false
        set(value) {
            field = value
            // isTextFieldEnabled must be set first, because only isButtonEnabled's setter requests
            // the rebuild that reads it.
            isTextFieldEnabled = !value
            isButtonEnabled = !value
        }
    private var isTextFieldEnabled: Boolean = true

    /**
     * Holds a string resource id, and R.string.empty means no error. The setter rebuilds only for
     * a real error while the field is flagged focused. Cleared errors become visible through the
     * rebuild caused by isButtonEnabled, or the focus handler's own requestModelBuild.
     */
    var codeError: Int = R.string.empty
        set(value) {
            field = value
            if (value != R.string.empty && codeTextFocused) {
                requestModelBuild()
            }
        }
    private var confirmError: Int = R.string.empty
        set(value) {
            field = value
            if (value != R.string.empty && confirmPasswordTextFocused) {
                requestModelBuild()
            }
        }
    private var newPassError: Int = R.string.empty
        set(value) {
            field = value
            if (value != R.string.empty && newPasswordTextFocused) {
                requestModelBuild()
            }
        }

    /**
     * Field texts are kept here and passed back into each model on every rebuild, so typed values
     * survive rebuilds.
     */
    private var codeText: String = ""
    private var newPasswordText: String = ""
    private var confirmPasswordText: String = ""

    var isButtonEnabled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * These flags are updated after the focus handler runs. During a blur they still read true, so
     * a non-empty error set in the handler also rebuilds through the error setter.
     */
    private var codeTextFocused: Boolean = false
    private var newPasswordTextFocused: Boolean = false
    private var confirmPasswordTextFocused: Boolean = false

    override fun buildModels() {

        MessageViewModel_()
            .id("title")
            .text(R.string.reset_please_enter_code_pass)
            .addTo(this)

        getSpacer("spacer_1", R.dimen.space_height_16dp)
        getField(R.string.enter_the_code, codeText, codeError, { hasFocus ->
            codeFocusChange(hasFocus, codeText)
            codeTextFocused = hasFocus
        }, { codeText ->
            this.codeText = codeText
            // The text is stored before validating, so checkFormState sees the new value.
            this.validate()
        })

        getSpacer("spacer_2", R.dimen.space_height_8dp)

        getField(R.string.new_pass, newPasswordText, newPassError, { hasFocus ->
            this.newPassFocusChange(hasFocus, confirmPasswordText, newPasswordText)
            newPasswordTextFocused = hasFocus
        }, { newPassword ->
            newPasswordText = newPassword
            this.validate()
        })

        getSpacer("spacer_3", R.dimen.space_height_8dp)

        getField(R.string.new_pass_confirm, confirmPasswordText, confirmError, { hasFocus ->
            this.confirmPassFocusChange(hasFocus, confirmPasswordText, newPasswordText)
            confirmPasswordTextFocused = hasFocus
        }, { newPassword ->
            confirmPasswordText = newPassword
            this.validate()
        })

        getSpacer("spacer_4", R.dimen.space_height_16dp)

        ContactButtonPrimaryViewModel_()
            .id("button")
            .text(R.string.forgot_password_send)
            .unreadMessages(0)
            .isEnabled(this.isButtonEnabled)
            .isLoading(this.isLoading)
            .listener {
                // The button only sends the stored texts; checkFormState is what keeps it disabled
                // while any check fails.
                onSendPressed.invoke(codeText, newPasswordText, confirmPasswordText)
            }
            .addTo(this)
    }

    /**
     * The model id is the hint resource, so each field's hint must differ to keep ids unique.
     */
    private fun getField(hintText: Int, text: String, error: Int, onFocusChangedListener: (Boolean) -> Unit, onTextChangedListener: (String) -> Unit) {
        TextInputLayoutViewModel_()
            .id(hintText)
            .hintText(hintText)
            .text(text)
            .error(error)
            .isEnabled(isTextFieldEnabled)
            .onFocusChangedListener(onFocusChangedListener)
            .onTextChangedListener(onTextChangedListener)
            .addTo(this)
    }

    private fun getSpacer(viewTag: String, heightInDimenPixelSize: Int) = SpacerModel_().id(viewTag).height(heightInDimenPixelSize).addTo(this)

    private fun validate() {
        checkFormState(codeText, newPasswordText, confirmPasswordText)
    }

    /**
     * This check only clears errors and never sets them, because errors appear on blur. For
     * example, a valid code with passwords "abc" and "abd" leaves confirmError unchanged and
     * disables the button. The final assignment always rebuilds.
     */
    private fun checkFormState(code: String, newPass: String, confirmPass: String) {
        val isValidCode = ValidationUtils.isPassResetCodeValid(code)
        if (isValidCode) {
            codeError = R.string.empty
        }

        val isValidPass = ValidationUtils.isPasswordValid(newPass)

        if (isValidPass) {
            newPassError = R.string.empty
        }

        val isPassConfirmationValid = confirmPass == newPass

        if (isPassConfirmationValid) {
            confirmError = R.string.empty
        }

        isButtonEnabled = isValidCode && isValidPass && isPassConfirmationValid
    }

    /**
     * On blur, the confirmation error is set when the two passwords differ and cleared when they
     * match.
     */
    private fun confirmPassFocusChange(hasFocus: Boolean, confirmPassword: String, newPassword: String) {
        if (!hasFocus) {
            confirmError =
                    if (!(confirmPassword == newPassword)) {
                        R.string.reset_password_confimation_not_match
                    } else {
                        R.string.empty
                    }

            requestModelBuild()
        }
    }

    private fun newPassFocusChange(hasFocus: Boolean, confirmPassword: String, newPassword: String) {
        if (!hasFocus) {
            newPassError =
                    if (!ValidationUtils.isPasswordValid(newPassword)) {
                        R.string.login_error_invalid_password
                    } else {
                        R.string.empty
                    }

            // A matching pair clears a stale confirmation error, but a mismatch here does not set
            // one; only blurring the confirm field does.
            if (newPassword == confirmPassword) {
                confirmError = R.string.empty
            }

            requestModelBuild()
        }
    }

    private fun codeFocusChange(hasFocus: Boolean, code: String) {
        if (!hasFocus) {
            codeError =
                    when {
                        // The empty check comes first, so a blank code shows the required message
                        // rather than the invalid-code message.
                        TextUtils.isEmpty(code) -> R.string.reset_code_required
                        !ValidationUtils.isPassResetCodeValid(code) -> R.string.reset_invalid_code
                        else -> R.string.empty
                    }
            requestModelBuild()
        }
    }
}
