/*
 * Declares the reads and writes on the EMBStoolQuality table: getAll returns rows sorted by
 * displayOrder, and insertEntity overwrites any row it clashes with.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBStoolQuality

/**
 * Room DAO for the stool quality types configuration list.
 */
@Dao
interface EMBStoolQualityDao {
    @Query("SELECT * FROM EMBStoolQuality WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBStoolQuality?

    @Query("DELETE FROM EMBStoolQuality")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBStoolQuality ORDER BY displayOrder ASC")
    fun getAll(): List<EMBStoolQuality>

    /**
     * REPLACE means an insert that clashes on a unique key removes the existing row and writes
     * this one, so it never fails on a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBStoolQuality?): Long

    @Delete
    fun deleteEntity(entity: EMBStoolQuality?)

    @Update
    fun updateEntity(entity: EMBStoolQuality?): Int
}
