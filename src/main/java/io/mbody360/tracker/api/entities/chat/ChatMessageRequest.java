/*
 * Gson-mapped chat write types. SaveMediaResponse returns the id of an uploaded image, which a
 * caller then passes as mediaItemId into SaveMessageRequest. SaveMessageResponse returns the
 * stored message's id and timestamp.
 */
package io.mbody360.tracker.api.entities.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Chat payloads sent to the server and its replies: a message with an optional media item id,
 * and the image upload that yields that id.
 */
public final class ChatMessageRequest {

    public static class SaveMessageRequest {
        public final String text;
        public final String to;
        @SerializedName("media_item_id")
        public final String mediaItemId;

        public SaveMessageRequest(String text, String to, String mediaItemId) {
            this.text = text;
            this.to = to;
            this.mediaItemId = mediaItemId;
        }
    }

    public static class SaveMessageResponse {
        public String id;
        public Long timestamp;
    }

    public static class SaveMediaResponse {
        public String id;
        @SerializedName("media_type")
        public String mediaType;
        public Long size;
        public String url;
    }

    /**
     * The outer class only groups the nested types and is never instantiated.
     */
    private ChatMessageRequest() {
    }
}
