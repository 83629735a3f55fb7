/*
 * Callbacks for picking purchased medications: the product list, delivery methods, one selected
 * product, read-only mode, whether a product with a given id may be deleted, reloads and errors.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;

import java.util.List;

public interface MedicationSelectionView {
    void setMedications(List<PurchasedMedication> purchasedMedications);

    void productNotDeletable();

    void setReadOnly(boolean readOnly);

    void setDeliveryMethods(List<EMBMedicationDeliveryMethod> methods);

    void setProduct(PurchasedMedication purchasedMedication);

    void productDeletable(Long id);

    void reloadItems();

    void onError();
}
