/*
 * Tracks planned meal entries per track and day. Rows are written one at a time, counted, looked
 * up by track, meal and day, listed when syncStatus is 1, and summarised into meal names.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry

/**
 * Room DAO for planned meal day entries of a track.
 */
@Dao
interface EMBPlannedMealDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(mealPlanEntry: EMBPlannedMealDayEntry?): Long

    @Delete
    fun deleteEntity(mealPlanEntry: EMBPlannedMealDayEntry?)

    @Update
    fun updateEntity(mealPlanEntry: EMBPlannedMealDayEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBPlannedMealDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PlannedMealWithPlanDayMeal?

    @Query("""
        SELECT COUNT(*) FROM EMBPlannedMealDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND servings > 0
        """)
    /**
     * Counts only entries with servings above 0. For a day with two rows whose servings are 0 and
     * 1.5, the result is 1.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBPlannedMealDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBPlannedMealDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBPlannedMealDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns a count rather than a boolean. The count is 0 when the client has no tracks, or when
     * none of their entries has syncStatus 1.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Transaction
    @Query("""
            SELECT * FROM EMBPlannedMealDayEntry 
            WHERE trackId = :trackId 
            AND dayNumber = :dayNumber 
            AND mealPlanId = :mealId
            LIMIT 1
        """)
    /**
     * The mealId argument is compared with the mealPlanId column. If several rows match, LIMIT 1
     * keeps one of them with no defined order.
     */
    fun entryFor(trackId: Long, mealId: Long, dayNumber: Int): PlannedMealWithPlanDayMeal?

    @Query("""
        SELECT IFNULL(r.name, mpd.name) AS name 
        FROM EMBPlannedMealDayEntry mpde, EMBPlanDayMeal mpd, EMBMeal m 
        LEFT JOIN EMBRecipe r ON mpd.recipeId = r.entityId
        WHERE mpde.mealPlanId = mpd.entityId 
        AND mpd.mealId = m.entityId 
        AND trackId = :trackId
        AND mealId = :mealId
        AND dayNumber = :dayNumber
        AND servings > 0
        """)
    /**
     * Each entry with servings above 0 yields its recipe's name when the planned meal has a
     * recipe, and otherwise the planned meal's own name, through IFNULL over the left join.
     */
    fun getSummary(trackId: Long, mealId: Long, dayNumber: Int): List<String>
}
