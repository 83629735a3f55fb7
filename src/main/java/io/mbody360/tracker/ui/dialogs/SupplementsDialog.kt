/*
 * Shows a single daily plan supplement; setData stores it on the lazily created controller and
 * then requests a model build, so the content is drawn only after data is given.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.ui.dialogs.controllers.SupplementDialogController

class SupplementsDialog(context: Context) : CustomDialog(context) {

    override val customDialogController: SupplementDialogController by lazy {
        SupplementDialogController(unitSystem, inputHelper)
    }

    fun setData(supplement: EMBPlanDaySupplement) {
        customDialogController.run {
            this.supplement = supplement
            requestModelBuild()
        }
    }
}
