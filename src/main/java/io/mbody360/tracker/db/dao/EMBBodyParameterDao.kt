/*
 * Room access to body parameters: single-row writes, a full wipe, and lookups by server id, row id
 * or tag. getByTag matches with LIKE, so the caller supplies any % wildcards, and it returns the
 * match with the lowest displayOrder.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBBodyParameter

/**
 * Room DAO for the body parameters configuration list.
 */
@Dao
interface EMBBodyParameterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(param: EMBBodyParameter?): Long

    @Delete
    fun deleteEntity(param: EMBBodyParameter?)

    @Update
    fun updateEntity(param: EMBBodyParameter?): Int

    /**
     * Removes every row, with no filter.
     */
    @Query("DELETE FROM EMBBodyParameter")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBBodyParameter WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBBodyParameter?

    @Query("SELECT * FROM EMBBodyParameter WHERE tags LIKE :tag ORDER BY displayOrder ASC LIMIT 1")
    fun getByTag(tag: String?): EMBBodyParameter?

    @Query("SELECT * FROM EMBBodyParameter WHERE entityId = :id LIMIT 1")
    fun getById(id: Long): EMBBodyParameter?
}
