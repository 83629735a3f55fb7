/*
 * Room access for the note section list: lookup by server id, removal of every row at once, and
 * single-row insert (replacing on conflict), delete and update.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBNoteSection

/**
 * Room DAO for the note sections configuration list.
 */
@Dao
interface EMBNoteSectionDao {
    /**
     * Returns null when no row matches. If several rows share the serverId, only the first one
     * read is returned.
     */
    @Query("SELECT * FROM EMBNoteSection WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBNoteSection?

    @Query("DELETE FROM EMBNoteSection")
    fun deletePreviousData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBNoteSection?): Long

    @Delete
    fun deleteEntity(entity: EMBNoteSection?)

    @Update
    fun updateEntity(entity: EMBNoteSection?): Int
}
