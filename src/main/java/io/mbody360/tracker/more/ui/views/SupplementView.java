/*
 * A presenter fills a supplement's fields one at a time through this contract.
 */
package io.mbody360.tracker.more.ui.views;

/**
 * Display contract for one supplement's details. The setters only store values; buildList shows
 * them.
 */
public interface SupplementView {
    void hasStoreAssociated(boolean hasStoreAssociated);

    void setName(String name);

    void setPicture(String url);

    void setMsrp(String msrp);

    void setSalePrice(String salePrice);

    void setNote(String note);

    void setMeals(String meals);

    void setDescription(String descriptionHTML);

    /**
     * Call after the setters; values set later appear only on the next buildList.
     */
    void buildList();

    void showECommerce(String eCommerceUrl, String unavailableSupplements);
}
