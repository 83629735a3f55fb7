/*
 * Room loads a chat message and attaches its media item and client through separate relation
 * lookups.
 */
package io.mbody360.tracker.db.entity.relations

import androidx.room.Embedded
import androidx.room.Relation
import io.mbody360.tracker.db.model.EMBChatMediaItem
import io.mbody360.tracker.db.model.EMBChatMessage
import io.mbody360.tracker.db.model.EMBClient

/**
 * The client is matched on the message's receiver id, and either relation stays null when no row
 * matches.
 */
data class MessageWithMediaItem(
    @Embedded val message: EMBChatMessage,
    @Relation(
    parentColumn = "${EMBChatMessage.MEDIA_ITEM_ID}",
    entityColumn = "${EMBChatMediaItem.MEDIA_ITEM_ID}")
    val mediaItem: EMBChatMediaItem? = null,
    @Relation(
    parentColumn = "${EMBChatMessage.RECEIVER_ID}",
    entityColumn = "${EMBClient.CLIENT_ID}")
    val client: EMBClient? = null
)
