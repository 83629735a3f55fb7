/*
 * Groups a possibly null dose with its delivery method and recommended medication, both of which
 * are never null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBDose
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBRecommendedMedication

data class DoseWithDeliveryMedthodAndMedication(
    val dose: EMBDose?,

    val deliveryMethod: EMBMedicationDeliveryMethod,

    val recommendedMedication: EMBRecommendedMedication
)
