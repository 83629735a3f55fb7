/*
 * Shows a recommended medication: setData passes it to a lazily created
 * ProductDetailDialogController and triggers a model build that formats its fields.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context

import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan

class ProductDetailDialog (
    context: Context) : CustomDialog(context) {

    override val customDialogController: ProductDetailDialogController by lazy {
        ProductDetailDialogController(
            unitSystem,
            inputHelper)
    }

    fun setData(recommendedMedication: RecommendedMedicationWithPlan) {
        customDialogController.recommendedMedication = recommendedMedication
        customDialogController.requestModelBuild()
    }

}
