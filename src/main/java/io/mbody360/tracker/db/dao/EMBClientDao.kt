/*
 * Room access to clients: single-row writes, a full wipe, and lookups by server id or row id.
 * getAllTracksByClientId reads from EMBTrack rather than EMBClient. It returns every track of the
 * given client row id, each with its client and plan.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBClient

/**
 * Room DAO for clients; lookups include the practitioner relation.
 */
@Dao
interface EMBClientDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBClient?): Long

    @Delete
    fun deleteEntity(entity: EMBClient?)

    @Update
    fun updateEntity(entity: EMBClient?): Int

    @Query("DELETE FROM EMBClient")
    fun deletePreviousData()

    /**
     * The clientId parameter is compared with the serverId column, so callers pass a server id
     * string here.
     */
    @Transaction
    @Query("SELECT * FROM EMBClient WHERE serverId = :clientId")
    fun getByServerId(clientId: String?): ClientWithPractitioner?

    @Query("SELECT * FROM EMBClient WHERE entityId = :id")
    fun getById(id: Long): EMBClient?

    @Transaction
    @Query("SELECT * FROM EMBTrack WHERE clientId = :clientId")
    fun getAllTracksByClientId(clientId: Long): List<TrackWithClientAndPlan>
}
