/*
 * Room loads a nutrition day entry and attaches the meal and nutrition rows that its meal_id and
 * nutrition_id columns point to.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBNutritionDayEntry

/**
 * The plain parent column names must match the entry's own column names.
 */
data class NutritionEntryWithNutritionAndMeal(
    @Embedded val embNutritionDayEntry: EMBNutritionDayEntry?, // Make the entity nullable
    @Relation(
        parentColumn = "meal_id",
        entityColumn = "${EMBMeal.MEAL_ID}"
    ) val meal: EMBMeal,
    @Relation(
        parentColumn = "nutrition_id",
        entityColumn = "${EMBNutrition.NUTRITION_ID}"
    ) val nutrition: EMBNutrition
)
