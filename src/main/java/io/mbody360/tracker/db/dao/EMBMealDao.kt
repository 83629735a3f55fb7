/*
 * Declares the lookups, replace-insert, update and delete operations on the EMBMeal table, which
 * EMBMealDao_Impl carries out against a RoomDatabase. Single-row lookups return null when no row
 * matches, and getAll returns rows in displayOrder order.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBMeal

/**
 * Room DAO for the meals configuration list.
 */
@Dao
interface EMBMealDao {
    @Query("SELECT * FROM EMBMeal WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBMeal?

    @Query("SELECT * FROM EMBMeal WHERE entityId = :id")
    fun getById(id: Long): EMBMeal?

    @Query("DELETE FROM EMBMeal")
    fun deletePreviousData()

    /**
     * Takes only the first row whose tags contain daily_water anywhere in the text; any other
     * matching rows are ignored.
     */
    @Query("SELECT * FROM EMBMeal WHERE tags LIKE \"%daily_water%\" LIMIT 1")
    fun getDailyWaterIntakeMeal(): EMBMeal?

    @Query("SELECT * FROM EMBMeal ORDER BY displayOrder ASC")
    fun getAll(): List<EMBMeal>

    /**
     * The caller must put any % wildcards into tag itself; without them the whole tags value has
     * to match.
     */
    @Query("SELECT * FROM EMBMeal WHERE tags LIKE :tag LIMIT 1")
    fun getByTag(tag: String?): EMBMeal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBMeal?): Long

    @Delete
    fun deleteEntity(entity: EMBMeal?)

    @Update
    fun updateEntity(entity: EMBMeal?): Int
}
