/*
 * Receives recommended products, either the whole list or one product together with its plan
 * relation.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;

import java.util.List;

public interface RecommendedProductsView {
    void setProducts(List<EMBRecommendedMedication> embProducts);

    void setProduct(RecommendedMedicationWithPlan product);
}
