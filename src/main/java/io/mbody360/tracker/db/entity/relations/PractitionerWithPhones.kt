/*
 * Holds a practitioner in the field it, plus a phone list that may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBPhone
import io.mbody360.tracker.db.model.EMBPractitioner

data class PractitionerWithPhones(
    val it: EMBPractitioner,
    val phones: List<EMBPhone>?
)
