/*
 * Shared base of the two medication kinds; the sync state comes from its parent. The delivery
 * method list is not a column, so a row read through Room holds an empty list until
 * deliveryMethods(db) is called on it.
 */
package io.mbody360.tracker.db.model

import androidx.room.Ignore
import io.mbody360.tracker.db.MBodyDatabase

/**
 * Base of recommended and purchased medication: the columns both tables share (active, note,
 * planId) and the delivery methods last loaded by deliveryMethods(db).
 */
abstract class EMBMedication : EMBSyncableEntity() {
  var active: Boolean? = null
  var note: String? = null
  var planId: Long? = null

  @Ignore
  var deliveryMethods: List<EMBMedicationDeliveryMethod> = emptyList()

  /**
   * Loads this medication's delivery methods into deliveryMethods and returns them.
   */
  abstract fun deliveryMethods(db: MBodyDatabase): List<EMBMedicationDeliveryMethod>
}
