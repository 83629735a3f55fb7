/*
 * Joins a meal note day entry with its meal and a TrackWithClientAndPlan, all three non-null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry

data class MealNoteWithMeal(
    val entry: EMBMealNoteDayEntry,

    val meal: EMBMeal,

    val track: TrackWithClientAndPlan
)
