/*
 * Holds sleep entries keyed by track and day number. It counts the entries that have any sleep
 * data filled in, finds one entry per track and day, and lists entries whose syncStatus is 1.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBSleepDayEntry

/**
 * Room DAO for sleep day entries of a track.
 */
@Dao
interface EMBSleepDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(sleepDayEntry: EMBSleepDayEntry?): Long

    @Delete
    fun deleteEntity(sleepDayEntry: EMBSleepDayEntry?)

    @Update
    fun updateEntity(sleepDayEntry: EMBSleepDayEntry?): Int

    @Query("SELECT * FROM EMBSleepDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBSleepDayEntry?

    @Query("""
        SELECT COUNT(*) FROM EMBSleepDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :day
        AND (hours > 0 or quality > 0 or wakeUps > 0 or length(timeToBed) > 0)
        """)
    /**
     * A row counts if hours, quality or wakeUps is above 0, or if timeToBed is non-empty. A row
     * with all zeros and an empty or NULL timeToBed does not count.
     */
    fun numberOfInstancesWith(trackId: Long, day: Int): Int

    @Query("SELECT * FROM EMBSleepDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBSleepDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBSleepDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count, which is 0 when none of the client's tracks has an entry with syncStatus 1.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Query("""
        SELECT * FROM EMBSleepDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :day
        LIMIT 1
        """)
    /**
     * LIMIT 1 returns a single row even if several share the track and day, and which one is not
     * defined.
     */
    fun entryFor(trackId: Long, day: Int): EMBSleepDayEntry?
}
