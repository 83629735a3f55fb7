/*
 * Declares the blocking Room queries for EMBMedicationTimeOfDay rows: lookups by server id or
 * local id, every row in displayOrder, the row with the highest order, a full wipe, and per-entity
 * insert, update and delete.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay

/**
 * Room DAO for the medication times of day configuration list.
 */
@Dao
interface EMBMedicationTimeOfDayDao {
    /**
     * A null serverId matches no row, so the result is null.
     */
    @Query("SELECT * FROM EMBMedicationTimeOfDay WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBMedicationTimeOfDay?

    @Query("DELETE FROM EMBMedicationTimeOfDay")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBMedicationTimeOfDay ORDER BY displayOrder ASC")
    fun getAll(): List<EMBMedicationTimeOfDay>

    /**
     * SQLite sorts NULL displayOrder last in descending order, so a row with a NULL order is
     * returned only when no row has a number.
     */
    @Query("SELECT * FROM EMBMedicationTimeOfDay ORDER BY displayOrder DESC LIMIT 1")
    fun getLast(): EMBMedicationTimeOfDay?

    @Query("SELECT * FROM EMBMedicationTimeOfDay WHERE entityId = :id")
    fun getById(id: Long): EMBMedicationTimeOfDay?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBMedicationTimeOfDay?): Long

    @Delete
    fun deleteEntity(entity: EMBMedicationTimeOfDay?)

    @Update
    fun updateEntity(entity: EMBMedicationTimeOfDay?): Int
}
