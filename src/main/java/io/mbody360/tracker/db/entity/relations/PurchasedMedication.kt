/*
 * Bundles a client with a purchased medication, plan, delivery method and time of day. Only the
 * client is non-null, so readers must null-check every other field.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBClient
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPurchasedMedication

data class PurchasedMedication(
    val purchasedMedication: EMBPurchasedMedication?,
    val plan: EMBPlan?,
    val client: EMBClient,
    val deliveryMethod: EMBMedicationDeliveryMethod?,
    val timeOfDay: EMBMedicationTimeOfDay?,
)
