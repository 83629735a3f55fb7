/*
 * Room access for the phone numbers of a practitioner: list or delete all of one practitioner's
 * phones, insert a phone (replacing on key conflict) or update one. There is no single-phone
 * delete, so removal always covers every phone of a practitioner.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.model.EMBPhone

/**
 * Room DAO for practitioner phones.
 */
@Dao
interface EMBPhoneDao {
    /**
     * Returns an empty list when the practitioner has no phones.
     */
    @Query("SELECT * FROM EMBPhone WHERE practitionerId = :practitionerId")
    fun getByPractitionerId(practitionerId: Long): List<EMBPhone>

    @Query("DELETE FROM EMBPhone WHERE practitionerId = :practitionerId")
    fun deleteByPractitionerId(practitionerId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBPhone?): Long

    @Update
    fun updateEntity(entity: EMBPhone?): Int
}
