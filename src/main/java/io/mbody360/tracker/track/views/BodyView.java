/*
 * Body screen contract: the presenter sets the track data, toggles the goal sections and pushes
 * single-item value updates. It also asks for the biomarkers menu or dialog.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.track.others.TrackBodyData;
import io.mbody360.tracker.ui.adapters.InputItem;

/**
 * Body tracking screen: body parameters, the weight and sleep goals and the biomarkers help.
 */
public interface BodyView {
    /**
     * Each flag controls its own goal section independently.
     */
    void showOrHideGoals(boolean trackWeight, boolean trackSleep);

    void setTrackData(TrackBodyData data);

    /**
     * Replaces the shown value of the item with the same id.
     */
    void onValueChanged(InputItem item);

    void showBiomarkersMenu();

    void showBiomarkersDialog();
}
