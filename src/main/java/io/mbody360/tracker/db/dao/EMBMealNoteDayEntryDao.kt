/*
 * Room access to meal notes of a track day. Each note is addressed by track, meal moment and day
 * number. Server-id lookups return the note joined to its meal, and the flag queries supply the
 * rows for sync.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.MealNoteWithMeal
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry

@Dao
interface EMBMealNoteDayEntryDao {

    /**
     * If several rows share this track, meal moment and day, Room returns the first row of the
     * result.
     */
    @Query("select * from embmealnotedayentry where trackId=:trackId and mealMomentId=:mealId and dayNumber=:dayNumber")
    fun entryFor(trackId: Long, mealId: Long, dayNumber: Int): EMBMealNoteDayEntry?

    @Query("SELECT summary FROM embmealnotedayentry WHERE trackId=:trackId and dayNumber=:dayNumber and mealMomentId=:mealId")
    fun getSummary(trackId: Long, mealId: Long, dayNumber: Int): String?

    @Query("select * from embmealnotedayentry where serverId=:serverId")
    fun getByServerId(serverId: String?): MealNoteWithMeal?

    @Query("select * from embmealnotedayentry where (syncNeeded or deleted)")
    fun getSyncNeeded(): List<EMBMealNoteDayEntry?>?

    @Query("select exists (select 1 from embmealnotedayentry where lokalId=:clientId and serverId is not null and (syncNeeded or deleted))")
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    /**
     * Counts the day's notes across all meal moments, not for one meal.
     */
    @Query("select count(*) from embmealnotedayentry where trackId=:trackId and dayNumber=:dayNumber")
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Insert
    fun insertEntity(entry: EMBMealNoteDayEntry?): Long

    @Update
    fun updateEntity(entry: EMBMealNoteDayEntry?): Int

    @Delete
    fun deleteEntity(entry: EMBMealNoteDayEntry?)
}
