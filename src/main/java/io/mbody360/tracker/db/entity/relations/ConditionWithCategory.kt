/*
 * Joins a condition to its category by matching conditionCategoryId against the category id.
 * category is null when no category matches.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBCondition
import io.mbody360.tracker.db.model.EMBConditionCategory

data class ConditionWithCategory(
    @Embedded val condition: EMBCondition?,
    @Relation(
        parentColumn = "conditionCategoryId",
        entityColumn = "id"
    )
    val category: EMBConditionCategory?
)
