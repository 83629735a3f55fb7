/*
 * Turns a recommended medication into the text shown by one recommendedProductView. Each
 * buildModels call recomputes every field from recommendedMedication, so recommendedMedication
 * must be set before the first build.
 */
package io.mbody360.tracker.ui.dialogs

import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.controllers.CustomDialogController
import io.mbody360.tracker.ui.dialogs.views.recommendedProductView
import io.mbody360.tracker.ui.other.InputHelper

class ProductDetailDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper
) : CustomDialogController(unitSystem, inputHelper) {

    lateinit var recommendedMedication: RecommendedMedicationWithPlan
    private lateinit var thc: String
    private lateinit var cbd: String
    private lateinit var whenText: String
    private lateinit var deliveryMethods: String
    private lateinit var note: String

    override fun buildModels() {
        getValues()
        recommendedProductView {
            id("item")
            thcValue(thc)
            cbdValue(cbd)
            whenValue(whenText)
            deliveryValue(deliveryMethods)
            noteValue(note)
        }
    }

    /**
     * Fields that come out blank fall back to defaultValue. For example, "THC: 10 mg\nCBD: 5 mg"
     * gives "10 mg" and "5 mg", while a composition with no line break sets both to the default.
     * Lines beyond the second are ignored.
     */
    private fun getValues(defaultValue: String = "No Data") {
        // Composition holds the THC line first and the CBD line second
        recommendedMedication.entry.composition.split("\n").let {
            if (it.size > 1) {
                thc = it[0].removePrefix("THC:").trim()
                cbd = it[1].removePrefix("CBD:").trim()
            } else {
                thc = defaultValue
                cbd = defaultValue
            }
        }
        if(thc.isBlank()) {
            thc = defaultValue
        }
        if(cbd.isBlank()) {
            cbd = defaultValue
        }
        // A limit of -1 joins every time of day without truncation.
        whenText = recommendedMedication.timesOfDay.joinToString(", ", "", "", -1, "") { it.name }
        if(whenText.isBlank()) {
            whenText = defaultValue
        }
        deliveryMethods = recommendedMedication.deliveryMethods.joinToString(", ", "", "") {
            it.name
        }
        if(deliveryMethods.isBlank()) {
            deliveryMethods = defaultValue
        }
        // A null note becomes empty, so it also falls back to the default.
        note = recommendedMedication.entry.note?: ""
        if(note.isBlank()) {
            note = defaultValue
        }
    }
}
