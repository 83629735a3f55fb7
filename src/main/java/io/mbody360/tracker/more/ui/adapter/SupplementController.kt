/*
 * Builds a supplement detail screen from two Epoxy models: a header with picture, buy button,
 * name, meals and prices, and a description block with note and text. Callers set the public
 * fields and each build reads them, leaving null text fields unset on the models.
 */
package io.mbody360.tracker.more.ui.adapter

import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.more.ui.models.SupplementDetailDescriptionModel_
import io.mbody360.tracker.more.ui.models.SupplementDetailHeaderModel_

class SupplementController(
    private val buyButtonListener: () -> Unit
) : EpoxyController() {

    var supplementPictureUrl: String? = null
    var shouldShowBuy: Boolean = false
    var supplementName: String? = null
    var meals: String? = null
    var msrp: String? = null
    var salePrice: String? = null
    var description: String? = null
    var note: String? = null

    override fun buildModels() {
        SupplementDetailHeaderModel_()
            .id("detailHeader")
            .picture(supplementPictureUrl)
            .buy(shouldShowBuy)
            .apply {
                if (shouldShowBuy)
                    buyListener { buyButtonListener.invoke() }
            }
            .apply { supplementName?.let { name(it) } }
            .apply { meals?.let { meals(it) } }
            .apply { msrp?.let { msrp(it) } }
            .apply { salePrice?.let { salePrice(it) } }
            .addTo(this)

        SupplementDetailDescriptionModel_()
            .id("detailDescription")
            .apply { note?.let { note(it) } }
            .apply { description?.let { description(it) } }
            .addTo(this)
    }
}
