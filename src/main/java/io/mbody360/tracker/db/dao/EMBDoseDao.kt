/*
 * Maps EMBDose rows for Room: single-row writes, removal of all doses of one recommended
 * medication, and a server-id lookup that returns the dose with its related rows.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.DoseWithDeliveryMedthodAndMedication
import io.mbody360.tracker.db.model.EMBDose

/**
 * Room DAO for recommended medication doses.
 */
@Dao
interface EMBDoseDao {
    /**
     * REPLACE deletes any row that clashes on a unique key and then inserts; the Long returned is
     * the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBDose?): Long

    @Delete
    fun deleteEntity(entity: EMBDose?)

    @Update
    fun updateEntity(entity: EMBDose?): Int

    @Query("DELETE FROM EMBDose WHERE recommendedMedicationId = :recommendedMedicationId")
    fun deletePreviousData(recommendedMedicationId: Long)

    /**
     * Reads the dose and its relation rows in one transaction; the result is null when no serverId
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM EMBDose WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): DoseWithDeliveryMedthodAndMedication?
}
