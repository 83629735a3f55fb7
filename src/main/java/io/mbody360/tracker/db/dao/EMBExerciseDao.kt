/*
 * Declares Room access to exercises: single-row writes, a bulk delete by category, a list sorted
 * by displayOrder, and lookups by id, by tag pattern or by server id. The server-id lookup returns
 * the exercise together with its category.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ExerciseWithCategory
import io.mbody360.tracker.db.model.EMBExercise

/**
 * Room DAO for exercises; lookups by server id include the category.
 */
@Dao
interface EMBExerciseDao {
    /**
     * Runs the exercise query and its category fetch in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM EMBExercise WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): ExerciseWithCategory?

    @Query("DELETE FROM EMBExercise WHERE categoryId = :categoryId")
    fun deleteByCategoryId(categoryId: Long)

    @Query("SELECT * FROM EMBExercise ORDER BY displayOrder ASC")
    fun getAll(): List<EMBExercise>

    /**
     * The tag is used as a LIKE pattern, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM EMBExercise WHERE tags LIKE :tag LIMIT 1")
    fun getByTag(tag: String?): EMBExercise?

    @Query("SELECT * FROM EMBExercise WHERE entityId = :id")
    fun getById(id: Long): EMBExercise?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBExercise?): Long

    @Delete
    fun deleteEntity(entity: EMBExercise?)

    @Update
    fun updateEntity(entity: EMBExercise?): Int
}
