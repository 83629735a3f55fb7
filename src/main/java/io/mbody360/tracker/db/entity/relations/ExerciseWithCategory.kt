/*
 * Pairs an exercise with its category; either one may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBExercise
import io.mbody360.tracker.db.model.EMBExerciseCategory

data class ExerciseWithCategory(
    val exercise: EMBExercise?,

    val category: EMBExerciseCategory?

)
