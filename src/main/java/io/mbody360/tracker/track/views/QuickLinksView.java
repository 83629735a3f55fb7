/*
 * Quick links drawer contract. The presenter sets the read-only state, the water servings against
 * the goal, and the fasting start and end dates with the elapsed time. It reports when sync
 * finishes, when a save happens, and when fasting values or their save fail.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.model.EMBNutrition;

import kotlin.Pair;

/**
 * The quick links drawer: water servings and the intermittent fasting entry of a day.
 */
public interface QuickLinksView {
    void setReadOnly(boolean readOnly);

    void syncFinished();

    /**
     * The fasting time so far, with the fasting state text.
     */
    void setFastingTime(Pair<Float, String> fastingTime);

    void setFastingStartDate(String date);

    void setFastingEndDate(String date);

    void setFastingDates(String startDate, String endDate);

    /**
     * Three separate flags; the view decides how each changes the fasting controls.
     */
    void setFastingExists(boolean exists, boolean isFromInput, boolean isStartDate);

    /**
     * mealId and nutrition identify the water meal the servings belong to.
     */
    void setWaterData(int servings, float waterGoal, boolean readOnly, EMBNutrition nutrition, long mealId);

    void notifyChange();

    void showFastingValuesError();

    void fastingEntrySaveError();
}
