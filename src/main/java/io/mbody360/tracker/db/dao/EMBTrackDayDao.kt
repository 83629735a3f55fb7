/*
 * Room access to track days. Lookups by track and day or by server id return the day with its
 * track, and the track's body entries can be read in day order.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBBodyDayEntry
import io.mbody360.tracker.db.model.EMBTrackDay

@Dao
interface EMBTrackDayDao {
    /**
     * Compares the trackDay column with dayNumber and returns null when the track has no such day.
     */
    @Query("SELECT * FROM embtrackday WHERE trackId=:trackId AND trackDay=:dayNumber")
    fun getByTrackIdAndDay(trackId: Long, dayNumber: Int): TrackDayWithTrack?

    @Transaction
    @Query("SELECT * FROM embbodydayentry WHERE trackId = :trackId ORDER BY dayNumber")
    fun getBodyDayEntries(trackId: Long): List<EMBBodyDayEntry?>?

    @Query("SELECT * FROM embtrackday WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): TrackDayWithTrack?

    @Query("DELETE FROM embtrackday WHERE id is NULL")
    fun deletePreviousData()

    @Insert
    fun insertEntity(entry: EMBTrackDay?): Long

    @Update
    fun updateEntity(entry: EMBTrackDay?): Int

    @Delete
    fun deleteEntity(entry: EMBTrackDay?)
}
