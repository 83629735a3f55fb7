/*
 * Goes through the messages EMBChatMessage reports as needing sync and sends each with blocking
 * API calls, addressed by the client's serverId. A sent message is saved UP_TO_DATE with its
 * server id and timestamp. An attached image is uploaded only while its media item has no
 * serverId. Once uploaded, the item keeps the server's id, url, size and type, so a message sent
 * again reuses it. Each message is tried on its own, so one failure does not stop the rest.
 */
package io.mbody360.tracker.jobs;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.entities.chat.ChatMessageRequest;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBChatMediaItem;
import io.mbody360.tracker.db.model.EMBChatMessage;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.extensions.ThrowableExtensionsKt;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Sends the chat messages written on this device. A message with an image first uploads the
 * image, then sends the text with the media item id the server gave it. It extends Job directly
 * because a message reply is not an UpdateResponse. A failed message stays pending and the job
 * is rescheduled.
 */
public class SendChatMessages extends Job {
    public static final String TAG = "chat_messages";

    private final MBodyRestApi api;
    private final MBodyDatabase db;

    public SendChatMessages(MBodyRestApi api, MBodyDatabase db) {
        this.api = api;
        this.db = db;
    }

    public static void scheduleJob() {
        BaseJob.scheduleJob(TAG);
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        Result result = Result.SUCCESS;
        List<EMBChatMessage> messages = EMBChatMessage.getSyncNeeded(db);
        // A null list is treated like an empty one: SUCCESS with nothing sent.
        if (messages == null) {
            return result;
        }
        for (EMBChatMessage message : messages) {
            try {
                send(message);
            } catch (RuntimeException e) {
                ThrowableExtensionsKt.sendReportToCrashlytics(e);
                Timber.d("Chat message %d not sent: %s", message.id, e.getLocalizedMessage());
                // Once set, RESCHEDULE stays for the run even if later messages go through.
                result = Result.RESCHEDULE;
            }
        }
        return result;
    }

    private void send(EMBChatMessage message) {
        // The client's serverId is the path id for both the image upload and the message call.
        String clientServerId = EMBClient.getById(db, message.clientId).serverId;
        String mediaItemServerId = null;
        if (message.mediaItemId != null) {
            EMBChatMediaItem item = EMBChatMediaItem.getById(db, message.mediaItemId);
            if (TextUtils.isEmpty(item.serverId)) {
                File imageFile = new File(Uri.parse(item.url).getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                // Always sent as image/jpeg, in the form field "image" under the file's own name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
                ChatMessageRequest.SaveMediaResponse media = api.saveChatImage(clientServerId, body).toBlocking().first();
                item.serverId = media.id;
                item.url = media.url;
                item.size = media.size;
                item.mediaType = media.mediaType;
                // Saved before the message is sent, so if the message call fails, the next run
                // finds a serverId and skips the upload.
                item.save(db);
            }
            mediaItemServerId = item.serverId;
        }

        // mediaItemServerId stays null for a text-only message.
        ChatMessageRequest.SaveMessageRequest request =
                new ChatMessageRequest.SaveMessageRequest(message.text, message.toId, mediaItemServerId);
        // Blocks for the reply; an error is thrown to the loop in onRunJob, which leaves the
        // message unsaved.
        ChatMessageRequest.SaveMessageResponse response = api.saveChatMessage(clientServerId, request).toBlocking().first();
        message.serverId = response.id;
        message.timestamp = response.timestamp;
        message.syncStatus = EMBEntity.UP_TO_DATE;
        message.save(db);
        Timber.d("Sent chat message %s (%d)", message.serverId, message.timestamp);
    }
}
