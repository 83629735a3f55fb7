/*
 * Declares Room queries over EMBMeditationDayEntry rows: lookups by server id or by track and day,
 * rows flagged with syncStatus 1, entry counts per track and day or per client's flagged entries,
 * and per-entity writes.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBMeditationDayEntry

/**
 * Room DAO for meditation day entries of a track.
 */
@Dao
interface EMBMeditationDayEntryDao {
    @Query("SELECT * FROM EMBMeditationDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBMeditationDayEntry?

    @Query("SELECT * FROM EMBMeditationDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBMeditationDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBMeditationDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        """)
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    /**
     * Returns a count, 0 when nothing is pending; only entries whose trackId joins an EMBTrack row
     * of that clientId are counted.
     */
    @Query("""
        SELECT COUNT(*) FROM EMBMeditationDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * With no ORDER BY, duplicates for one track and day return any one of them.
     */
    @Query("""
        SELECT * FROM EMBMeditationDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        LIMIT 1
        """)
    fun entryFor(trackId: Long, dayNumber: Int): EMBMeditationDayEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBMeditationDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBMeditationDayEntry?)

    @Update
    fun updateEntity(entity: EMBMeditationDayEntry?): Int
}
