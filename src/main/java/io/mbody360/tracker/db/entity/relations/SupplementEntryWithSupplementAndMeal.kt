/*
 * Room query row joining a supplement day entry with a meal and a plan-day supplement, all three
 * declared non-null.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.db.model.EMBSupplementDayEntry

data class SupplementEntryWithSupplementAndMeal(
    @Embedded val entry: EMBSupplementDayEntry,
    @Embedded val meal: EMBMeal,
    @Embedded val supplement: EMBPlanDaySupplement
)
