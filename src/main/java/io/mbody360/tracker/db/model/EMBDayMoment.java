/*
 * Syncs the day moment configuration list from the server and reads back the stored moments.
 * update saves each item, reusing the stored moment with the same server id or creating one, and
 * copies in its tags, display order and name. It then records the list's timestamp under
 * LIST_NAME. getAll and getById read through the day moment DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

public class EMBDayMoment extends EMBEntity {

    /**
     * Key under which this list's version timestamp is stored in EMBConfigurationListVersion.
     */
    public static final String LIST_NAME = "day_moments";

    public static EMBDayMoment getByServerId(MBodyDatabase database, String serverId) {
        return database.embDayMomentDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase database) {
        database.embDayMomentDao().deletePreviousData();
    }

    public static void update(MBodyDatabase database, ConfigurationList configurationList) {
        for (ConfigurationListItem item : configurationList.items) {
            saveItem(database, item);
        }

        // Written after the loop, so the stored version changes only once every item has been
        // saved.
        EMBConfigurationListVersion.update(database, LIST_NAME, configurationList.timestamp);

    }

    private static void saveItem(MBodyDatabase database, ConfigurationListItem item) {
        database.embDayMomentDao();
        EMBDayMoment dayMoment = getByServerId(database, item.id);
        if (dayMoment == null) {
            dayMoment = new EMBDayMoment();
            dayMoment.serverId = item.id;
        }
        dayMoment.tags = item.tags;
        dayMoment.displayOrder = item.displayOrder;
        dayMoment.name = item.name;
        // The returned id is not kept, since nothing in this method is saved under the day moment.
        dayMoment.save(database);
    }



    public static List<EMBDayMoment> getAll(MBodyDatabase database) {

        return database.embDayMomentDao().getAll();
    }

    public static EMBDayMoment getById(MBodyDatabase database, Long id) {

        return database.embDayMomentDao().getById(id);
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embDayMomentDao().insertEntity(this);
        }
        database.embDayMomentDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embDayMomentDao().deleteEntity(this);
    }
}
