/*
 * Stores plan day reminders and finds those that apply to a plan on a given day, where each row
 * covers an inclusive range of day numbers.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PlanDayReminderWithPlan
import io.mbody360.tracker.db.model.EMBPlanDayReminder

/**
 * Room DAO for plan day reminders.
 */
@Dao
interface EMBPlanDayReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(dayReminder: EMBPlanDayReminder?): Long

    @Delete
    fun deleteEntity(dayReminder: EMBPlanDayReminder?)

    @Update
    fun updateEntity(dayReminder: EMBPlanDayReminder?): Int

    /**
     * Unlike getById, this returns the bare reminder without its plan.
     */
    @Query("SELECT * FROM EMBPlanDayReminder WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBPlanDayReminder?

    @Transaction
    @Query("SELECT * FROM EMBPlanDayReminder WHERE entityId = :id")
    fun getById(id: Long): PlanDayReminderWithPlan?

    @Transaction
    @Query("""
        SELECT * FROM EMBPlanDayReminder 
        WHERE planId = :planId 
        AND :dayNumber >= fromDayNumber 
        AND :dayNumber <= toDayNumber
        """)
    /**
     * A reminder with fromDayNumber 1 and toDayNumber 10 appears for every day from 1 to 10.
     * Overlapping rows are all returned, in no defined order.
     */
    fun getPlanDayReminder(planId: Long, dayNumber: Int): List<PlanDayReminderWithPlan>
}
