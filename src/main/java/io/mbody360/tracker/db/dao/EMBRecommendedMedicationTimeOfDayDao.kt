/*
 * Maps EMBRecommendedMedicationTimeOfDay rows for Room: single-row writes, removal of all
 * time-of-day rows of one recommended medication, and a server-id lookup that returns the row with
 * its relation.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithTimeOfDay
import io.mbody360.tracker.db.model.EMBRecommendedMedicationTimeOfDay

/**
 * Room DAO for the times of day of recommended medication.
 */
@Dao
interface EMBRecommendedMedicationTimeOfDayDao {
    /**
     * REPLACE deletes any row that clashes on a unique key and then inserts; the Long returned is
     * the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBRecommendedMedicationTimeOfDay?): Long

    @Delete
    fun deleteEntity(entity: EMBRecommendedMedicationTimeOfDay?)

    /**
     * Matches by primary key and returns how many rows changed, which is 0 when none matched.
     */
    @Update
    fun updateEntity(entity: EMBRecommendedMedicationTimeOfDay?): Int

    /**
     * Removes every time-of-day row of this recommended medication; no match is not an error.
     */
    @Query("DELETE FROM EMBRecommendedMedicationTimeOfDay WHERE recommendedMedicationId = :recommendedMedicationId")
    fun deletePreviousData(recommendedMedicationId: Long)

    /**
     * Loads the row and its relation in one transaction; the result is null when no serverId
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM EMBRecommendedMedicationTimeOfDay WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): RecommendedMedicationWithTimeOfDay?
}
