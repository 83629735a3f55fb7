/*
 * Declares the reads and writes for medication day entries, which are keyed by track and day
 * number. It covers single lookups, per-day counts and lists, a list of rows with syncStatus 1 and
 * a per-client check on those rows. The queries marked @Transaction return
 * MedicationEntryWithChild. Room runs each of them together with any further reads it makes to
 * build that type in a single transaction.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.model.EMBMedicationDayEntry

/**
 * Room DAO for medication day entries of a track.
 */
@Dao
interface EMBMedicationDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(resource: EMBMedicationDayEntry?): Long

    @Delete
    fun deleteEntity(resource: EMBMedicationDayEntry?)

    @Update
    fun updateEntity(resource: EMBMedicationDayEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBMedicationDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): MedicationEntryWithChild?

    @Transaction
    @Query("SELECT * FROM EMBMedicationDayEntry WHERE entityId = :id")
    fun getById(id: Long): MedicationEntryWithChild?

    @Query("""
        SELECT COUNT(*) FROM EMBMedicationDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND quantity > 0 
        AND deleted = 0
        """)
    /**
     * Counts only rows for this track and day with quantity above 0 and deleted = 0; a day with no
     * such rows gives 0.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    /**
     * Returns every row whose syncStatus is 1, including rows marked deleted, as plain entities.
     */
    @Query("SELECT * FROM EMBMedicationDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBMedicationDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBMedicationDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count rather than a boolean, so callers compare it with 0; the join through
     * EMBTrack limits the count to entries on this client's tracks.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * Unlike entriesFor, this query does not filter on deleted, so a deleted entry can be the one
     * returned; with LIMIT 1 only a single match is kept.
     */
    @Transaction
    @Query("SELECT * FROM EMBMedicationDayEntry WHERE trackId = :trackId AND dayNumber = :dayNumber LIMIT 1")
    fun entryFor(trackId: Long, dayNumber: Int): MedicationEntryWithChild?

    @Transaction
    @Query("""
            SELECT * FROM EMBMedicationDayEntry 
            WHERE trackId = :trackId 
            AND dayNumber = :dayNumber 
            AND deleted = 0
            """)
    /**
     * Leaves out rows marked deleted; a track and day with no live entries gives an empty list.
     */
    fun entriesFor(trackId: Long, dayNumber: Int): List<MedicationEntryWithChild>

    /**
     * Returns plain entities for one medication across all tracks and days, with no filter on
     * deleted.
     */
    @Query("SELECT * FROM EMBMedicationDayEntry WHERE medicationId = :resourceId")
    fun entriesForMedication(resourceId: Long): List<EMBMedicationDayEntry>
}
