/*
 * Shows a header above one selectable row per purchased medication, or a placeholder row when the
 * list is null or empty. A row is labelled with the product's name, or an empty string when the
 * name is missing. Tapping a row passes that product's id to clickListener, and the caller
 * resolves the id to a medication. Rows are always built as editable with no scale items.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.TypedEpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.planselection.models.headerView
import io.mbody360.tracker.track.models.InputMedication
import io.mbody360.tracker.track.models.dialogItemView
import io.mbody360.tracker.track.models.noMedicationRecommendationsView
import io.mbody360.tracker.ui.other.InputHelper

class MedicationSelectionController(
    val inputHelper: InputHelper,
    val units: EMBUnitSystem,
    private val clickListener: ((Long) -> Unit)
) : TypedEpoxyController<List<PurchasedMedication>>() {
    override fun buildModels(data: List<PurchasedMedication>?) {
        headerView {
            id("header")
            text(R.string.your_cannabis_products)
        }
        if (data.isNullOrEmpty()) {
            noMedicationRecommendationsView {
                id("no-recommendations")
            }
        } else {
            data.forEach {
                dialogItemView {
                    id(it.purchasedMedication?.id)
                    units(units)
                    inputHelper(inputHelper)
                    readOnly(false)
                    parameter(InputMedication(it, it.purchasedMedication?.name ?: ""))
                    scaleItems(emptyList())
                    listener { _, _, _ ->
                        clickListener(it.purchasedMedication?.id ?: 0)
                    }
                }
            }
        }
    }
}
