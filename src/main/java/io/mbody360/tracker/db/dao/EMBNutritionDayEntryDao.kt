/*
 * Room access for the nutrition servings logged per track, day and meal. Lookups that return an
 * entry together with its nutrition and meal are marked @Transaction, so the entry and its related
 * rows are read within a single transaction. Some parameter names differ from the columns they
 * filter. entryFor compares clientId with trackId. In the two servings queries, clientId filters
 * trackId and trackId filters mealId.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.NutritionEntryWithNutritionAndMeal
import io.mbody360.tracker.db.model.EMBNutritionDayEntry

/**
 * Room DAO for nutrition servings tracked per meal and day.
 */
@Dao
interface EMBNutritionDayEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBNutritionDayEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBNutritionDayEntry?)

    @Update
    fun updateEntity(entity: EMBNutritionDayEntry?): Int

    /**
     * Returns null when no entry has this serverId. Otherwise the entry is returned with its
     * related nutrition and meal.
     */
    @Transaction
    @Query("SELECT * FROM EMBNutritionDayEntry WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): NutritionEntryWithNutritionAndMeal?

    @Query("""
        SELECT COUNT(*) FROM EMBNutritionDayEntry 
        WHERE trackId = :trackId
        AND dayNumber = :dayNumber
        AND servings > 0
        """)
    /**
     * Only entries with positive servings are counted, so entries at 0 or NULL are left out.
     */
    fun numberOfInstancesWith(trackId: Long, dayNumber: Int): Int

    @Query("SELECT * FROM EMBNutritionDayEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBNutritionDayEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBNutritionDayEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Counts entries awaiting sync across every track of the client. A result of 0 means none are
     * pending.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int

    @Transaction
    @Query("""
        SELECT * FROM EMBNutritionDayEntry 
        WHERE trackId = :clientId 
        AND dayNumber = :dayNumber 
        AND mealId = :mealId
        AND nutritionId = :nutritionId
        LIMIT 1
        """)
    /**
     * Returns null when no entry matches. If duplicates exist, LIMIT 1 without ORDER BY returns
     * one of them with no fixed choice.
     */
    fun entryFor(clientId: Long, dayNumber: Int, mealId: Long, nutritionId: Long): NutritionEntryWithNutritionAndMeal?

    @Query("""
        SELECT servings 
        FROM EMBNutritionDayEntry 
        WHERE trackId = :clientId
        AND mealId = :trackId
        AND dayNumber = :dayNumber
        AND servings > 0
        """)
    /**
     * A single Int comes back: Room reads the first matching row's servings, and 0 when no row has
     * positive servings.
     */
    fun getServingsForWater(clientId: Long, trackId: Long, dayNumber: Int): Int

    @Query("""
        SELECT n.name AS name 
        FROM EMBNutritionDayEntry ne, EMBNutrition n 
        WHERE ne.nutritionId = n.entityId 
        AND trackId = :clientId
        AND mealId = :trackId
        AND dayNumber = :dayNumber
        AND servings > 0
        """)
    /**
     * Each entry is joined to its nutrition by nutritionId, giving one name per matching entry, so
     * the same name can appear more than once.
     */
    fun getServings(clientId: Long, trackId: Long, dayNumber: Int): List<String>
}
