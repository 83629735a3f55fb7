/*
 * Room access to blood sugar entries, with the same id, server id, per-day and sync-flag queries
 * as the other entry tables. It adds daily statistics over the value column. SQLite aggregates
 * compute these, one number per track and day.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBBloodSugarEntry

@Dao
interface EMBBloodSugarEntryDao {
    @Query("SELECT * FROM embbloodsugarentry WHERE id=:id")
    fun getById(id: Long): EMBBloodSugarEntry?

    @Query("SELECT * FROM embbloodsugarentry WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBBloodSugarEntry?

    @Query("SELECT * FROM embbloodsugarentry WHERE (syncNeeded OR deleted)")
    fun getSyncNeeded(): List<EMBBloodSugarEntry?>

    @Query("SELECT * FROM embbloodsugarentry WHERE trackId=:trackId and dayNumber=:dayNumber")
    fun entriesFor(trackId: Long, dayNumber: Int): List<EMBBloodSugarEntry?>

    @Query("SELECT COUNT(*) from embbloodsugarentry where trackId=:trackId and dayNumber=:dayNumber")
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    /**
     * This is the same pending-sync check as the other entry tables. It returns 1 if the client
     * has a server-known row still flagged syncNeeded or deleted, and 0 otherwise.
     */
    @Query("SELECT exists (select 1 from embbloodsugarentry where lokalId=:clientId and serverId is not null and (syncNeeded or deleted))")
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * Averages every value recorded for the track day, so values 5.0 and 7.0 give 6.0. With no
     * rows the SQL result is NULL, so an empty day is better detected through
     * numberOfInstancesWith than through this number.
     */
    @Query("SELECT AVG(value) FROM embbloodsugarentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getAverageForDay(trackId: Long, dayNumber: Int): Double

    /**
     * Uses the same track-day filter as the average, so values 5.0 and 7.0 return 7.0.
     */
    @Query("SELECT MAX(value) FROM embbloodsugarentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getMaximumForDay(trackId: Long, dayNumber: Int): Double

    /**
     * For values 5.0 and 7.0 this returns 5.0.
     */
    @Query("SELECT MIN(value) FROM embbloodsugarentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getMinimumForDay(trackId: Long, dayNumber: Int): Double

    @Insert
    fun insertEntity(entry: EMBBloodSugarEntry?): Long

    @Update
    fun updateEntity(entry: EMBBloodSugarEntry?): Int

    @Delete
    fun deleteEntity(entry: EMBBloodSugarEntry?)
}
