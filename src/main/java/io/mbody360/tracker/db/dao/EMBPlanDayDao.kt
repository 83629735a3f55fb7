/*
 * Persists plan day rows and reads them back: single rows are inserted, updated or deleted, the
 * whole table can be cleared, and lookups return a plan day with its plan or the notes recorded
 * for one day.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan
import io.mbody360.tracker.db.model.EMBPlanDay

/**
 * Room DAO for plan days.
 */
@Dao
interface EMBPlanDayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBPlanDay?): Long

    @Delete
    fun deleteEntity(entity: EMBPlanDay?)

    @Update
    fun updateEntity(entity: EMBPlanDay?): Int

    @Query("DELETE FROM EMBPlanDay")
    fun deletePreviousData()

    /**
     * Runs as a transaction so the plan day row and the plan row read alongside it come from one
     * consistent state.
     */
    @Transaction
    @Query("SELECT * FROM EMBPlanDay WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PlanDayWithPlan?

    @Transaction
    @Query("SELECT * FROM EMBDayNote WHERE dayId = :dayId")
    fun getNotesForDayId(dayId: Long): List<DayNoteWithPlanDayAndNoteSection>
}
