/*
 * A presenter sets the plan name, store flag and supplements here. showSupplement takes the id of
 * the supplement to show.
 */
package io.mbody360.tracker.more.ui.views;

import io.mbody360.tracker.db.model.EMBPlanDaySupplement;

import java.util.List;

/**
 * Display contract for the plan's supplement list.
 */
public interface SupplementsView {
    void setPlanName(String name);

    void hasStoreAssociated(boolean hasStoreAssociated);

    void addSupplements(List<EMBPlanDaySupplement> supplements);

    void showSupplement(long id);

    void showECommerce(String eCommerceUrl, String unavailableSupplements);
}
