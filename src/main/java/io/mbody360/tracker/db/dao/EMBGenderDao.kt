/*
 * Room access to gender records: lookup by server id, removal of rows without an id, and plain
 * writes.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBGender

@Dao
interface EMBGenderDao {

    /**
     * In SQL, serverId=NULL never matches, so a null argument returns null.
     */
    @Query("SELECT * FROM embgender WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): EMBGender?

    @Query("DELETE FROM embgender WHERE id is NULL")
    fun deletePreviousData()

    @Insert
    fun insertEntity(gender: EMBGender?): Long

    @Update
    fun updateEntity(gender: EMBGender?): Int

    @Delete
    fun deleteEntity(entry: EMBGender?)
}
