/*
 * Builds a single numeric input view model from currentValue, label and inputType, with the shown
 * text formatted for the unit system by getValue. Each edit is written to inputValue for the
 * caller to read.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.views.InputDialogViewModel_
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.getValue

class InputDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper
) : CustomDialogController(unitSystem, inputHelper) {
    /**
     * inputValue is not seeded from currentValue, so it stays 0 until the user edits the field.
     */
    var currentValue = 0F
    var inputValue = 0F
    var label: String? = null
    var inputType: Int = EMBInputType.EMBInputTypeUndefined.number

    override fun buildModels() {
        // The !! assertions throw during model building if unitSystem or inputHelper is null.
        InputDialogViewModel_()
            .id("meditationContent")
            .text(getValue(unitSystem!!, inputHelper!!, currentValue.toString(), inputType))
            .label(label)
            .units(unitSystem)
            .inputHelper(inputHelper)
            .fieldInputType(inputType)
            .textListener { inputValue = it }
            .addTo(this)
    }
}
