/*
 * Builds the forced password change form as a list of view models: a constraints message, spacers,
 * and two text inputs for the new password and its confirmation. Each keystroke stores the text
 * and re-checks the form. That check only clears errors that no longer apply and reports through
 * isButtonEnabled whether both values pass. Leaving a field sets its error and rebuilds the models
 * so the error is shown.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import androidx.annotation.StringRes
import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.login.password.reset.TextInputLayoutViewModel_
import io.mbody360.tracker.ui.dialogs.views.MessageViewModel_
import io.mbody360.tracker.utils.ValidationUtils

class ForceChangePassDialogController(
    private val isButtonEnabled: (isEnabled: Boolean) -> Unit
) : CustomDialogController(null, null) {
    private var newPasswordTextFocused = false
    private var confirmPasswordTextFocused = false
    var newPasswordText = ""
    private var confirmPasswordText = ""
    /**
     * Holds a string resource id for the error, where R.string.empty means no error. The setter
     * rebuilds at once only when the new error is non-empty and the matching focus flag is true.
     */
    private var newPassError: Int = R.string.empty
        set(v) {
            field = v
            if (v != R.string.empty && newPasswordTextFocused) requestModelBuild()
        }
    private var confirmError: Int = R.string.empty
        set(v) {
            field = v
            if (v != R.string.empty && confirmPasswordTextFocused) requestModelBuild()
        }

    override fun buildModels() {
        MessageViewModel_()
            .id("title")
            .text(R.string.force_change_pass_password_constraints)
            .addTo(this)
        SpacerModel_()
            .id("spacer_1")
            .height(R.dimen.space_height_16dp)
            .addTo(this)
        // The focus listener runs the blur check before it updates the focus flag, so during that
        // check the flag still holds its previous value.
        getField(
            R.string.new_pass,
            newPasswordText,
            newPassError,
            onFocusChangedListener = { hasFocus ->
                newPassFocusChange(hasFocus, confirmPasswordText, newPasswordText)
                newPasswordTextFocused = hasFocus
            },
            onTextChangedListener = { text ->
                newPasswordText = text
                validate()
            }
        )
        SpacerModel_()
            .id("spacer_2")
            .height(R.dimen.space_height_8dp)
            .addTo(this)
        getField(
            R.string.new_pass_confirm,
            confirmPasswordText,
            confirmError,
            onFocusChangedListener = { hasFocus ->
                confirmPassFocusChange(hasFocus, confirmPasswordText, newPasswordText)
                confirmPasswordTextFocused = hasFocus
            },
            onTextChangedListener = { text ->
                confirmPasswordText = text
                validate()
            }
        )
        SpacerModel_()
            .id("spacer_3")
            .height(R.dimen.space_height_16dp)
            .addTo(this)
    }

    /**
     * The hint resource also serves as the model id, so the two fields need distinct resources to
     * stay separate models.
     */
    private fun getField(
        @StringRes fieldRes: Int,
        text: String,
        @StringRes errorRes: Int,
        onFocusChangedListener: ((Boolean) -> Unit)?,
        onTextChangedListener: ((String) -> Unit)?
    ) {
        TextInputLayoutViewModel_()
            .id(fieldRes)
            .hintText(fieldRes)
            .text(text)
            .error(errorRes)
            .isEnabled(true)
            .onFocusChangedListener(onFocusChangedListener)
            .onTextChangedListener(onTextChangedListener)
            .addTo(this)
    }

    /**
     * Does nothing while gaining focus. On blur, it sets the invalid-password error from
     * ValidationUtils and clears the confirmation error once both values are equal. A mismatch
     * leaves confirmError as it was.
     */
    private fun newPassFocusChange(focused: Boolean, confirmPass: String, newPass: String) {
        if (focused) return
        newPassError = if (!ValidationUtils.isPasswordValid(newPass)) R.string.login_error_invalid_password
        else R.string.empty
        if (newPass == confirmPass) confirmError = R.string.empty
        requestModelBuild()
    }

    /**
     * On blur, plain case-sensitive String equality decides the error: "Abc1" against "abc1" sets
     * the mismatch message.
     */
    private fun confirmPassFocusChange(focused: Boolean, confirmPass: String, newPass: String) {
        if (focused) return
        confirmError = if (newPass != confirmPass) R.string.reset_password_confimation_not_match
        else R.string.empty
        requestModelBuild()
    }

    private fun validate() {
        checkFormState(newPasswordText, confirmPasswordText)
    }

    /**
     * Runs on every text change but never sets an error, so errors appear only after a field loses
     * focus. The button is enabled only if the new password validates and the confirmation equals
     * it. Two matching strings still disable it when the new password fails validation.
     */
    private fun checkFormState(newPass: String, confirmPass: String) {
        val isNewPassValid = ValidationUtils.isPasswordValid(newPass)
        if (isNewPassValid) newPassError = R.string.empty

        val isConfirmValid = confirmPass == newPass
        if (isConfirmValid) confirmError = R.string.empty

        isButtonEnabled(isNewPassValid && isConfirmValid)
    }
}
