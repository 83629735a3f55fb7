/*
 * Room loads a plan daily message and attaches the plan that shares its plan id.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDailyMessage

/**
 * A missing plan row leaves plan null.
 */
data class PlanDailyMessageWithPlan (
    @Embedded val planDailyMessage: EMBPlanDailyMessage?,
    @Relation(
        parentColumn = EMBPlanDailyMessage.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID) val plan: EMBPlan?
        ) {
}
