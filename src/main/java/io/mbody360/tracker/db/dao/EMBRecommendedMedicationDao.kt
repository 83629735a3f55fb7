/*
 * Handles medication recommended by plans. Rows are written, cleared or switched off in bulk, and
 * listed per plan either active only or all. For one medication, its times of day are read through
 * the EMBRecommendedMedicationTimeOfDay link table and its delivery methods through its EMBDose
 * rows.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay
import io.mbody360.tracker.db.model.EMBRecommendedMedication

/**
 * Room DAO for medication recommended by a plan.
 */
@Dao
interface EMBRecommendedMedicationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBRecommendedMedication?): Long

    @Delete
    fun deleteEntity(entity: EMBRecommendedMedication?)

    @Update
    fun updateEntity(entity: EMBRecommendedMedication?): Int

    @Query("DELETE FROM EMBRecommendedMedication")
    fun deletePreviousData()

    /**
     * Affects every plan. Afterwards getActiveEntries and getActiveEntriesForPlan return empty
     * lists.
     */
    @Query("UPDATE EMBRecommendedMedication SET active = 0")
    fun disableAll()

    @Transaction
    @Query("SELECT * FROM EMBRecommendedMedication WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): RecommendedMedicationWithPlan?

    @Transaction
    @Query("SELECT * FROM EMBRecommendedMedication WHERE entityId = :id")
    fun getById(id: Long): RecommendedMedicationWithPlan?

    @Query("""
        SELECT DISTINCT tod.*
        FROM EMBMedicationTimeOfDay tod
        INNER JOIN EMBRecommendedMedicationTimeOfDay rmtod
        ON rmtod.timeOfDayId == tod.entityId
        WHERE rmtod.recommendedMedicationId = :recommendedMedicationId
        GROUP BY tod.entityId
        ORDER BY tod.displayOrder ASC
    """)
    /**
     * A time of day linked twice to the same medication appears once, because DISTINCT and GROUP
     * BY both collapse rows per tod.entityId.
     */
    fun getTimesOfDay(recommendedMedicationId: Long): List<EMBMedicationTimeOfDay>

    @Query("""
        SELECT DISTINCT dm.*
        FROM EMBMedicationDeliveryMethod dm
        INNER JOIN EMBDose d
        ON d.deliveryMethodId == dm.entityId
        WHERE d.recommendedMedicationId = :recommendedMedicationId
        GROUP BY dm.entityId
    """)
    /**
     * Each delivery method used by any dose of the medication appears once. With no ORDER BY, the
     * order of the list is not defined.
     */
    fun getDeliveryMethods(recommendedMedicationId: Long): List<EMBMedicationDeliveryMethod>

    /**
     * Spans all plans, unlike getActiveEntriesForPlan.
     */
    @Transaction
    @Query("SELECT * FROM EMBRecommendedMedication WHERE active = 1 ORDER BY displayOrder ASC, name ASC")
    fun getActiveEntries(): List<RecommendedMedicationWithPlan>

    @Query("""
        SELECT * FROM EMBRecommendedMedication 
        WHERE planId = :planId AND active = 1 
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Returns plain rows without the plan relation, ordered by displayOrder and then by name.
     */
    fun getActiveEntriesForPlan(planId: Long): List<EMBRecommendedMedication>

    /**
     * Includes inactive rows and uses the same order as the active query.
     */
    @Query("SELECT * FROM EMBRecommendedMedication WHERE planId = :planId ORDER BY displayOrder ASC, name ASC")
    fun getAllEntriesForPlan(planId: Long): List<EMBRecommendedMedication>
}
