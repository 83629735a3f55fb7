/*
 * Room query row combining a recommended medication, its time of day and an optional link record
 * between them.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBRecommendedMedication
import io.mbody360.tracker.db.model.EMBRecommendedMedicationTimeOfDay

data class RecommendedMedicationWithTimeOfDay(
    @Embedded val recommendedMedicationTimeOfDay: EMBRecommendedMedicationTimeOfDay?,
    @Embedded val medicationTimeOfDay: EMBMedicationTimeOfDay,
    @Embedded val recommendedMedication: EMBRecommendedMedication
)
