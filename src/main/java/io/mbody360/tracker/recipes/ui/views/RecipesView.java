/*
 * A presenter calls setupAdapter with the tab types to offer, or hideTabSelector when the tab row
 * is not needed.
 */
package io.mbody360.tracker.recipes.ui.views;

import io.mbody360.tracker.recipes.ui.fragments.RecipesFragment;

import java.util.List;

/**
 * Display contract for the recipes screen: which tabs (by day, by category) to offer.
 */
public interface RecipesView {
    void hideTabSelector();

    void setupAdapter(List<RecipesFragment.RecipeFragmentType> fragmentTypes);
}
