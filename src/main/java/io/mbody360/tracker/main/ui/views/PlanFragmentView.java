/*
 * A single callback delivers the fetched recipe category to the plan tab.
 */
package io.mbody360.tracker.main.ui.views;

import io.mbody360.tracker.db.model.EMBRecipeCategory;

/**
 * Display contract for the plan tab; the "what to eat" category may be null when the plan has none.
 */
public interface PlanFragmentView {
    void categoryFetched(EMBRecipeCategory category);
}
