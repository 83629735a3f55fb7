/*
 * Gathers a medication day entry with its recommended medication, PurchasedMedication and time of
 * day; each of the four fields is nullable.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBMedicationDayEntry
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBRecommendedMedication

data class MedicationEntryWithChild(
    val entry: EMBMedicationDayEntry?,

    val recommendedMedication: EMBRecommendedMedication?,

    val medication: PurchasedMedication?,

    val timeOfDay: EMBMedicationTimeOfDay?
)
