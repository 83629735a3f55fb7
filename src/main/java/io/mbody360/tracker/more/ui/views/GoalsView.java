/*
 * The presenter drives the screen through these calls, and navigateBack comes only after pending
 * goal edits are stored.
 */
package io.mbody360.tracker.more.ui.views;

import io.mbody360.tracker.more.ui.models.GoalValue;

import java.util.List;

/**
 * Display contract shared by the goals screen and the onboarding goals page.
 */
public interface GoalsView {
    void setReadOnly(boolean isReadOnly);

    void showItems(List<GoalValue> items);

    void goalUpdated(int position, GoalValue goalValue);

    void setFavouritesError();

    void navigateBack();
}
