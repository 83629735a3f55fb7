/*
 * Wraps a recommended medication and an optional plan, and keeps its times of day and delivery
 * methods, which init fills in from the entry and the database.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBRecommendedMedication

data class RecommendedMedicationWithPlan(
    val entry: EMBRecommendedMedication,
    val plan: EMBPlan?
) {

    /**
     * Both lists stay empty until init runs. As body properties, they are left out of equals,
     * hashCode and copy.
     */
    var timesOfDay: List<EMBMedicationTimeOfDay> = listOf()

    var deliveryMethods: List<EMBMedicationDeliveryMethod> = listOf()

    fun init(db: MBodyDatabase) {
        timesOfDay = entry.timesOfDay(db)
        deliveryMethods = entry.deliveryMethods
    }
}
