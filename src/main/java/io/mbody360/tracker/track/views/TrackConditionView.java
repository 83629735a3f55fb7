/*
 * Adds the condition values of the day to the base tracking screen.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.track.models.ConditionValue;

import java.util.List;

/**
 * Conditions (mood) tracking screen.
 */
public interface TrackConditionView extends TrackBaseView {
    void setEntries(List<ConditionValue> entries);
}
