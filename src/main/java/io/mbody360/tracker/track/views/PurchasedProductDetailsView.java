/*
 * Purchased product editing screen contract. The presenter supplies the delivery method choices
 * and the product, then says whether it may be deleted. It reports a deletion, a save or an error.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;

import java.util.List;

/**
 * Screen editing one purchased product.
 */
public interface PurchasedProductDetailsView {
    void setDeliveryMethods(List<EMBMedicationDeliveryMethod> methods);

    void setProduct(PurchasedMedication product);

    /**
     * Carries the id of the product that may be deleted; productNotDeletable is the other outcome.
     */
    void productDeletable(Long id);

    void productNotDeletable();

    void productDeleted();

    void notifyChange();

    void onError();
}
