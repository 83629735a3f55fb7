/*
 * Room access to chat media items: lookups by server id or row id, plus single-row insert, delete
 * and update, where an insert replaces any row that clashes on a key.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBChatMediaItem

/**
 * Room DAO for the media items attached to chat messages.
 */
@Dao
interface EMBChatMediaItemDao {
    /**
     * A null serverId never equals a column value in SQL, so it finds nothing and the method
     * returns null.
     */
    @Query("SELECT * FROM EMBChatMediaItem WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBChatMediaItem?

    @Query("SELECT * FROM EMBChatMediaItem WHERE entityId = :id")
    fun getById(id: Long): EMBChatMediaItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBChatMediaItem?): Long

    @Delete
    fun deleteEntity(entity: EMBChatMediaItem?)

    @Update
    fun updateEntity(entity: EMBChatMediaItem?): Int
}
