/*
 * Model row for a chat media attachment (URL, size and media type), with lookup by server id or
 * local id and insert-or-update through the chat media DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.db.MBodyDatabase;

public class EMBChatMediaItem extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String MEDIA_ITEM_ID = "entityId";
    public String url;
    public Long size;
    public String mediaType;

    public static EMBChatMediaItem getByServerId(MBodyDatabase database, String serverId) {
        return database.embChatMediaItemDao().getByServerId(serverId);
    }

    public static EMBChatMediaItem getById(MBodyDatabase database, Long id) {
        return database.embChatMediaItemDao().getById(id);
    }

    @Override
    public long save(MBodyDatabase database) {
        // With no local id yet, the row is inserted and the DAO's insert result returned;
        // otherwise it is updated and the current id returned.
        if (id == null) {
            return database.embChatMediaItemDao().insertEntity(this);
        } else {
            database.embChatMediaItemDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embChatMediaItemDao().deleteEntity(this);
    }
}
