/*
 * Keeps note section entries from the server's "plan_day_notes_section" configuration list. update
 * inserts or updates each item by server id, copying tags, display order and name. It then records
 * the list timestamp through EMBConfigurationListVersion. save and delete go through the
 * note-section DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

/**
 * Core model for a notes section configuration-list item.
 *
 */
public class EMBNoteSection extends EMBEntity {

    public static final String LIST_NAME = "plan_day_notes_section";

    public static EMBNoteSection getByServerId(MBodyDatabase db, String serverId) {
        return db.embNoteSectionDao().getByServerId(serverId);
    }

    private static void deletePreviousData(MBodyDatabase db) {
        db.embNoteSectionDao().deletePreviousData();
    }

    /**
     * The list version is recorded only after all items save, so an exception partway through
     * keeps the previous timestamp.
     */
    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem item : list.items) {
            saveItem(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveItem(MBodyDatabase db, ConfigurationListItem item) {
        // The match is by server id. A new entity keeps a null id, so save inserts it; an existing
        // one is updated with the server's values.
        EMBNoteSection entity = EMBNoteSection.getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBNoteSection();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.save(db);
    }

    @Override
    public long save(MBodyDatabase db) {
        // Insert returns the new row id. Update returns the id this object already had.
        long result;
        if (id == null) {
            result = db.embNoteSectionDao().insertEntity(this);
        } else {
            db.embNoteSectionDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {db.embNoteSectionDao().deleteEntity(this);}
}
