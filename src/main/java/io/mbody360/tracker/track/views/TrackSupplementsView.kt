/*
 * Supplements screen callbacks: list supplements, show a store link with unavailable items, report
 * store association.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.main.others.SupplementDataClass

interface TrackSupplementsView {
    fun setEntries(supplements: List<SupplementDataClass>)
    fun showECommerce(eCommerceUrl: String?, unavailableSupplements: String?)
    fun hasStoreAssociated(hasStoreAssociated: Boolean)
}
