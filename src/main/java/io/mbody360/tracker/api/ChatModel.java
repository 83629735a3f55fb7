/*
 * Reads and writes chat messages between the current client and their practitioner. It combines
 * the current track and client exposed by UserModel with the local database and the backend API.
 * getNewChatMessages asks the backend for messages past the newest stored timestamp and saves
 * them. getChatMessages returns only what is already stored, so fetched messages appear on a later
 * read. saveChatMessage stores an outgoing message, and any attached media item, locally with a
 * local-change sync status.
 */
package io.mbody360.tracker.api;

import android.net.Uri;

import io.mbody360.tracker.api.entities.chat.ChatMessageModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBChatMediaItem;
import io.mbody360.tracker.db.model.EMBChatMessage;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBPractitioner;

import java.util.List;

import kotlin.Pair;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ChatModel {

    private final MBodyRestApi api;
    private final UserModel userModel;
    /**
     * Taken from the UserModel so that both models read and write the same database.
     */
    private MBodyDatabase db;

    public ChatModel(MBodyRestApi api, UserModel userModel) {
        this.api = api;
        this.userModel = userModel;
        this.db = userModel.db;
    }

    /**
     * Blocks the calling thread until the current track emits its first item. If that stream
     * completes without emitting, first() throws.
     */
    public TrackWithClientAndPlan getCurrentTrack() {
        return userModel.getCurrentTrack().toBlocking().first();
    }

    public Observable<EMBPractitioner> getPractitioner() {
        return userModel.getCurrentTrack()
                .flatMap(plan -> Observable.just(plan.getClientRel().getPractitionerRel().getIt()));
    }

    public Observable<String> getSenderId() {
        return userModel.getCurrentTrack()
                .flatMap(plan -> Observable.just(plan.getClientRel().getClient().serverId));
    }

    public Observable<List<MessageWithMediaItem>> getChatMessages() {
        // The client lookup and the database read both happen when this method is called, not at
        // subscription. just() only replays that snapshot to every subscriber.
        EMBClient currentClient = userModel.getCurrentClient().toBlocking().first().getClient();
        return Observable.just(EMBChatMessage.getByClientId(db, currentClient.id));
    }

    public Observable<Void> getNewChatMessages() {
        // Unread messages are cleared immediately, before the request is made. They stay cleared
        // even if the returned Observable is never subscribed or the fetch fails.
        userModel.clearUnreadMessages();
        EMBClient currentClient = userModel.getCurrentClient().toBlocking().first().getClient();
        long last = EMBChatMessage.getLastTimestamp(db, currentClient.id);
        // Saving inside doOnNext, before the map, means the messages are already in the database
        // by the time subscribers receive their null item.
        return api.chatMessages(currentClient.serverId, last)
                .doOnNext(resp -> saveChatMessages(resp.messages, currentClient.serverId))
                .map(resp -> null);
    }

    private void saveChatMessages(List<ChatMessageModel.ChatMessageElement> messages, String fromId) {
        for (ChatMessageModel.ChatMessageElement msg : messages) {
            EMBChatMessage.update(db, msg, fromId);
        }
    }

    public Observable<MessageWithMediaItem> saveChatMessage(String text, Uri mediaUri) {
        // zip pairs the two streams item by item, so the first pair holds the first track and the
        // first client. The raw Observable type is why the pair is cast back inside the flatMap
        // below.
        Observable zip = Observable
                .just(userModel)
                .flatMap(model -> Observable.zip(
                        model.getCurrentTrack(),
                        model.getCurrentClient(),
                        Pair::new
                ));
            // Both the subscription and the downstream work run on the io scheduler, because the
            // lambda writes to the database and then reads from it.
            return zip
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(trackAndClient -> {
                    TrackWithClientAndPlan track = ((Pair<TrackWithClientAndPlan, ClientWithPractitioner>)trackAndClient).getFirst();
                    EMBClient client = ((Pair<TrackWithClientAndPlan, ClientWithPractitioner>)trackAndClient).getSecond().getClient();
                    EMBChatMessage message = new EMBChatMessage();
                    message.text = text;
                    message.clientId = client.id;
                    message.fromId = client.serverId;
                    // The sender is the client's server id and the recipient is the server id of
                    // the practitioner linked to the track's client.
                    message.toId = track.getClientRel().getPractitionerRel().getIt().serverId;
                    message.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
                    if (mediaUri != null) {
                        EMBChatMediaItem item = new EMBChatMediaItem();
                        String p = mediaUri.getPath();
                        item.url = p.startsWith("file://") ? p : "file://" + p;
                        // The media item is saved first so that the id returned by its save can be
                        // stored on the message before the message itself is saved.
                        message.mediaItemId = item.save(db);
                    }
                    // save returns the new row id, which is then used to reload the message with
                    // its media relation through the DAO.
                    message.id = message.save(db);
                    return Observable.just(db.embChatMessageDao().getById(message.id));
                });
    }
}
