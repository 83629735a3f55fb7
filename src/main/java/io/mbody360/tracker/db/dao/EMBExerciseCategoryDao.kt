/*
 * Room access to exercise categories: lookup by server id, removal of rows whose id is NULL, and
 * single-row insert, update and delete.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBExerciseCategory

@Dao
interface EMBExerciseCategoryDao {

    @Query("SELECT * FROM embexercisecategory WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBExerciseCategory?

    @Query("DELETE FROM embexercisecategory WHERE id is NULL")
    fun deletePreviousData()

    /**
     * Uses the default ABORT strategy, so a clashing key makes this insert throw. The
     * condition-category insert replaces the row instead.
     */
    @Insert
    fun insertEntity(category: EMBExerciseCategory?): Long

    @Update
    fun updateEntity(category: EMBExerciseCategory?): Int

    @Delete
    fun deleteEntity(entry: EMBExerciseCategory?)
}
