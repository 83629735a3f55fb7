/*
 * Row shape for EMBTrackDao.getExerciseDailyProgress, filled from the result columns of the same
 * names.
 */
package io.mbody360.tracker.db.entity.dataclasses

data class ExerciseDailyProgress(
    val exerciseValue: Int,
    val exerciseId: Long,
    val dayNumber: Int,
)
