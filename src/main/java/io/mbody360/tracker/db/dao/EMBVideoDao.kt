/*
 * Room data access for stored plan videos. It offers single-row insert, update and delete, bulk
 * removal for one plan or for every row, and a lookup by server id that returns the video together
 * with its plan.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.VideoWithPlan
import io.mbody360.tracker.db.model.EMBVideo

/**
 * Room DAO for plan videos.
 */
@Dao
interface EMBVideoDao {
    /**
     * With REPLACE, a row that clashes on a key is removed and the new one is inserted, and the
     * new rowid is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBVideo?): Long

    @Delete
    fun deleteEntity(entity: EMBVideo?)

    @Update
    fun updateEntity(entity: EMBVideo?): Int

    @Query("DELETE FROM EMBVideo WHERE planId = :planId")
    fun deleteByPlanId(planId: String?)

    @Query("DELETE FROM EMBVideo")
    fun deleteAll()

    /**
     * Room loads the plan relation in a second query, and the transaction keeps both reads
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM EMBVideo WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): VideoWithPlan?
}
