/*
 * Immutable bundle of one meal's display data: its name, note, on-plan nutrition and supplement
 * entries, off-plan values to track, avoids label, duration, edit permission and formatted start
 * date.
 */
package io.mbody360.tracker.track.models

import io.mbody360.tracker.db.entity.relations.MealNoteWithMeal
import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal
import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal

data class MealDataHolder(
    val mealName: String,
    val mealNote: MealNoteWithMeal,
    val onPlanNutritions: List<PlannedMealWithPlanDayMeal>,
    val onPlanSupplements: List<SupplementEntryWithSupplementAndMeal>,
    val offPlanNutritionToTrack: List<MealValue>,
    val avoidsLabel: String,
    val duration: Int,
    val canBeEdited: Boolean,
    val formattedStartDate: String
)
