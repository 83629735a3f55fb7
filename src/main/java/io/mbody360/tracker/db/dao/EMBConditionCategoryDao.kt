/*
 * Room access to condition categories, matched to downloaded records by server id.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBConditionCategory

@Dao
interface EMBConditionCategoryDao {

    @Query("SELECT * FROM embconditioncategory WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBConditionCategory?

    @Query("DELETE FROM embconditioncategory WHERE id is NULL")
    fun deletePreviousData()

    /**
     * With REPLACE, an insert whose key clashes with an existing row removes that row and writes
     * this one, so inserting a known category again does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(category: EMBConditionCategory?): Long

    @Update
    fun updateEntity(category: EMBConditionCategory?): Int

    @Delete
    fun deleteEntity(entry: EMBConditionCategory?)
}
