/*
 * Receives a null-free list from ShopListPresenter, which may be empty.
 */
package io.mbody360.tracker.more.ui.views;

import io.mbody360.tracker.db.model.EMBShopList;

import java.util.List;

/**
 * Display contract for the shopping lists of the current plan.
 */
public interface ShopListView {
    void showItems(List<EMBShopList> items);
}
