/*
 * Room queries over body day entries, keyed by track, body parameter and day number. Reads that
 * return BodyEntryWithBodyParameter are marked @Transaction, so each entry row and its related
 * parameter are read in one transaction. Count and range reads skip rows whose value is not above
 * 0.0.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter
import io.mbody360.tracker.db.model.EMBBodyDayEntry

/**
 * Room DAO for body parameter day entries (weight, measurements) of a track.
 */
@Dao
interface EMBBodyDayEntryDao {
    /**
     * REPLACE means a row that clashes on a key is removed and the new one written. The returned
     * Long is the SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBBodyDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBBodyDayEntry?)

    @Update
    fun updateEntity(entity: EMBBodyDayEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBBodyDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): BodyEntryWithBodyParameter?

    @Query("""
        SELECT COUNT(*) FROM EMBBodyDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND value > 0.0
        """)
    /**
     * Only rows with value above 0.0 are counted. Zero, negative and NULL values are left out, so
     * a day holding only empty entries gives 0.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBBodyDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBBodyDayEntry>

    @Transaction
    @Query("""
        SELECT * FROM EMBBodyDayEntry 
        WHERE trackId = :trackId
        AND bodyParameterId = :bodyParameterId
        AND dayNumber >= :startDay
        AND dayNumber <= :endDay
        AND value > 0.0
        ORDER BY dayNumber ASC, displayOrder ASC
        """)
    /**
     * Both day bounds are inclusive: startDay 3 and endDay 5 return days 3, 4 and 5, sorted by day
     * and then displayOrder. A startDay above endDay returns an empty list.
     */
    fun getEntriesForDays(trackId: Long, bodyParameterId: Long, startDay: Int, endDay: Int): List<BodyEntryWithBodyParameter>

    @Transaction
    @Query("""
        SELECT * FROM EMBBodyDayEntry 
        WHERE trackId = :trackId
        AND bodyParameterId = :bodyParameterId
        """)
    fun getByBodyParam(bodyParameterId: Long, trackId: Long): List<BodyEntryWithBodyParameter>

    @Transaction
    @Query("""
        SELECT * FROM EMBBodyDayEntry 
        WHERE trackId = :trackId
        AND bodyParameterId = :bodyParameterId
        AND dayNumber = :dayNumber
        LIMIT 1
        """)
    /**
     * LIMIT 1 keeps a single row even if several entries share the parameter, track and day.
     * Unlike getEntriesForDays, this query keeps zero values.
     */
    fun getByBodyParamAndDay(bodyParameterId: Long, trackId: Long, dayNumber: Int): BodyEntryWithBodyParameter?

    @Query("""
        SELECT COUNT(*) FROM EMBBodyDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count, not a flag, so callers test it for a value above 0.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int
}
