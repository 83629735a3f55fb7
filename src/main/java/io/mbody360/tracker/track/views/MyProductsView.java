/*
 * Receives the purchased medications to show as products.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.PurchasedMedication;

import java.util.List;

public interface MyProductsView {
    void setProducts(List<PurchasedMedication> products);
}
