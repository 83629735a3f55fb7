/*
 * Callbacks the chat screen implements: showNewMessage adds a single message, while showMessages
 * and updateMessages each take a whole list.
 */
package io.mbody360.tracker.main.ui.views;

import android.net.Uri;

import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem;

import java.util.List;

/**
 * Display contract for the chat screen: practitioner header, the sender id that tells own messages
 * apart, and the message list.
 */
public interface ChatView {
    /**
     * Takes no details, so only a generic failure can be shown.
     */
    void networkError();

    void setSenderId(String senderId);

    void setPractitionerAvatar(Uri uri);

    void setPractitionerDisplayName(String name);

    void showMessages(List<MessageWithMediaItem> messages);

    void showNewMessage(MessageWithMediaItem message);

    void updateMessages(List<MessageWithMediaItem> messages);
}
