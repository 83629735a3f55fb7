/*
 * Keeps the stool-quality configuration list in local storage. update upserts each server item by
 * server id, copying tags, order, name, description and image name. Once all are saved, it records
 * the list timestamp under LIST_NAME in EMBConfigurationListVersion. getAll and getByServerId read
 * rows back through the DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

public class EMBStoolQuality extends EMBEntity {

    public static final String LIST_NAME = "stool_qualities";

    public String description;
    public String imageName;

    public static EMBStoolQuality getByServerId(MBodyDatabase db, String serverId) {
        return db.embStoolQualityDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embStoolQualityDao().deletePreviousData();
    }

    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem listItem : list.items) {
            saveStoolQuality(db, listItem);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveStoolQuality(MBodyDatabase db, ConfigurationListItem listItem) {
        // Reuses the stored row for this server id, or creates one carrying it, so running update
        // again with the same list updates rows instead of adding new ones.
        EMBStoolQuality item = getByServerId(db, listItem.id);
        if (item == null) {
            item = new EMBStoolQuality();
            item.serverId = listItem.id;
        }
        item.tags = listItem.tags;
        item.displayOrder = listItem.displayOrder;
        item.name = listItem.name;
        item.description = listItem.description;
        item.imageName = listItem.imageName;
        item.save(db);
    }

    public static List<EMBStoolQuality> getAll(MBodyDatabase db) {
        return db.embStoolQualityDao().getAll();
    }

    @Override
    public long save(MBodyDatabase db) {
        // An insert for a new row returns its generated id; an update returns the id the row
        // already has.
        if (this.id == null) {
            return db.embStoolQualityDao().insertEntity(this);
        } else {
            db.embStoolQualityDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embStoolQualityDao().deleteEntity(this);
    }
}
