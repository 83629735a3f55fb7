/*
 * Declares Room queries for a track's per-day condition entries: single-row insert, delete and
 * update, lookups by server id or by track and day, and counts of entries whose syncStatus is 1.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition
import io.mbody360.tracker.db.model.EMBConditionDayEntry

/**
 * Room DAO for condition (mood/symptom) day entries of a track.
 */
@Dao
interface EMBConditionDayEntryDao {
    /**
     * REPLACE turns a key clash into delete-then-insert, so writing an entry with an existing key
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBConditionDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBConditionDayEntry?)

    @Update
    fun updateEntity(entity: EMBConditionDayEntry?): Int

    /**
     * Room runs the entry query and the query for its related condition in one transaction, so
     * both reads see the same state; no match gives null.
     */
    @Transaction
    @Query("SELECT * FROM EMBConditionDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): ConditionEntryWithCondition?

    @Query("""
        SELECT COUNT(*) FROM EMBConditionDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND (value = 1 or value = -1)
        """)
    /**
     * Counts only rows whose value is exactly 1 or -1, so entries holding any other value, such as
     * 0, are left out.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("""
        SELECT * FROM EMBConditionDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        """)
    fun getAll(trackId: Long, dayNumber: Int): List<EMBConditionDayEntry>

    @Query("SELECT * FROM EMBConditionDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBConditionDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBConditionDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count, not a flag: any value above zero means one of this client's tracks has at
     * least one entry with syncStatus 1.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int
}
