/*
 * Base contract shared by the tracking screens. The presenter sets the read-only state, the day
 * with the plan length, the day entry and the goal type, name and value. It then reports saves
 * through notifyChange, failures through saveError, and closing through navigateBack.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.track.models.TrackedGoal;

/**
 * What every tracking screen shows for its day: the day, its entry, the goal, and whether the day
 * can still be edited.
 */
public interface TrackBaseView {
    void setReadOnly(boolean isReadOnly);

    void setTrackDay(int dayNumber, int duration);

    void setTrackEntry(TrackDayWithTrack entry);

    /**
     * The goal type together with the text to show for it.
     */
    void setTrackedGoalType(EMBGoalType goalType, String goalName);

    void setTrackedGoal(TrackedGoal entry);

    /**
     * Screens that show two goals at once (body and sleep) get both here.
     */
    void setDoubleTrackedGoal(TrackedGoal bodyGoal, TrackedGoal sleepGoal);

    void notifyChange();

    void navigateBack();

    /**
     * A failed save. MovementPresenter calls navigateBack right after this.
     */
    void saveError();
}
