/*
 * Stores plan shopping lists and reads them back with their plan, either one by server id or all
 * lists ordered by displayOrder regardless of plan.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.ShopListWithPlan
import io.mbody360.tracker.db.model.EMBShopList

/**
 * Room DAO for plan shopping lists.
 */
@Dao
interface EMBShopListDao {
    /**
     * REPLACE overwrites a row that collides on a key rather than failing, and the returned Long
     * is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(entity: EMBShopList?): Long

    @Delete
    fun deleteEntity(entity: EMBShopList?)

    @Update
    fun updateEntity(entity: EMBShopList?): Int

    @Transaction
    @Query("SELECT * FROM EMBShopList WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): ShopListWithPlan?

    @Transaction
    @Query("SELECT * FROM EMBShopList ORDER BY displayOrder ASC")
    fun getAll(): List<ShopListWithPlan>
}
