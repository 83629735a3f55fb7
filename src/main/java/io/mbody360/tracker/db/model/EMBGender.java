/*
 * Imports the gender configuration list into local rows. Each item is matched to a stored row by
 * server id and updated in place, or inserted when new. The list timestamp is recorded after all
 * items are saved. Genders absent from the list stay stored.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

public class EMBGender extends EMBEntity {
    public static final String LIST_NAME = "genders";

    public static EMBGender getByServerId(MBodyDatabase db, String id) {
        return db.embGenderDao().getByServerId(id);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embGenderDao().deletePreviousData();
    }

    public static void update(MBodyDatabase db, ConfigurationList list) {

        for (ConfigurationListItem item : list.items) {
            saveItem(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveItem(MBodyDatabase db, ConfigurationListItem item) {

        // Looking up by server id first means repeated imports update the same row instead of
        // adding duplicates.
        EMBGender entity = getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBGender();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.inputType = item.inputType;
        entity.save(db);
    }

    /**
     * Inserts and returns the new row id when id is null; otherwise it updates and returns id. The
     * insert does not set the id field.
     */
    @Override
    public long save(MBodyDatabase db) {
        if (id == null) {
            return db.embGenderDao().insertEntity(this);
        } else {
            db.embGenderDao().updateEntity(this);
            return id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embGenderDao().deleteEntity(this);
    }

    public Integer inputType;
}
