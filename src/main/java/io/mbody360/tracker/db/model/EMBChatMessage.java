/*
 * Stores chat messages received from the server as local rows linked to a client and, optionally,
 * a media item, and reads them back through the chat message DAO. update converts one server
 * message: it resolves the client's local id from the client's server id, saves any attached media
 * item first so its generated id can go into mediaItemId, marks the message UP_TO_DATE and saves
 * it. save inserts only when no local id is set and no row with the same serverId is stored,
 * returning -1 for such a duplicate; otherwise it updates by id.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.chat.ChatMessageModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem;

import java.util.List;

public class EMBChatMessage extends EMBSyncableEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String MEDIA_ITEM_ID = "mediaItem";
    public static final String RECEIVER_ID = "clientId";

    public String fromId, toId;
    public String text;
    public Long mediaItemId;
    public Long clientId;

    public static EMBChatMessage getByServerId(MBodyDatabase database, String serverId) {
        return database.embChatMessageDao().getByServerId(serverId);
    }

    public static List<MessageWithMediaItem> getByClientId(MBodyDatabase database, Long clientId) {
        return database.embChatMessageDao().getByClientId(clientId);
    }

    public static long update(MBodyDatabase database, ChatMessageModel.ChatMessageElement chatMessage, String clientServerId) {
        EMBChatMessage embChatMessage = new EMBChatMessage();
        embChatMessage.serverId = chatMessage.id;

        // getClient() is called on the lookup result with no null check, so the client must
        // already be stored locally before its messages are saved.
        EMBClient client = EMBClient.getByServerId(database, clientServerId).getClient();
        embChatMessage.clientId = client.id;

        embChatMessage.fromId = chatMessage.from;
        embChatMessage.toId = chatMessage.to;
        embChatMessage.text = chatMessage.text;
        embChatMessage.timestamp = chatMessage.timestamp;

        if (chatMessage.mediaItem != null) {
            EMBChatMediaItem embChatMediaItem = new EMBChatMediaItem();
            embChatMediaItem.serverId = chatMessage.mediaItem.id;
            embChatMediaItem.mediaType = chatMessage.mediaItem.mediaType;
            embChatMediaItem.size = chatMessage.mediaItem.size;
            embChatMediaItem.url = chatMessage.mediaItem.url;
            // The media item is saved before the message so that its returned local id can be
            // written into mediaItemId.
            embChatMessage.mediaItemId = embChatMediaItem.save(database);
        }
        // The content was just copied from the server model, so it is marked as already in step
        // with the server rather than as a local change.
        embChatMessage.syncStatus = EMBEntity.UP_TO_DATE;
        return embChatMessage.save(database);
    }

    /**
     * Returns 0 when the client has no stored message or that message has no timestamp, giving
     * callers a numeric lower bound; for example, an empty conversation yields 0.
     */
    public static long getLastTimestamp(MBodyDatabase database, Long clientId) {
        EMBChatMessage embChatMessage = database.embChatMessageDao().getByLastTimestamp(clientId);

        if (embChatMessage == null || embChatMessage.timestamp == null) {
            return 0;
        }
        return embChatMessage.timestamp.longValue();
    }

    public static List<EMBChatMessage> getSyncNeeded(MBodyDatabase database) {
        return database.embChatMessageDao().getSyncNeeded();
    }

    @Override
    public long save(MBodyDatabase database) {
        // A new message whose serverId is already stored is not inserted again; -1 is returned in
        // place of a row id, and update passes that -1 on to its caller.
        if (id == null) {
            EMBChatMessage embChatMessage = database.embChatMessageDao().getByServerId(serverId);
            if (embChatMessage != null) {
                return -1;
            }
            return database.embChatMessageDao().insertEntity(this);
        }
        database.embChatMessageDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embChatMessageDao().deleteEntity(this);
    }


    public EMBChatMediaItem mediaItem(MBodyDatabase database) {
        return database.embChatMediaItemDao().getById(mediaItemId);
    }
}
