/*
 * Declares reads and writes on EMBSupplementDayEntry rows, which are grouped by trackId and
 * dayNumber. Two lookups return the entry together with its supplement and meal. The remaining
 * queries return counts, or the list of rows whose syncStatus is 1.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal
import io.mbody360.tracker.db.model.EMBSupplementDayEntry

/**
 * Room DAO for supplement day entries of a track.
 */
@Dao
interface EMBSupplementDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(embSupplementDayEntity: EMBSupplementDayEntry?): Long

    @Delete
    fun deleteEntity(embSupplementDayEntity: EMBSupplementDayEntry?)

    @Update
    fun updateEntity(embSupplementDayEntity: EMBSupplementDayEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBSupplementDayEntry WHERE serverId = :id")
    fun getByServerId(id: String?): SupplementEntryWithSupplementAndMeal?

    @Query("""
        SELECT COUNT(*) FROM EMBSupplementDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        """)
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBSupplementDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBSupplementDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBSupplementDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count, not a flag. Entries are counted only through an EMBTrack row whose clientId
     * matches, since the INNER JOIN drops entries without one.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Query("""
        SELECT COUNT(*) FROM EMBSupplementDayEntry e
        WHERE trackId = :contentId
        AND dayNumber = :dayNumber
        AND value = 1
        """)
    /**
     * Counts rows whose value is exactly 1 for that track and day; zero means none.
     */
    fun hasEntriesWithValue(contentId: Long, dayNumber: Int): Int

    @Transaction
    @Query("""
        SELECT * FROM EMBSupplementDayEntry 
        WHERE trackId = :contentId 
        AND supplementId = :supplementId
        AND mealId = :mealId
        AND dayNumber = :dayNumber 
        LIMIT 1
    """)
    /**
     * LIMIT 1 with no ORDER BY: if several rows share these four keys, an arbitrary one is
     * returned, and no match gives null.
     */
    fun entryFor(contentId: Long, supplementId: Long, mealId: Long, dayNumber: Int): SupplementEntryWithSupplementAndMeal?
}
