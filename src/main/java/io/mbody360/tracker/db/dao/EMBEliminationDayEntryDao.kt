/*
 * Declares Room access to elimination day entries, each keyed by a track and a day number. It
 * offers single-row writes and lookups by server id or by track and day. It also counts recorded
 * entries, and counts rows whose syncStatus is 1, either overall or per client.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBEliminationDayEntry

/**
 * Room DAO for elimination day entries of a track.
 */
@Dao
interface EMBEliminationDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBEliminationDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBEliminationDayEntry?)

    @Update
    fun updateEntity(entity: EMBEliminationDayEntry?): Int

    @Query("SELECT * FROM EMBEliminationDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBEliminationDayEntry?

    @Query("""
        SELECT COUNT(*) FROM EMBEliminationDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :day
        AND (times IS NOT NULL or length(csvStoolQualityTypesIds) > 0)
        """)
    /**
     * A row counts only if times is set or the CSV column is non-empty. A row with times NULL and
     * the CSV NULL or '' is not counted, because length(NULL) is NULL.
     */
    fun numberOfInstancesWith(trackId: Long, day: Int): Int

    @Query("SELECT * FROM EMBEliminationDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBEliminationDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBEliminationDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Joins through EMBTrack so entries are matched by the client that owns their track.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Query("""
        SELECT * FROM EMBEliminationDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :day
        LIMIT 1
        """)
    /**
     * When several rows match, which one is returned is not fixed, because the query has no ORDER
     * BY.
     */
    fun entryFor(trackId: Long, day: Int): EMBEliminationDayEntry?
}
