/*
 * Room loads a plan day reminder and attaches the plan that shares its plan id.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDayReminder

/**
 * The plan is null when no plan row matches.
 */
data class PlanDayReminderWithPlan(
    @Embedded val planDayReminder: EMBPlanDayReminder,
    @Relation(
        parentColumn = EMBPlanDayReminder.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID) val plan: EMBPlan?,
        ){
}
