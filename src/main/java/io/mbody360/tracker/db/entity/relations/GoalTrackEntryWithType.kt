/*
 * Pairs a goal track entry with its goal type; neither may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBGoalTrackEntry
import io.mbody360.tracker.db.model.EMBGoalType

data class GoalTrackEntryWithType(
    val entry: EMBGoalTrackEntry,

    val goalType: EMBGoalType
)
