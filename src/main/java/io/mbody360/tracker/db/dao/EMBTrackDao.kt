/*
 * Central Room interface for tracks and for reads across a track's per-day tables: body,
 * condition, sleep, exercise and elimination entries; daily progress series; recipes by category;
 * goal entries; and shop lists. Tracks come either bare or as TrackWithClientAndPlan with client
 * and plan loaded. Queries marked @Transaction let the main query and Room's follow-up relation
 * queries read one consistent state.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.dataclasses.ExerciseDailyProgress
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBEliminationDayEntry
import io.mbody360.tracker.db.model.EMBShopList
import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.db.model.EMBTrack

@Dao
interface EMBTrackDao {
    /**
     * getAllTracks reads the same rows without the client and plan relations.
     */
    @Query("SELECT * FROM embtrack")
    fun getAll(): List<TrackWithClientAndPlan?>?

    @Query("SELECT * FROM embtrack WHERE id=:id")
    fun getById(id: Long): TrackWithClientAndPlan?

    @Query("SELECT * FROM embtrack")
    fun getAllTracks(): List<EMBTrack?>?

    @Query("SELECT * FROM embtrack WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): TrackWithClientAndPlan?

    @Query("DROP TABLE IF EXISTS embtrack")
    fun dropTable()

    /**
     * Selects by track, day and body parameter. LIMIT 1 means at most one row becomes the relation
     * object, and the parameter is filled in through BodyEntryWithBodyParameter.
     */
    @Transaction
    @Query("SELECT * FROM embbodydayentry WHERE " +
        "trackId=:trackId AND dayNumber=:dayNumber AND bodyParameterId = :bodyParameterId LIMIT 1")
    fun getBodyEntry(trackId: Long, bodyParameterId: Long, dayNumber: Int): BodyEntryWithBodyParameter?

    @Transaction
    @Query("SELECT * FROM embconditiondayentry WHERE " +
        "trackId=:trackId AND dayNumber=:dayNumber AND conditionId = :conditionId LIMIT 1")
    /**
     * Works like getBodyEntry, keyed by conditionId.
     */
    fun getConditionEntry(trackId: Long, conditionId: Long, dayNumber: Int): ConditionEntryWithCondition?

    @Transaction
    @Query("SELECT * FROM embsleepdayentry WHERE trackId = :trackId AND dayNumber = :dayNumber LIMIT 1")
    fun getSleepEntry(trackId: Long, dayNumber: Int): EMBSleepDayEntry?

    @Transaction
    @Query("""
        SELECT sum(ifnull(cde.hours, 0)) as sleepValue
        FROM EMBTrackDay td
        LEFT JOIN EMBSleepDayEntry cde ON (td.trackId = cde.trackId and td.dayNumber = cde.dayNumber)
        WHERE td.trackId = :trackId and td.dayNumber <= :dayNumber
        GROUP BY td.dayNumber
        ORDER BY td.dayNumber
    """)
    /**
     * Yields one value per EMBTrackDay row up to dayNumber, in day order. LEFT JOIN with ifnull
     * makes a day without sleep entries count 0. Example: days 1 to 3 with hours 7, none, and 3
     * plus 4 give [7, 0, 7]. The meditation and mood series below return one rating+1 per row and
     * skip days without rows. Fasting sums duration per day, but also only for days that have
     * rows.
     */
    fun getSleepDailyProgressUpTo(trackId: Long, dayNumber: Int): List<Int?>?

    @Query("SELECT (rating+1) FROM embmeditationsession WHERE trackId = :trackId AND dayNumber <= :dayNumber ORDER BY dayNumber ASC")
    fun getMeditationDailyProgressUpTo(trackId: Long, dayNumber: Int): List<Int>?

    @Query("SELECT sum(duration) FROM embfastingdayentry WHERE trackId = :trackId AND dayNumber <= :dayNumber GROUP BY dayNumber ORDER BY dayNumber ASC")
    fun getFastingDailyProgressUpTo(trackId: Long, dayNumber: Int): List<Int>?

    @Query("SELECT (rating+1) FROM embmoodday WHERE trackId = :trackId AND dayNumber <= :dayNumber ORDER BY dayNumber ASC")
    fun getMoodDailyProgressUpTo(trackId: Long, dayNumber: Int): List<Int>?

    @Transaction
    @Query("SELECT * FROM embexercisedayentry WHERE " +
        "trackId = :trackId AND dayNumber = :dayNumber AND exerciseId = :exerciseId LIMIT 1")
    /**
     * exerciseId narrows the lookup to one exercise. getExerciseDailyProgress lists every
     * exercise's value for the day, mapped by column name onto ExerciseDailyProgress.
     */
    fun getExerciseEntry(trackId: Long, exerciseId: Long, dayNumber: Int): ExerciseEntryWithExercise?

    @Transaction
    @Query("SELECT exerciseId, dayNumber, exerciseValue FROM embexercisedayentry WHERE trackId = :trackId AND dayNumber = :dayNumber")
    fun getExerciseDailyProgress(trackId: Long, dayNumber: Int): List<ExerciseDailyProgress?>?

    @Transaction
    @Query("SELECT * FROM embeliminationdayentry WHERE " +
        "trackId=:trackId AND dayNumber=:dayNumber LIMIT 1")
    /**
     * Returns the first elimination row for the track day, or null if there is none.
     */
    fun getEliminationEntry(trackId: Long, dayNumber: Int): EMBEliminationDayEntry?

    @Insert
    fun insertEntity(track: EMBTrack?): Long

    /**
     * Returns the number of rows updated, which is 0 when no row has the entity's primary key.
     */
    @Update
    fun updateEntity(track: EMBTrack?): Int

    @Delete
    fun deleteEntity(entry: EMBTrack?)

    /**
     * Removes every track row with this server id. A null argument matches nothing.
     */
    @Query("DELETE FROM embtrack WHERE serverId=:serverId")
    fun deleteEntityByServerId(serverId: String?)

    /**
     * Lists a category's recipes across all plans, while countRecipesForCategoryId also filters by
     * planId, so the list size and the count can differ.
     */
    @Query("SELECT * FROM embrecipe WHERE recipeCategoryId = :recipeCategoryId")
    fun getRecipesForCategoryId(recipeCategoryId: Long): List<RecipeWithCategoryAndPlan?>?

    @Query("SELECT COUNT(*) FROM embrecipe WHERE recipeCategoryId = :recipeCategoryId AND planId = :planId")
    fun countRecipesForCategoryId(recipeCategoryId: Long, planId: Long): Int

    /**
     * Goal entries arrive with their type through GoalTrackEntryWithType. Shop lists are selected
     * by plan id rather than by track.
     */
    @Transaction
    @Query("SELECT * FROM embgoaltrackentry WHERE trackId = :trackId")
    fun getGoalTrackEntries(trackId: Long): List<GoalTrackEntryWithType?>?

    @Transaction
    @Query("SELECT * FROM embshoplist WHERE planId = :planId")
    fun getShopLists(planId: Long): List<EMBShopList?>?
}
