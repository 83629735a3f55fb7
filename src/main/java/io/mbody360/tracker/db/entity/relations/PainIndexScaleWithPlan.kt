/*
 * Room loads a pain index scale and attaches the plan that shares its plan id.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBPainIndexScale
import io.mbody360.tracker.db.model.EMBPlan

/**
 * The plan is null when no plan row matches.
 */
data class PainIndexScaleWithPlan (
    @Embedded val painIndexScale: EMBPainIndexScale,
    @Relation(
        parentColumn = EMBPainIndexScale.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID) val plan: EMBPlan?,
) {
}
