/*
 * Room loads a plan day meal and fills its meal, plan and recipe through separate relation
 * lookups.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDayMeal
import io.mbody360.tracker.db.model.EMBRecipe

/**
 * Every parent column is resolved against the embedded plan day meal row. The recipe is queried
 * from the EMBRecipe table and built as a RecipeWithCategoryAndPlan.
 */
data class PlanDayMealWithMealAndPlanAndRecipe (
    @Embedded val planDayMeal: EMBPlanDayMeal?,
    @Relation(
        parentColumn = EMBPlanDayMeal.MEAL_ID,
        entityColumn = EMBMeal.MEAL_ID) val meal: EMBMeal,
    @Relation(
        parentColumn = EMBMeal.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID
    ) val plan: EMBPlan?,
    @Relation(
        parentColumn = EMBMeal.RECIPE_ID,
        entityColumn = EMBRecipe.RECIPE_ID,
        entity = EMBRecipe::class
    ) val recipe: RecipeWithCategoryAndPlan?
        ) {
}
