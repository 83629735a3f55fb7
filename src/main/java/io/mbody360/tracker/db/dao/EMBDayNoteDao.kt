/*
 * Declares Room access to EMBDayNote rows: insert, update and delete one row, clear the table, or
 * fetch a note by server id together with its plan day and note section.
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
import io.mbody360.tracker.db.model.EMBDayNote

/**
 * Room DAO for plan day notes, with their plan day and note section.
 */
@Dao
interface EMBDayNoteDao {
    /**
     * A row with a conflicting key is replaced rather than rejected, and the new row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBDayNote?): Long

    @Delete
    fun deleteEntity(entity: EMBDayNote?)

    @Update
    fun updateEntity(entity: EMBDayNote?): Int

    @Query("DELETE FROM EMBDayNote")
    fun deletePreviousData()

    @Transaction
    @Query("SELECT * FROM EMBDayNote WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): DayNoteWithPlanDayAndNoteSection?
}
