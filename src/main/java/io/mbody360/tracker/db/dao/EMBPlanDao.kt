/*
 * Room access for plans and for the content selected by plan id or by lists of server ids: plan
 * days, videos, pain index scales, daily messages, body parameters, conditions and nutritions. Day
 * and message queries match a day number against inclusive fromDayNumber and toDayNumber ranges.
 * The server-id list queries sort by displayOrder and then by name. Queries that return relation
 * types are marked @Transaction so their related rows are read in the same transaction.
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
import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan
import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan
import io.mbody360.tracker.db.model.EMBBodyParameter
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPlanDailyMessage
import io.mbody360.tracker.db.model.EMBPlanDay
import io.mbody360.tracker.db.model.EMBVideo

/**
 * Room DAO for plans and the plan content queried by plan id.
 */
@Dao
interface EMBPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entityObject: EMBPlan?): Long

    @Delete
    fun deleteEntity(entityObject: EMBPlan?)

    @Update
    fun updateEntity(entityObject: EMBPlan?): Int

    @Query("""
            SELECT * FROM EMBPlanDay
            WHERE planId = :planId 
            AND entityId != :activeId 
            AND entityId != :restId ORDER BY fromDayNumber ASC
            """)
    /**
     * Two day rows are left out by entityId, and the rest are sorted by fromDayNumber. Ids that
     * match no row simply leave every day in the result.
     */
    fun getDays(planId: Long, activeId: Long, restId: Long): List<EMBPlanDay>

    /**
     * DISTINCT * compares whole rows, so only rows equal in every column collapse into one.
     */
    @Query("SELECT DISTINCT * FROM EMBVideo WHERE planId = :planId")
    fun getVideos(planId: Long): List<EMBVideo>

    @Transaction
    @Query("SELECT * FROM EMBPainIndexScale WHERE planId = :planId")
    fun getPainIndexScale(planId: Long): List<PainIndexScaleWithPlan>

    @Transaction
    @Query("SELECT * FROM EMBPlanDailyMessage WHERE planId = :planId")
    fun getDailyMessages(planId: Long): List<PlanDailyMessageWithPlan>

    @Query("""
            SELECT * FROM EMBPlanDailyMessage 
            WHERE planId = :planId 
            AND fromDayNumber <= :daysCompleted
            AND toDayNumber >= :daysCompleted
            """)
    /**
     * Both bounds are inclusive. For example, a message for days 1 to 7 matches daysCompleted 1
     * and 7 but not 8. Overlapping ranges return several messages.
     */
    fun getDailyMessagesFor(planId: Long, daysCompleted: Int): List<EMBPlanDailyMessage>

    @Query("SELECT * FROM EMBPlan WHERE serverId = :planId")
    fun getByServerId(planId: String?): EMBPlan?

    @Query("SELECT * FROM EMBPlan WHERE entityId = :planId")
    fun getById(planId: Long): EMBPlan?

    @Transaction
    @Query("""
        SELECT * FROM EMBPlanDay 
        WHERE planId = :planId AND fromDayNumber <= :number AND toDayNumber >= :number LIMIT 1 
        """)
    /**
     * Returns null when number falls outside every day range. If ranges overlap, LIMIT 1 without
     * ORDER BY returns one of them with no fixed choice.
     */
    fun getPlanDayByNumber(planId: Long, number: Int): PlanDayWithPlan?

    @Query("""
        SELECT * FROM EMBBodyParameter 
        WHERE serverId IN (:serverIds)
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Room expands the array into one placeholder per element, so an empty array matches no rows.
     * Ascending order puts NULL displayOrder first, and name breaks ties.
     */
    fun getBodyParameters(serverIds: Array<String>): List<EMBBodyParameter>

    @Query("""
        SELECT * FROM EMBBodyParameter 
        WHERE serverId IN (:serverIds)
        OR tags = "(pain_index)"
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Also returns the row whose tags equal (pain_index) exactly, even when its serverId is not
     * listed. So an empty array still yields that parameter.
     */
    fun getBodyParametersWithPainIndex(serverIds: Array<String>): List<EMBBodyParameter>

    @Transaction
    @Query("""
        SELECT * FROM EMBCondition 
        WHERE serverId IN (:serverIds)
        ORDER BY displayOrder ASC, name ASC
        """)
    fun getConditions(serverIds: Array<String>): List<ConditionWithCategory>

    @Query("""
        SELECT * FROM EMBNutrition 
        WHERE serverId IN (:serverIds)
        ORDER BY displayOrder ASC, name ASC
        """)
    /**
     * Same filter and ordering as the body parameter query. Unknown server ids are skipped without
     * error.
     */
    fun getNutritions(serverIds: Array<String>): List<EMBNutrition>
}
