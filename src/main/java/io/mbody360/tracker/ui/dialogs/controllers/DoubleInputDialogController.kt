/*
 * Draws a two-number input from a holder and keeps the latest pair the view reports in valuePair,
 * which starts as 0f to 0f.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder
import io.mbody360.tracker.ui.dialogs.views.InputDoubleDialogViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class DoubleInputDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper) : CustomDialogController(unitSystem, inputHelper) {

    var valuePair: Pair<Float, Float> = 0f to 0f
    var doubleInputHolder: DoubleInputHolder? = null

    override fun buildModels() {
        // While doubleInputHolder is null, no model is added and the dialog has no content.
        doubleInputHolder?.run {
            InputDoubleDialogViewModel_()
            .id("doubleInputContent")
            .setupView(this)
            .listener { valuePair = it }
            .addTo(this@DoubleInputDialogController)
        }
    }
}
