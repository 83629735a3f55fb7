/*
 * Builds rows each time the controller gets new data. A null or empty list gives a single
 * placeholder row; otherwise products are walked in order, and their ids become the stable row
 * keys.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.TypedEpoxyController
import io.mbody360.tracker.db.model.EMBMedication
import io.mbody360.tracker.track.models.defaultView
import io.mbody360.tracker.track.models.noMedicationRecommendationsView
import io.mbody360.tracker.track.models.recommendedMedicationInactiveView

/**
 * Lists products (purchased or recommended) by name; an inactive product is marked below its row.
 * A tap reports the product's id.
 */
class ProductsController : TypedEpoxyController<List<EMBMedication>>() {

    /**
     * Read when a tap happens, so a listener set after the rows are built still gets clicks; with
     * none set, a tap does nothing.
     */
    @JvmField
    var clickListener: ((Long) -> Unit)? = null

    override fun buildModels(data: List<EMBMedication>?) {
        if (data.isNullOrEmpty()) {
            noMedicationRecommendationsView {
                id("no-products")
            }
            return
        }
        data.forEach { product ->
            val productId = product.id ?: return@forEach
            // Products without an id get no row. A null active counts as active: for ids 5
            // (inactive) and 7 (active null), the rows are product-5, inactive-5, product-7.
            defaultView {
                id("product-$productId")
                name(product.name ?: "")
                hasEnries(product.active != false)
                onClick { clickListener?.invoke(productId) }
            }
            if (product.active == false) {
                recommendedMedicationInactiveView {
                    id("inactive-$productId")
                }
            }
        }
    }
}
