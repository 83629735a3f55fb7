/*
 * Pairs a blood sugar entry with its day moment: Room matches dayMomentId to EMBDayMoment.id.
 * dayMoment is null when no moment matches.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBBloodSugarEntry
import io.mbody360.tracker.db.model.EMBDayMoment

data class BloodSugarEntryWithDayMoment(
    @Embedded val entry: EMBBloodSugarEntry,
    @Relation(
        entity = EMBDayMoment::class,
        parentColumn = "dayMomentId",
        entityColumn = "id"
    )
    val dayMoment: EMBDayMoment?
)
