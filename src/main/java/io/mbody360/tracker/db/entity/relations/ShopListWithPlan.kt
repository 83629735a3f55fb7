/*
 * Room query row pairing a shop list with a plan, each null when all its columns are null.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBShopList

data class ShopListWithPlan(
    @Embedded val shopList: EMBShopList?,
    @Embedded val plan: EMBPlan?,
)
