/*
 * Shows one supplement's description in a dialog and adds its dosage only when the supplement has
 * one.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.adapters.TrackSupplementsController
import io.mbody360.tracker.ui.dialogs.views.supplementDialogView
import io.mbody360.tracker.ui.other.InputHelper

class SupplementDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
) : CustomDialogController(unitSystem, inputHelper) {

    var supplement: EMBPlanDaySupplement? = null

    override fun buildModels() {
        // While supplement is null, no model is built and the dialog has no content.
        supplement?.let {
            supplementDialogView {
                id("supplementContent")
                text(it.description)
                // Dosage is skipped entirely for supplements without one.
                if (it.hasDosage()) {
                    dosage(TrackSupplementsController.Dosage(it.dosage, it.dosageQuantity))
                }
            }
        }
    }

}
