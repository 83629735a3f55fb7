/*
 * Declares the Room queries for goal values recorded against a track, each linked to a goal type.
 * Reads marked @Transaction return GoalTrackEntryWithType, so the entry and its goal type are read
 * inside one transaction. getById and getSyncNeeded return bare entries without the type.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType
import io.mbody360.tracker.db.model.EMBGoalTrackEntry

/**
 * Room DAO for goal values of a track.
 */
@Dao
interface EMBGoalTrackEntryDao {
    /**
     * REPLACE overwrites any row with the same key and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBGoalTrackEntry?): Long

    @Delete
    fun deleteEntity(entity: EMBGoalTrackEntry?)

    @Update
    fun updateEntity(entity: EMBGoalTrackEntry?): Int

    @Transaction
    @Query("SELECT * FROM EMBGoalTrackEntry WHERE serverId = :id")
    fun getByServerId(id: String?): GoalTrackEntryWithType?

    @Query("SELECT * FROM EMBGoalTrackEntry WHERE entityId = :id")
    fun getById(id: Long): EMBGoalTrackEntry?

    @Transaction
    @Query("SELECT * FROM EMBGoalTrackEntry WHERE trackId = :trackId")
    fun getByTrackId(trackId: String?): List<GoalTrackEntryWithType>

    /**
     * When a track holds several entries of the same goal type, LIMIT 1 returns only one of them,
     * or null if there are none.
     */
    @Transaction
    @Query("SELECT * FROM EMBGoalTrackEntry WHERE trackId = :trackId AND goalTypeId = :goalTypeId LIMIT 1")
    fun getByTrackIdAndTypeId(trackId: Long, goalTypeId: Long): GoalTrackEntryWithType?

    @Query("SELECT * FROM EMBGoalTrackEntry WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBGoalTrackEntry>

    @Query("""
        SELECT COUNT(*) FROM EMBGoalTrackEntry e
        INNER JOIN EMBTrack t ON t.entityId = e.trackId
        WHERE t.clientId = :clientId
        AND syncStatus = 1
        """)
    /**
     * Returns the number of rows with syncStatus 1 across every track of the client, found by
     * joining on EMBTrack.
     */
    fun hasPendingSyncedEntryFor(clientId: Long): Int
}
