/*
 * Stores a plan's shopping lists, one row per server shop item, holding its HTML text. update
 * matches each item on its server id and reuses the stored row when found, or creates one carrying
 * that id. It then points the row at the plan and overwrites name, text and order before saving.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ShopListWithPlan;

import java.util.List;

public class EMBShopList extends EMBEntity {

    public String htmlText;

    public Long planId;

    public static ShopListWithPlan getByServerId(MBodyDatabase db, String serverId) {
        return db.embShopListDao().getByServerId(serverId);
    }

    /**
     * A null list throws NullPointerException; items already stored but absent from the list are
     * left as they are.
     */
    public static void update(MBodyDatabase db, EMBPlan plan, List<PlanModel.ShopItem> shopItems) {
        for (PlanModel.ShopItem shopItem : shopItems) {
            ShopListWithPlan shopItemWithPlan = getByServerId(db, shopItem.id);
            EMBShopList item;
            if(shopItemWithPlan == null) {
                item = new EMBShopList();
                item.serverId = shopItem.id;
            } else {
                item = shopItemWithPlan.getShopList();
            }

            item.planId = plan.id;
            item.htmlText = shopItem.text;
            item.name = shopItem.name;
            item.displayOrder = shopItem.displayOrder;
            item.save(db);
        }
    }

    public static List<ShopListWithPlan> getAll(MBodyDatabase db) {
        return db.embShopListDao().getAll();
    }

    @Override
    public long save(MBodyDatabase db) {
        // Insert for a row without an id, update otherwise.
        if (this.id == null) {
            return db.embShopListDao().insertEntity(this);
        } else {
            db.embShopListDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embShopListDao().deleteEntity(this);
    }
}
