/*
 * The presenter hands the view a list of CategoryValue items to show.
 */
package io.mbody360.tracker.recipes.ui.views;

import io.mbody360.tracker.recipes.ui.models.CategoryValue;

import java.util.List;

/**
 * Display contract for one recipes tab: the recipe categories, or the plan days.
 */
public interface CategoriesView {
    void showItems(List<CategoryValue> items);
}
