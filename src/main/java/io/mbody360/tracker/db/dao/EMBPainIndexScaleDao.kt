/*
 * Room access to pain index scales. Server-id lookups return the scale with its plan through
 * PainIndexScaleWithPlan, while writes take the bare entity.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan
import io.mbody360.tracker.db.model.EMBPainIndexScale

@Dao
interface EMBPainIndexScaleDao {

    /**
     * Returns null when no row carries this server id, including when serverId is null.
     */
    @Query("SELECT * FROM embpainindexscale WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): PainIndexScaleWithPlan?

    @Insert
    fun insertEntity(plan: EMBPainIndexScale?): Long

    @Update
    fun updateEntity(plan: EMBPainIndexScale?): Int

    @Delete
    fun deleteEntity(entry: EMBPainIndexScale?)
}
