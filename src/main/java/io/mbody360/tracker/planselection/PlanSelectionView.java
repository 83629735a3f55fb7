/*
 * Callbacks the plan selection presenter makes to the screen. They show the plans or their
 * absence, report messages by string resource, and toggle loading and refresh. The last one hands
 * off once a plan is chosen.
 */
package io.mbody360.tracker.planselection;

import androidx.annotation.StringRes;

import java.util.List;

/**
 * Callbacks of the plan selection screen, called on the main thread.
 */
public interface PlanSelectionView {

    void showItems(List<PlanItemHolder> items);

    /**
     * Whether one of the listed tracks is still running; it is then listed first as the current
     * plan.
     */
    void hasPlanAssigned(boolean hasPlanAssigned);

    void showNoTracks();

    void showMessage(@StringRes int messageResId);

    void showLoading(boolean show);

    void finishRefresh();

    /**
     * The selected plan is ready; firstTime tells whether the client still has to be onboarded.
     */
    void continueUsingSelectedPlan(boolean firstTime);
}
