/*
 * Result of EMBTrackDao.getBodyEntry: the body day entry plus the parameter whose id equals its
 * bodyParameterId, or null when none matches.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBBodyDayEntry
import io.mbody360.tracker.db.model.EMBBodyParameter

data class BodyEntryWithBodyParameter(
    @Embedded val embBodyDayEntry: EMBBodyDayEntry?,
    @Relation(
        parentColumn = "bodyParameterId",
        entityColumn = "id"
    )
    val parameter: EMBBodyParameter?
)
