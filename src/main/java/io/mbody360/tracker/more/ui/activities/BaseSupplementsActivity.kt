/*
 * Supplement screens extend this class: a presenter reports the plan's store through
 * hasStoreAssociated, and the screen opens the store dialog through showECommerce.
 */
package io.mbody360.tracker.more.ui.activities

import io.mbody360.tracker.more.ui.fragment.RecommendedProductsDialogFragment
import io.mbody360.tracker.ui.activities.BaseActivity

/**
 * Shared base of the supplement screens: remembers whether the plan has a store and opens the
 * store through the third-party-site dialog.
 */
abstract class BaseSupplementsActivity : BaseActivity() {

    /**
     * Whether the plan has a store; set by the presenter through hasStoreAssociated.
     */
    protected var hasStore = false

    /**
     * This is open so a subclass can react too, but an override must still store the flag or
     * hasStore keeps its old value.
     */
    open fun hasStoreAssociated(hasStoreAssociated: Boolean) {
        hasStore = hasStoreAssociated
    }

    /**
     * Both values, nulls included, go to the dialog as they are.
     */
    fun showECommerce(eCommerceUrl: String?, unavailableSupplements: String?) {
        RecommendedProductsDialogFragment.newInstance(eCommerceUrl, unavailableSupplements)
            .show(supportFragmentManager, "recommended_products")
    }

    /**
     * Called when the toolbar's cart (buy) button is tapped.
     */
    abstract fun cartClicked()
}
