/*
 * Room data access for the note entries a user writes for a track on a given day. Inserts replace
 * any conflicting row and return its row id, and reads find entries by server id, local id, or
 * track and day. Two count queries support status checks: entries on a day that have note text,
 * and entries with syncStatus 1 belonging to any track of a client, found by joining through
 * EMBTrack.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBNoteDayEntry

/**
 * Room DAO for note day entries of a track.
 */
@Dao
interface EMBNoteDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBNoteDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBNoteDayEntry?)

    @Update
    fun updateEntity(entity: EMBNoteDayEntry?): Int

    @Query("SELECT * FROM EMBNoteDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBNoteDayEntry?

    @Query("SELECT * FROM EMBNoteDayEntry WHERE entityId = :noteId")
    fun getById(noteId: Long): EMBNoteDayEntry?

    @Query("""
        SELECT COUNT(*) FROM EMBNoteDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND length(note) > 0
        """)
    /**
     * Only entries with at least one character of note text are counted. An empty note has length
     * 0, and a NULL note makes the comparison fail.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBNoteDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBNoteDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBNoteDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * This returns a count rather than a boolean, so callers test it against zero.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * Newest entries come first because of the descending timeStamp order.
     */
    @Query("SELECT * FROM EMBNoteDayEntry WHERE trackId = :trackId AND dayNumber = :dayNumber ORDER BY timeStamp DESC")
    fun entriesFor(trackId: Long, dayNumber: Int): List<EMBNoteDayEntry>
}
