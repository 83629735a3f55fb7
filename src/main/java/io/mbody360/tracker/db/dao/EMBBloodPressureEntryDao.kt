/*
 * Room access to blood pressure entries: lookup by local id or server id, listing and counting per
 * track day, and the queries a sync pass uses. A row flagged syncNeeded or deleted belongs to the
 * outgoing sync set. The per-day queries look at neither flag.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBBloodPressureEntry

@Dao
interface EMBBloodPressureEntryDao {
    @Query("SELECT * FROM embbloodpressureentry WHERE id=:id")
    fun getById(id: Long): EMBBloodPressureEntry?

    @Query("SELECT * FROM embbloodpressureentry WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBBloodPressureEntry?

    @Query("SELECT * FROM embbloodpressureentry WHERE (syncNeeded OR deleted)")
    fun getSyncNeeded(): List<EMBBloodPressureEntry?>

    @Query("SELECT * FROM embbloodpressureentry WHERE trackId=:trackId and dayNumber=:dayNumber")
    fun entriesFor(trackId: Long, dayNumber: Int): List<EMBBloodPressureEntry?>

    @Query("SELECT COUNT(*) from embbloodpressureentry where trackId=:trackId and dayNumber=:dayNumber")
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    /**
     * Matches the time string exactly as well as track and day. In SQL, time=NULL is never true,
     * so a null time gives a count of 0.
     */
    @Query("SELECT COUNT(*) from embbloodpressureentry where trackId=:trackId and dayNumber=:dayNumber and time=:time")
    fun numberOfInstancesForTime(trackId: Long, dayNumber: Int, time: String?): Int

    /**
     * EXISTS yields 1 or 0, hence the Int. The result is 1 only if this client has a row the
     * server already knows (serverId set) that is still flagged for sending or deletion.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM embbloodpressureentry WHERE lokalId=:clientId AND serverId IS NOT NULL AND (syncNeeded OR deleted))")
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Insert
    fun insertEntity(entry: EMBBloodPressureEntry?): Long

    @Update
    fun updateEntity(entry: EMBBloodPressureEntry?): Int

    @Delete
    fun deleteEntity(entry: EMBBloodPressureEntry?)
}
