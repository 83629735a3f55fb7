/*
 * Room access to temperature entries: lookup by id and server id, the sync set of rows flagged
 * syncNeeded or deleted, per-day reads and counts, and each day's highest and lowest value.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBTemperatureEntry

@Dao
interface EMBTemperatureEntryDao {
    @Query("SELECT * FROM embtemperatureentry WHERE id=:id")
    fun getById(id: Long): EMBTemperatureEntry?

    @Query("SELECT * FROM embtemperatureentry WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBTemperatureEntry?

    @Query("SELECT * FROM embtemperatureentry WHERE (syncNeeded OR deleted)")
    fun getSyncNeeded(): List<EMBTemperatureEntry?>

    /**
     * The query has no ORDER BY, so when a day has several readings, LIMIT 1 returns any one of
     * them. entriesFor returns them all.
     */
    @Query("SELECT * FROM embtemperatureentry WHERE trackId=:trackId AND dayNumber=:dayNumber LIMIT 1")
    fun getTemperatureEntry(trackId: Long, dayNumber: Int): EMBTemperatureEntry?

    @Query("SELECT * FROM embtemperatureentry WHERE trackId=:trackId and dayNumber=:dayNumber")
    fun entriesFor(trackId: Long, dayNumber: Int): List<EMBTemperatureEntry?>

    /**
     * Matches the time string exactly. If several rows share track, day and time, Room returns the
     * first.
     */
    @Query("SELECT * FROM embtemperatureentry WHERE trackId=:trackId and dayNumber=:dayNumber and time=:time")
    fun entryForDayAndTime(trackId: Long, dayNumber: Int, time: String): EMBTemperatureEntry?

    @Query("SELECT COUNT(*) from embtemperatureentry where trackId=:trackId and dayNumber=:dayNumber")
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    /**
     * Yields 1 when the client has a server-known row still flagged for sending or deletion,
     * otherwise 0.
     */
    @Query("SELECT exists (select 1 from embtemperatureentry where lokalId=:clientId and serverId is not null and (syncNeeded or deleted))")
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * Readings of 36.5 and 37.8 on a day give 37.8 here and 36.5 from getMinimumForDay. A day with
     * no rows yields SQL NULL.
     */
    @Query("SELECT MAX(value) FROM embtemperatureentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getMaximumForDay(trackId: Long, dayNumber: Int): Double

    @Query("SELECT MIN(value) FROM embtemperatureentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getMinimumForDay(trackId: Long, dayNumber: Int): Double

    @Insert
    fun insertEntity(entry: EMBTemperatureEntry?): Long

    @Update
    fun updateEntity(entry: EMBTemperatureEntry?): Int

    @Delete
    fun deleteEntity(entry: EMBTemperatureEntry?)
}
