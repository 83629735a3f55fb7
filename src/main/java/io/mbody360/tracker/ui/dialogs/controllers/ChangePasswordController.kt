/*
 * Holds the change-password form state and draws one view model for both fields; each edit stores
 * the text and rebuilds the form.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.views.ChangePasswordViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class ChangePasswordController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
) : CustomDialogController(unitSystem, inputHelper) {

    var password: String = ""
    var confirmation: String = ""
    var passwordError: String? = null
    var confirmationError: String? = null

    override fun buildModels() {
        ChangePasswordViewModel_()
            .id("password")
            .passwordListener {
                // Typing clears only that field's error and rebuilds, so a stale message
                // disappears as soon as the user edits the field; the confirmation listener below
                // works the same way.
                password = it
                passwordError = null
                requestModelBuild()
            }
            .passwordError(passwordError)
            .confirmListener {
                confirmation = it
                confirmationError = null
                requestModelBuild()
            }
            .confirmationError(confirmationError)
            .addTo(this)
    }
}
