/*
 * Declares Room access to EMBDocumentFile rows, which a type value splits into groups. It offers
 * single-row writes, bulk deletes per plan or per type, lookups by server id or entity id that
 * include the related plan, and lists sorted by name.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.DocumentFileWithPlan
import io.mbody360.tracker.db.model.EMBDocumentFile

/**
 * Room DAO for plan and client documents.
 */
@Dao
interface EMBDocumentFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(embDocumentFile: EMBDocumentFile?): Long

    @Delete
    fun deleteEntity(embDocumentFile: EMBDocumentFile?)

    @Update
    fun updateEntity(embDocumentFile: EMBDocumentFile?): Int

    @Query("DELETE FROM EMBDocumentFile WHERE planId = :planId")
    fun deleteForPlan(planId: Long)

    /**
     * Deletes every row of the given type, whatever plan it belongs to.
     */
    @Query("DELETE FROM EMBDocumentFile WHERE type = :docType")
    fun deleteForClient(docType: Int)

    @Transaction
    @Query("SELECT * FROM EMBDocumentFile WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): DocumentFileWithPlan?

    @Transaction
    @Query("SELECT * FROM EMBDocumentFile WHERE entityId = :documentId")
    fun getById(documentId: Long): DocumentFileWithPlan

    /**
     * Returns only rows that match both the plan and the type, sorted by name in ascending order.
     */
    @Query("SELECT * FROM EMBDocumentFile WHERE planId = :planId AND type = :type ORDER BY name ASC")
    fun getDocumentsForPlan(planId: Long, type: Int): List<EMBDocumentFile>

    @Query("SELECT * FROM EMBDocumentFile WHERE type = :type ORDER BY name ASC")
    fun getDocumentsForClient(type: Int): List<EMBDocumentFile>

    /**
     * Returns the number of matching rows, so zero means the type has no documents.
     */
    @Query("SELECT COUNT(*) FROM EMBDocumentFile WHERE type = :type")
    fun hasClientDocuments(type: Int): Int
}
