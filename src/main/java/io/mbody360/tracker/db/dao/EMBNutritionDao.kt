/*
 * Room access for the nutrition list: single-row writes that replace on insert, clearing every
 * row, and reads by server id, local id, tag pattern, or the whole list. The tag lookup passes its
 * argument straight to LIKE, so any % wildcards must already be in the string. LIMIT 1 then
 * returns one match, with no ORDER BY deciding which.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBNutrition

/**
 * Room DAO for the nutrition configuration list.
 */
@Dao
interface EMBNutritionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBNutrition?): Long

    @Delete
    fun deleteEntity(entity: EMBNutrition?)

    @Update
    fun updateEntity(entity: EMBNutrition?): Int

    /**
     * Removes every nutrition row with no filter.
     */
    @Query("DELETE FROM EMBNutrition")
    fun deletePreviousData()

    /**
     * Returns null when no row has this serverId, including when sid is null.
     */
    @Query("SELECT * FROM EMBNutrition WHERE serverId = :sid")
    fun getByServerId(sid: String?): EMBNutrition?

    @Query("SELECT * FROM EMBNutrition WHERE entityId = :id")
    fun getById(id: Long): EMBNutrition?

    @Query("SELECT * FROM EMBNutrition WHERE tags LIKE :searchtag LIMIT 1")
    fun getByTag(searchtag: String?): EMBNutrition?

    @Query("SELECT * FROM EMBNutrition")
    fun getAll(): List<EMBNutrition>
}
