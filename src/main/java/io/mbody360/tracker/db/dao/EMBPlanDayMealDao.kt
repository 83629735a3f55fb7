/*
 * Reads and writes the meals a plan schedules over ranges of days. Each row covers fromDayNumber
 * through toDayNumber of one plan, so the day queries select every row whose range contains the
 * requested day.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PlanDayMealWithMealAndPlanAndRecipe
import io.mbody360.tracker.db.model.EMBPlanDayMeal

/**
 * Room DAO for the meals planned on plan days.
 */
@Dao
interface EMBPlanDayMealDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(embPlanDayMeal: EMBPlanDayMeal?): Long

    @Delete
    fun deleteEntity(embPlanDayMeal: EMBPlanDayMeal?)

    @Update
    fun updateEntity(embPlanDayMeal: EMBPlanDayMeal?): Int

    @Transaction
    @Query("SELECT * FROM EMBPlanDayMeal WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): PlanDayMealWithMealAndPlanAndRecipe?

    @Query("SELECT * FROM EMBPlanDayMeal WHERE entityId = :id")
    fun getById(id: Long): EMBPlanDayMeal?

    @Query("""
            SELECT * FROM EMBPlanDayMeal 
            WHERE planId = :planId 
            AND :dayNumber >= fromDayNumber 
            AND :dayNumber <= toDayNumber 
            AND mealId = :mealId
            ORDER BY displayOrder ASC
        """)
    /**
     * Both bounds are inclusive. A row with fromDayNumber 3 and toDayNumber 7 is returned for days
     * 3 through 7 but not for day 8, and results are ordered by the row's own displayOrder.
     */
    fun getMealForDay(planId: Long, dayNumber: Int, mealId: Long): List<EMBPlanDayMeal>

    /**
     * Skips rows without a recipe and covers all days of the plan.
     */
    @Query("SELECT * FROM EMBPlanDayMeal WHERE planId = :planId AND recipeId IS NOT NULL ORDER BY displayOrder ASC")
    fun getMealForPlan(planId: Long): List<EMBPlanDayMeal>

    @Transaction
    @Query("""
            SELECT pdm.* FROM EMBPlanDayMeal pdm
            INNER JOIN EMBRecipe ON EMBRecipe.entityId = pdm.recipeId
            INNER JOIN EMBMeal ON EMBMeal.entityId = pdm.mealId
            WHERE pdm.planId = :planId
            AND :dayNumber >= pdm.fromDayNumber
            AND :dayNumber <= pdm.toDayNumber
            AND pdm.recipeId IS NOT NULL
            ORDER BY EMBMeal.displayOrder ASC
        """)
    /**
     * The inner joins drop any row whose recipe or meal row is absent. Sorting uses the meal's
     * displayOrder rather than the planned meal's.
     */
    fun getMealForPlanAndDay(planId: Long, dayNumber: Int): List<PlanDayMealWithMealAndPlanAndRecipe>
}
