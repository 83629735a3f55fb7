/*
 * Shows a password-change form from ChangePasswordController with cancel and save buttons. Save
 * checks the entered password and then its confirmation. A failed check stores error text on the
 * controller and rebuilds it, leaving the dialog open. Only a valid, matching pair is passed to
 * saveListener, after which the dialog closes.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import android.view.View
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.controllers.ChangePasswordController
import io.mbody360.tracker.utils.ValidationUtils

class ChangePasswordDialog(context: Context, private val saveListener: (String) -> Unit) : CustomDialog(context) {
    override val customDialogController: ChangePasswordController by lazy {
        ChangePasswordController(unitSystem, inputHelper)
    }

    override fun initializeWithTitle(title: String) {
        super.initializeWithTitle(title)
        cancelBtn.visibility = View.VISIBLE
        saveBtn.visibility = View.VISIBLE
        cancelBtn.setText(R.string.cancel)
        saveBtn.setText(R.string.save)
        cancelBtn.setOnClickListener {
            dismiss()
        }
        saveBtn.setOnClickListener {
            validate()
        }
        // The first build runs after the buttons are configured, so the form appears with the
        // dialog.
        customDialogController.requestModelBuild()
    }

    private fun validate() {
        val password = customDialogController.password
        val confimation = customDialogController.confirmation
        // The password rule is checked first, so a mismatch error can only appear once the
        // password itself passes.
        if (!ValidationUtils.isPasswordValid(password)) {
            customDialogController.passwordError = context.getString(R.string.login_error_invalid_password)
            customDialogController.requestModelBuild()
        } else if (password != confimation) {
            customDialogController.confirmationError = context.getString(R.string.reset_password_confimation_not_match)
            customDialogController.requestModelBuild()
        } else {
            // The listener receives the password before the dialog is dismissed.
            saveListener.invoke(password)
            dismiss()
        }
    }
}
