/*
 * Stores practitioners, looks one up by server id, clears the table, and lists the phones whose
 * practitionerId matches a practitioner's local id.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBPhone
import io.mbody360.tracker.db.model.EMBPractitioner

/**
 * Room DAO for practitioners and their phones.
 */
@Dao
interface EMBPractitionerDao {
    /**
     * REPLACE overwrites a row that collides on a key, so inserting a practitioner that already
     * exists replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(user: EMBPractitioner?): Long

    @Delete
    fun deleteEntity(user: EMBPractitioner?)

    @Update
    fun updateEntity(user: EMBPractitioner?): Int

    /**
     * Removes every practitioner row in one statement, whatever their server ids.
     */
    @Query("DELETE FROM EMBPractitioner")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBPractitioner WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBPractitioner?

    @Query("SELECT * FROM EMBPhone WHERE practitionerId = :practitionerId")
    fun getPhonesByPractitionerId(practitionerId: Long): List<EMBPhone>
}
