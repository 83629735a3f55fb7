/*
 * Room access to chat messages: single-row writes, lookup by server id or row id, all messages of
 * a client, rows with syncStatus 1, and a client's newest message. Reads returning
 * MessageWithMediaItem are marked @Transaction, so each message and its related media are read
 * together.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem
import io.mbody360.tracker.db.model.EMBChatMessage

/**
 * Room DAO for chat messages between a client and the practitioner.
 */
@Dao
interface EMBChatMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBChatMessage?): Long

    @Delete
    fun deleteEntity(entity: EMBChatMessage?)

    @Update
    fun updateEntity(entity: EMBChatMessage?): Int

    @Query("SELECT * FROM EMBChatMessage WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBChatMessage?

    @Transaction
    @Query("SELECT * FROM EMBChatMessage WHERE clientId = :clientId")
    fun getByClientId(clientId: Long): List<MessageWithMediaItem>

    @Transaction
    @Query("SELECT * FROM EMBChatMessage WHERE entityId = :id")
    fun getById(id: Long): MessageWithMediaItem?

    @Query("SELECT * FROM EMBChatMessage WHERE syncStatus = 1")
    fun getSyncNeeded(): List<EMBChatMessage>

    /**
     * Sorts by timeStamp, newest first, and keeps one row. The result is the client's latest
     * message, or null when the client has none.
     */
    @Query("SELECT * FROM EMBChatMessage WHERE clientId = :clientId ORDER BY timeStamp DESC LIMIT 1")
    fun getByLastTimestamp(clientId: Long): EMBChatMessage?
}
