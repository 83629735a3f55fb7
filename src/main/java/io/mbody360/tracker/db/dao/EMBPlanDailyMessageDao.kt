/*
 * Room access for the daily messages of a plan: single-row insert (replacing on conflict), delete
 * and update, plus a lookup by server id that returns the message together with its plan.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan
import io.mbody360.tracker.db.model.EMBPlanDailyMessage

/**
 * Room DAO for the daily messages of a plan.
 */
@Dao
interface EMBPlanDailyMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(embPlanDailyMessage: EMBPlanDailyMessage?): Long

    @Delete
    fun deleteEntity(embPlanDailyMessage: EMBPlanDailyMessage?)

    @Update
    fun updateEntity(embPlanDailyMessage: EMBPlanDailyMessage?): Int

    @Transaction
    @Query("SELECT * FROM EMBPlanDailyMessage WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PlanDailyMessageWithPlan?
}
