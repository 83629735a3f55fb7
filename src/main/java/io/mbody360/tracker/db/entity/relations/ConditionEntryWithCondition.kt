/*
 * Result of EMBTrackDao.getConditionEntry: a condition day entry with the condition whose id
 * equals its conditionId. Both sides may be null.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBCondition
import io.mbody360.tracker.db.model.EMBConditionDayEntry

data class ConditionEntryWithCondition(
        @Embedded val entry: EMBConditionDayEntry?,
        @Relation(
            parentColumn = "conditionId",
            entityColumn = "id"
        )
        val condition: EMBCondition?
)
