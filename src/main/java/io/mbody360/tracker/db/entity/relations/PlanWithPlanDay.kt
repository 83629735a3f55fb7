/*
 * Pairs an optional plan with two plan days and answers plan-level questions, giving false or an
 * empty list whenever plan is null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDay

data class PlanWithPlanDay(
    val plan: EMBPlan?,
    val prePlanDay: EMBPlanDay,
    val postPlanDay: EMBPlanDay
) {

    /**
     * Must be set through init before painIndexScale, hasRecipesByDay or supplements run with a
     * non-null plan, because reading it earlier throws.
     */
    lateinit var db: MBodyDatabase

    fun init(db: MBodyDatabase) {
        this.db = db
    }

    fun trackingFasting(): Boolean = plan?.shouldTrackIntermittentFasting ?: false
    fun trackingMedication(): Boolean = plan?.trackingMedication ?: false
    fun trackingCannabis(): Boolean = plan?.trackingCannabis ?: false

    fun painIndexScale(): List<PainIndexScaleWithPlan> = plan?.painIndexScale(db) ?: arrayListOf()

    fun hasRecipesByDay(): Boolean = plan?.hasRecipesByDay(db) ?: false

    fun supplements(): List<PlanDaySupplementWithPlan> = plan?.supplements(db) ?: arrayListOf()

}
