/*
 * Pairs an exercise day entry with its exercise; both values are nullable.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBExercise
import io.mbody360.tracker.db.model.EMBExerciseDayEntry

data class ExerciseEntryWithExercise(
    val entry: EMBExerciseDayEntry?,

    val exercise: EMBExercise?
)
