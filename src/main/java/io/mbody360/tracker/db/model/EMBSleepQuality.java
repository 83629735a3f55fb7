/*
 * Keeps the sleep-quality configuration list and converts between its five display orders and a 1
 * to 100 score. update upserts each server item by server id and then records the list timestamp
 * under LIST_NAME. getByDisplayOrder maps a score to the display order of its bucket of twenty
 * before querying. getScale goes the other way, giving each stored quality a slider range over the
 * same buckets.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.track.others.ScaleItem;
import io.mbody360.tracker.track.others.SliderScaleItem;

import java.util.ArrayList;
import java.util.List;

public class EMBSleepQuality extends EMBEntity {

    public static final String LIST_NAME = "sleep_qualities";

    public static EMBSleepQuality getByServerId(MBodyDatabase db, String serverId) {
        return db.embSleepQualityDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embSleepQualityDao().deletePreviousData();
    }

    public static void update(MBodyDatabase db, ConfigurationList list) {
        // The version timestamp is written only after every item is saved, so an exception partway
        // leaves the recorded timestamp unchanged.
        for (ConfigurationListItem listItem : list.items) {
            saveSleepQuality(db, listItem);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    public static List<EMBSleepQuality> getAll(MBodyDatabase db) {
        return db.embSleepQualityDao().getAll();
    }

    /**
     * A missing quality is created with the server id; tags, order and name are overwritten on
     * every update.
     */
    private static void saveSleepQuality(MBodyDatabase db, ConfigurationListItem listItem) {
        EMBSleepQuality item = getByServerId(db, listItem.id);
        if (item == null) {
            item = new EMBSleepQuality();
            item.serverId = listItem.id;
        }
        item.tags = listItem.tags;
        item.displayOrder = listItem.displayOrder;
        item.name = listItem.name;
        item.save(db);
    }

    @Override
    public long save(MBodyDatabase db) {
        if (this.id == null) {
            return db.embSleepQualityDao().insertEntity(this);
        } else {
            db.embSleepQualityDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embSleepQualityDao().deleteEntity(this);
    }

    public static EMBSleepQuality getByDisplayOrder(MBodyDatabase database, int displayOrder) {
        // Stays 0 for a score outside 1 to 100, including the 0 default of a new sleep entry, so
        // the DAO is then asked for display order 0.
        int qualityDisplayOrder = 0;
        // Five inclusive ranges of twenty: for example 37 falls in 21 to 40 and gives display
        // order 2, and 100 gives 5.
        if(displayOrder >= 1 && displayOrder <= 20) {
            qualityDisplayOrder = 1;
        } else if(displayOrder >= 21 && displayOrder <= 40) {
            qualityDisplayOrder = 2;
        } else if(displayOrder >= 41 && displayOrder <= 60) {
            qualityDisplayOrder = 3;
        } else if(displayOrder >= 61 && displayOrder <= 80) {
            qualityDisplayOrder = 4;
        } else if(displayOrder >= 81 && displayOrder <= 100) {
            qualityDisplayOrder = 5;
        }
        return database.embSleepQualityDao().getByDisplayOrder(qualityDisplayOrder);
    }

    public static List<ScaleItem> getScale(MBodyDatabase database) {
        List<ScaleItem> items = new ArrayList<>();
        for (EMBSleepQuality sleepQuality : EMBSleepQuality.getAll(database)) {
            int min = 0;
            int max = 0;
            // The inverse of getByDisplayOrder; a quality whose display order is not 1 to 5 gets
            // the range 0 to 0.
            switch (sleepQuality.displayOrder) {
                case 1:
                    min = 1;
                    max = 20;
                    break;
                case 2:
                    min = 21;
                    max = 40;
                    break;
                case 3:
                    min = 41;
                    max = 60;
                    break;
                case 4:
                    min = 61;
                    max = 80;
                    break;
                case 5:
                    min = 81;
                    max = 100;
                    break;
            }
            // One slider item per stored quality, in the order getAll returns them.
            items.add(new SliderScaleItem(sleepQuality.name, min, max));
        }
        return items;
    }
}
