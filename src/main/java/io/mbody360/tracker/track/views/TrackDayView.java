/*
 * Callbacks for the daily tracking screen: practitioner avatar, daily message and plan title; one
 * switch-on call per tracking category taking its TrackItem; quick links; intermittent fasting
 * timer text and state; the goal slider, loaded or updated from tracked goals; and sync completion
 * or resync prompts.
 */
package io.mbody360.tracker.track.views;

import android.net.Uri;

import io.mbody360.tracker.main.others.QuickLinkType;
import io.mbody360.tracker.track.models.TrackItem;
import io.mbody360.tracker.track.models.TrackedGoal;

import java.util.List;

public interface TrackDayView {

    void setPractitionerAvatar(Uri avatar);
    void setDailyMessage(String dailyMessage);
    void setPlanTitle(String title);
    void finishLoading();

    void setMovementOn(TrackItem trackItem);
    void setBodyOn(TrackItem trackItem);

    /**
     * Medication is the one category whose switch-on call also takes an injectionTime flag.
     */
    void setMedicationOn(TrackItem trackItem, boolean injectionTime);

    void setNutritionOn(TrackItem trackItem);

    void setConditionOn(TrackItem trackItem);

    void setMeditationOn(TrackItem trackItem);

    void setNotesOn(TrackItem trackItem);

    void setSupplementsOn(TrackItem trackItem);

    void setQuickLinks(List<QuickLinkType> linkTypes);

    void setFastingTimer(String timer);

    void showFastingMessage(boolean show);

    void setFastingStarted(Boolean started);

    void setFastingObservable();

    void setCancelled(String cancelled);

    void setFinished(String finished);

    void loadSlider(List<TrackedGoal> trackedGoals, boolean animated);

    void syncFinished(boolean showFetchModal);

    void resyncNeeded();

    void shouldShowTimer(boolean shouldShow);

    void updateSlider(List<TrackedGoal> trackedGoals);
}
