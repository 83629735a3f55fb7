/*
 * Callbacks a meal screen receives: title and day position, read-only mode, on-plan meals and
 * off-plan tracked meals, avoided-meal lookups, per-meal notes with text or photo, errors and
 * navigation back.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.track.models.MealValue;

import java.util.List;

public interface MealView {
    void setTitle(String title);

    void setTrackDay(int i, int duration);

    void setReadOnly(boolean readOnly);

    void setOnPlanNutritions(List<PlannedMealWithPlanDayMeal> plannedMeals);

    void setOffPlanNutritionToTrack(List<MealValue> trackedMeals);

    void setAvoidsLabel(String avoidsLabel);

    /**
     * Delivers an avoided meal found for a tracked MealValue, together with its meal and nutrition
     * records.
     */
    void onAvoidMealFetched(MealValue meal, EMBMeal avoidMeal, EMBNutrition avoidNutrition);

    void onError();

    void updateOffPlanNutritionToTrack(List<MealValue> trackedMeals);

    void setNoteButtons(EMBMealNoteDayEntry mealNote);

    void setNoteText(EMBMealNoteDayEntry mealNote, String noteText);

    void setNotePhoto(EMBMealNoteDayEntry mealNote, String photoToDisplay);

    void notifyChange();

    void navigateBack();
}
