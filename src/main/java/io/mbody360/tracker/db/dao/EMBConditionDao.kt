/*
 * Room access to conditions: a row count, lookups by server id, row id or a set of server ids, a
 * delete of all conditions in one category, and single-row writes. Reads returning
 * ConditionWithCategory are marked @Transaction, so each condition and its category are read
 * together.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ConditionWithCategory
import io.mbody360.tracker.db.model.EMBCondition

/**
 * Room DAO for conditions; lookups by server id include the category.
 */
@Dao
interface EMBConditionDao {
    @Query("SELECT COUNT(*) FROM EMBCondition")
    fun getNumberOfInstances(): Int

    @Transaction
    @Query("SELECT * FROM EMBCondition WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): ConditionWithCategory?

    @Query("SELECT * FROM EMBCondition WHERE entityId = :id")
    fun getById(id: Long): EMBCondition?

    @Query("""
        DELETE FROM EMBCondition 
        WHERE categoryId IN (SELECT entityId FROM EMBConditionCategory WHERE serverId = :categoryServerId)
        """)
    /**
     * Takes the category's server id, not its row id. The subquery turns it into
     * EMBConditionCategory entityIds, and every condition whose categoryId is among them is
     * removed.
     */
    fun deleteByCategoryId(categoryServerId: String?)

    @Transaction
    @Query("""
        SELECT * FROM EMBCondition 
        WHERE serverId IN (:ids)
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Rows come back ordered by displayOrder and then name. An empty array gives an IN list that
     * matches nothing, so the result is empty.
     */
    fun getByIds(ids: Array<String>): List<ConditionWithCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBCondition?): Long

    @Delete
    fun deleteEntity(entity: EMBCondition?)

    @Update
    fun updateEntity(entity: EMBCondition?): Int
}
