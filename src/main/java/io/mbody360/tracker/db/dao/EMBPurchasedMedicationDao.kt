/*
 * Keeps the medication the client bought, with active and deleted flags. getActiveEntries filters
 * only on deleted, the per-plan queries exclude deleted rows, and getSyncNeeded lists rows whose
 * syncStatus is 1. Every read returns each row together with its relations.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.model.EMBPurchasedMedication

/**
 * Room DAO for medication the client bought.
 */
@Dao
interface EMBPurchasedMedicationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBPurchasedMedication?): Long

    @Delete
    fun deleteEntity(entity: EMBPurchasedMedication?)

    /**
     * Performs the same primary-key delete as deleteEntity.
     */
    @Delete
    fun deleteEntry(e: EMBPurchasedMedication?)

    @Update
    fun updateEntity(entity: EMBPurchasedMedication?): Int

    @Query("DELETE FROM EMBPurchasedMedication")
    fun deletePreviousData()

    /**
     * Clears active on every row. Afterwards getActiveEntriesForPlan returns nothing, while
     * getAllEntriesForPlan still lists the rows.
     */
    @Query("UPDATE EMBPurchasedMedication SET active = 0")
    fun disableAll()

    @Transaction
    @Query("SELECT * FROM EMBPurchasedMedication WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PurchasedMedication?

    @Transaction
    @Query("SELECT * FROM EMBPurchasedMedication WHERE entityId = :entityId")
    fun getById(entityId: Long): PurchasedMedication?

    @Transaction
    @Query("SELECT * FROM EMBPurchasedMedication WHERE deleted = 0 ORDER BY displayOrder ASC, name ASC")
    fun getActiveEntries(): List<PurchasedMedication>

    /**
     * deleted != 1 is not true when deleted is NULL, so rows with a NULL deleted flag are left out
     * as well.
     */
    @Transaction
    @Query("""
        SELECT * FROM EMBPurchasedMedication 
        WHERE planId = :planId AND active = 1 AND deleted != 1
        ORDER BY displayOrder ASC, name ASC
        """)
    fun getActiveEntriesForPlan(planId: Long): List<PurchasedMedication>

    @Transaction
    @Query("""
        SELECT * FROM EMBPurchasedMedication 
        WHERE planId = :planId AND deleted != 1 
        ORDER BY displayOrder ASC, name ASC
    """)
    /**
     * Includes inactive rows, unlike getActiveEntriesForPlan.
     */
    fun getAllEntriesForPlan(planId: Long): List<PurchasedMedication>

    @Transaction
    @Query("SELECT * FROM EMBPurchasedMedication WHERE syncStatus = 1")
    fun getSyncNeeded(): List<PurchasedMedication>
}
