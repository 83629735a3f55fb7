/*
 * Declares the Room queries that store, change and look up exercise day entries, found locally by
 * track, day number and exercise and remotely by serverId. Reads marked @Transaction return
 * ExerciseEntryWithExercise, so each entry and its related exercise are loaded inside one
 * transaction. The count queries return row counts, and callers compare them with zero.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise
import io.mbody360.tracker.db.model.EMBExerciseDayEntry

/**
 * Room DAO for exercise day entries of a track.
 */
@Dao
interface EMBExerciseDayEntryDao {
    /**
     * REPLACE means that inserting an entry whose key already exists overwrites that row instead
     * of failing. The returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(workout: EMBExerciseDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBExerciseDayEntry?)

    /**
     * Matches the row by its primary key and returns the number of rows changed, which is 0 when
     * no row has that key.
     */
    @Update
    fun updateEntity(entity: EMBExerciseDayEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBExerciseDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): ExerciseEntryWithExercise?

    @Query("""
        SELECT COUNT(*) FROM EMBExerciseDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND minutes > 0
        """)
    /**
     * Counts only entries with minutes above zero, so an entry saved with 0 minutes is not an
     * instance for that day.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBExerciseDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBExerciseDayEntry>

    /**
     * Joins through EMBTrack to count rows with syncStatus 1 across every track the client owns.
     * The result is a count, so it is 0 when there are none.
     */
    @Query("""
        SELECT COUNT(*) FROM EMBExerciseDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Transaction
    @Query("""
        SELECT * FROM EMBExerciseDayEntry
        WHERE trackId = :trackId
        AND dayNumber = :day
        """)
    fun entriesForTrackAndDay(trackId: Long, day: Int): List<ExerciseEntryWithExercise>

    @Query("""
        SELECT * FROM EMBExerciseDayEntry
        WHERE trackId = :trackId
        AND exerciseId = :exerciseId
        """)
    fun getByExerciseAndTrack(exerciseId: Long, trackId: Long): List<EMBExerciseDayEntry>

    @Transaction
    @Query("""
        SELECT * FROM EMBExerciseDayEntry
        WHERE trackId = :trackId
        AND exerciseId = :exerciseId
        AND dayNumber = :day
        LIMIT 1
        """)
    /**
     * If several rows share the track, exercise and day, LIMIT 1 keeps only one of them. The
     * result is null when none match.
     */
    fun getEntryFor(trackId: Long, exerciseId: Long, day: Int): ExerciseEntryWithExercise?
}
