/*
 * Declares the lookups, ordered listing, replace-insert, update, delete and delete-all operations
 * on the EMBMedicationDeliveryMethod table, which EMBMedicationDeliveryMethodDao_Impl carries out.
 * Single-row lookups return null when no row matches.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod

/**
 * Room DAO for the medication delivery methods configuration list.
 */
@Dao
interface EMBMedicationDeliveryMethodDao {
    @Query("SELECT * FROM EMBMedicationDeliveryMethod WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBMedicationDeliveryMethod?

    @Query("SELECT * FROM EMBMedicationDeliveryMethod WHERE entityId = :id")
    fun getById(id: Long): EMBMedicationDeliveryMethod?

    @Query("DELETE FROM EMBMedicationDeliveryMethod")
    fun deletePreviousData()

    /**
     * Rows with a null displayOrder come first, because SQLite sorts NULL ahead of numbers in
     * ascending order.
     */
    @Query("SELECT * FROM EMBMedicationDeliveryMethod ORDER BY displayOrder ASC")
    fun getAll(): List<EMBMedicationDeliveryMethod>

    /**
     * REPLACE overwrites a row that conflicts with the new one instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBMedicationDeliveryMethod?): Long

    @Delete
    fun deleteEntity(entity: EMBMedicationDeliveryMethod?)

    @Update
    fun updateEntity(entity: EMBMedicationDeliveryMethod?): Int
}
