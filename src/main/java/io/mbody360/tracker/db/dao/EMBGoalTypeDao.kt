/*
 * Declares the Room queries for the catalogue of goal types, including which ones are marked as
 * favourite. Lists come back ordered by displayOrder, and deletePreviousData empties the whole
 * table.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBGoalType

/**
 * Room DAO for goal types and the client's favourite goals.
 */
@Dao
interface EMBGoalTypeDao {
    @Query("SELECT * FROM EMBGoalType WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBGoalType?

    @Query("SELECT * FROM EMBGoalType WHERE entityId = :id")
    fun getById(id: Long): EMBGoalType?

    @Query("DELETE FROM EMBGoalType")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBGoalType ORDER BY displayOrder ASC")
    fun getAll(): List<EMBGoalType>

    @Query("SELECT * FROM EMBGoalType WHERE isFavourite = 1 ORDER BY displayOrder ASC")
    fun getAllFavourite(): List<EMBGoalType>

    /**
     * The tag is used as a LIKE pattern exactly as passed, so the caller must add any % wildcards.
     * SQLite LIKE ignores ASCII case, and a null tag matches nothing.
     */
    @Query("SELECT * FROM EMBGoalType WHERE tags LIKE :tag LIMIT 1")
    fun getByTag(tag: String?): EMBGoalType?

    @Query("UPDATE EMBGoalType SET isFavourite = 0 WHERE tags LIKE :tag")
    fun clearFavouriteByTag(tag: String?)

    /**
     * Counts the rows whose isFavourite is stored as 1.
     */
    @Query("SELECT COUNT(*) FROM EMBGoalType WHERE isFavourite = 1")
    fun getFavouriteGoalsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBGoalType?): Long

    @Delete
    fun deleteEntity(entity: EMBGoalType?)

    @Update
    fun updateEntity(entity: EMBGoalType?): Int
}
