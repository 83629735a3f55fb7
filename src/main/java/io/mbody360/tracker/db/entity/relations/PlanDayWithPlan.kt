/*
 * Room loads a plan day and attaches the plan that shares its plan id.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDay

/**
 * A missing plan row leaves plan null.
 */
data class PlanDayWithPlan (
    @Embedded val planDay: EMBPlanDay?,
    @Relation(
        parentColumn = EMBPlanDay.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID
    ) val plan: EMBPlan?
        ){
}
