/*
 * Declares Room queries for the day-moment configuration list: lookups by server id or entity id,
 * the whole list in display order, single-row writes and a bulk delete of every row.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBDayMoment

/**
 * Room DAO for the day moments configuration list.
 */
@Dao
interface EMBDayMomentDao {
    @Query("SELECT * FROM EMBDayMoment WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBDayMoment?

    @Query("DELETE FROM EMBDayMoment")
    fun deletePreviousData()

    /**
     * SQLite sorts NULL first in ascending order, so moments with no displayOrder lead the list.
     */
    @Query("SELECT * FROM EMBDayMoment ORDER BY displayOrder ASC")
    fun getAll(): List<EMBDayMoment>

    @Query("SELECT * FROM EMBDayMoment WHERE entityId = :id")
    fun getById(id: Long): EMBDayMoment?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBDayMoment?): Long

    @Delete
    fun deleteEntity(entity: EMBDayMoment?)

    @Update
    fun updateEntity(entity: EMBDayMoment?): Int
}
