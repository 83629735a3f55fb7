/*
 * Declares the Room queries for intermittent fasting day entries, which are stored per track and
 * day number and matched to the server by serverId. Single-row reads return null when nothing
 * matches, list reads return an empty list, and counts return 0. Rows with syncStatus 1 are found
 * both across the whole table and per client, through a join on EMBTrack.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry

/**
 * Room DAO for intermittent fasting day entries of a track.
 */
@Dao
interface EMBFastingDayEntryDao {
    /**
     * REPLACE overwrites an existing row with the same key instead of failing, and returns the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBIntermittentFastingDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBIntermittentFastingDayEntry?)

    @Update
    fun updateEntity(entity: EMBIntermittentFastingDayEntry?): Int

    @Query("SELECT * FROM EMBIntermittentFastingDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBIntermittentFastingDayEntry?

    @Query("""
        SELECT * FROM EMBIntermittentFastingDayEntry 
        WHERE trackId = :trackId
        AND dayNumber >= :startDayNumber
        AND dayNumber <= :endDayNumber
        ORDER BY displayOrder ASC
    """)
    /**
     * Both bounds are inclusive, and rows come back ordered by displayOrder, not by day. For
     * example, start 3 and end 5 returns days 3, 4 and 5, while start 5 and end 3 returns nothing.
     */
    fun getForPeriod(trackId: Long, startDayNumber: Int, endDayNumber: Int): List<EMBIntermittentFastingDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBIntermittentFastingDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND dateStarted IS NOT NULL
        """)
    /**
     * An entry counts only once dateStarted is set, so a day whose row has no start time gives 0.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBIntermittentFastingDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBIntermittentFastingDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBIntermittentFastingDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns the number of rows with syncStatus 1 across all of the client's tracks, not a yes or
     * no value.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Query("""
        SELECT * FROM EMBIntermittentFastingDayEntry 
        WHERE trackId = :trackId 
        AND dayNumber = :dayNumber 
        LIMIT 1
    """)
    /**
     * With no ORDER BY, LIMIT 1 leaves it to SQLite which row comes back when several share a
     * track and day.
     */
    fun entryForDay(trackId: Long, dayNumber: Int): EMBIntermittentFastingDayEntry?

    @Query("""
        SELECT * FROM EMBIntermittentFastingDayEntry 
        WHERE trackId = :trackId 
        AND dayNumber = :dayNumber 
        LIMIT 1
    """)
    fun entryFor(trackId: Long, dayNumber: Int): EMBIntermittentFastingDayEntry?
}
