/*
 * Declares Room queries that store, update and read version timestamp rows keyed by configuration
 * list name.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBConfigurationListVersion

/**
 * Room DAO for the stored versions (timestamps) of the configuration lists.
 */
@Dao
interface EMBConfigurationListVersionDao {
    @Query("SELECT COUNT(*) FROM EMBConfigurationListVersion")
    fun getCount(): Int

    /**
     * LIMIT 1 returns a single row even if several share the name, and null when none match.
     */
    @Query("SELECT * FROM EMBConfigurationListVersion WHERE listName = :listName LIMIT 1")
    fun getByListName(listName: String?): EMBConfigurationListVersion?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBConfigurationListVersion?): Long

    @Update
    fun updateEntity(entity: EMBConfigurationListVersion?): Int
}
