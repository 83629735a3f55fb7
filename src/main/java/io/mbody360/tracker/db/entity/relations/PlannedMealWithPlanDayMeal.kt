/*
 * Pairs a plan-day meal with a planned-meal entry that may be null, so readers must check it.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBPlanDayMeal
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry

data class PlannedMealWithPlanDayMeal(
    val entry: EMBPlannedMealDayEntry?,
    val planDayMeal: EMBPlanDayMeal
)
