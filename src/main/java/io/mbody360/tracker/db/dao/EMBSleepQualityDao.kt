/*
 * Maintains the sleep quality list. Rows are inserted, updated, deleted or cleared, and read by
 * server id, all at once in displayOrder, or by one displayOrder value.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBSleepQuality

/**
 * Room DAO for the sleep quality levels configuration list.
 */
@Dao
interface EMBSleepQualityDao {
    @Query("SELECT * FROM EMBSleepQuality WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBSleepQuality?

    @Query("DELETE FROM EMBSleepQuality")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBSleepQuality ORDER BY displayOrder ASC")
    fun getAll(): List<EMBSleepQuality>

    /**
     * If several rows share the displayOrder value, LIMIT 1 returns one of them in no defined
     * order. No match returns null.
     */
    @Query("SELECT * FROM EMBSleepQuality WHERE displayOrder = :displayOrder LIMIT 1")
    fun getByDisplayOrder(displayOrder: Int): EMBSleepQuality?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBSleepQuality?): Long

    @Delete
    fun deleteEntity(entity: EMBSleepQuality?)

    @Update
    fun updateEntity(entity: EMBSleepQuality?): Int
}
