/*
 * Manages plan day supplements. Rows are written one at a time, switched off in bulk, and listed
 * per plan either for all days or for one day and meal pattern, and only active rows are visible
 * to the list queries. Meals can also be read by server id.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBPlanDaySupplement

/**
 * Room DAO for plan day supplements.
 */
@Dao
interface EMBPlanDaySupplementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(supplement: EMBPlanDaySupplement?): Long

    @Delete
    fun deleteEntity(supplement: EMBPlanDaySupplement?)

    @Update
    fun updateEntity(supplement: EMBPlanDaySupplement?): Int

    /**
     * Sets active to 0 on every row of every plan, so both getEntriesFor overloads return nothing
     * until rows are written again with active set to 1.
     */
    @Query("UPDATE EMBPlanDaySupplement SET active = 0")
    fun disableAll()

    @Transaction
    @Query("SELECT * FROM EMBPlanDaySupplement WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PlanDaySupplementWithPlan?

    @Transaction
    @Query("SELECT * FROM EMBPlanDaySupplement WHERE entityId = :entityId")
    fun getById(entityId: Long): PlanDaySupplementWithPlan?

    @Transaction
    @Query("""
        SELECT * FROM EMBPlanDaySupplement 
        WHERE planId = :planId 
        AND active = 1 
        ORDER BY displayOrder ASC, name ASC
        """)
    fun getEntriesFor(planId: Long): List<PlanDaySupplementWithPlan>

    @Transaction
    @Query("""
        SELECT * FROM EMBPlanDaySupplement 
        WHERE planId = :planId 
        AND :dayNumber >= fromDayNumber
        AND :dayNumber <= toDayNumber
        AND csvMeals LIKE :csvMealPattern
        AND active = 1 
        ORDER BY name ASC
        """)
    /**
     * The caller supplies the LIKE wildcards in csvMealPattern; for example, %x% matches any
     * csvMeals text that contains x. A null pattern matches no row, because LIKE NULL is never
     * true.
     */
    fun getEntriesFor(planId: Long, dayNumber: Int, csvMealPattern: String?): List<PlanDaySupplementWithPlan>

    @Query("""
        SELECT * FROM EMBMeal 
        WHERE serverId IN (:serverIds)
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Room expands the array into one placeholder per id, and an empty array yields no rows.
     */
    fun getMeals(serverIds: Array<String>): List<EMBMeal>
}
