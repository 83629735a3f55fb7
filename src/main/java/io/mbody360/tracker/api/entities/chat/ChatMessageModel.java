/*
 * Gson-mapped types for reading chat history: a response holds message elements, and each element
 * may carry one media item. Field names match the JSON keys, except where @SerializedName maps a
 * snake_case key.
 */
package io.mbody360.tracker.api.entities.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat payloads read from the server: the list of messages of a client and their media items.
 */
public final class ChatMessageModel {

    public static class ChatMessageResponse {
        public List<ChatMessageElement> messages;
    }

    public static class ChatMessageElement {
        public String id;
        public String from;
        public String to;
        public String text;
        public Long timestamp;
        @SerializedName("media_item")
        public MediaItem mediaItem;
    }

    public static class MediaItem {
        public String id;
        @SerializedName("media_type")
        public String mediaType;
        public Long size;
        public String url;
    }

    /**
     * The outer class only groups the nested types and is never instantiated.
     */
    private ChatMessageModel() {
    }
}
