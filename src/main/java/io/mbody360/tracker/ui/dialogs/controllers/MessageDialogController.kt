/*
 * Builds a plain message dialog body: the message text placed between two 8dp spacers, each with a
 * fixed id so rebuilds match the same models.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.R
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.views.MessageViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class MessageDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper
) : CustomDialogController(unitSystem, inputHelper) {
    /**
     * Read only in buildModels, and assigning it does not trigger a rebuild.
     */
    var message: String = ""

    override fun buildModels() {
        SpacerModel_()
            .id("top")
            .height(R.dimen.space_height_8dp)
            .addTo(this)

        MessageViewModel_()
            .id("messageContent")
            .text(message)
            .addTo(this)

        SpacerModel_()
            .id("bottom")
            .height(R.dimen.space_height_8dp)
            .addTo(this)
    }
}
