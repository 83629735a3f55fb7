/*
 * Room loads a plan day supplement with its plan, and the meals list is filled afterwards by
 * calling init with the database.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDaySupplement

data class PlanDaySupplementWithPlan (
    @Embedded val supplement: EMBPlanDaySupplement,
    @Relation(
        parentColumn = EMBPlanDaySupplement.PLAN_ID,
        entityColumn = EMBPlan.PLAN_ID) val plan: EMBPlan?,
        ) {
    /**
     * This stays null until init runs.
     */
    var meals: List<EMBMeal>? = null

    /**
     * Replaces meals with whatever supplement.meals returns for this database.
     */
    fun init(db: MBodyDatabase) {
        meals = supplement.meals(db)
    }
}
