/*
 * Receives Firebase Cloud Messaging events for the app, storing the device token and turning
 * incoming messages into local broadcasts or a system notification. onNewToken saves the token to
 * a preference. When a client is set and push is enabled, it also sends the token through
 * UserModel on the IO scheduler. onMessageReceived acts on the data payload first: an unread count
 * is saved to shared preferences and broadcast, and track, plan or client update types are each
 * broadcast under an action. Only a message without data falls back to posting its notification
 * body under the channel that InitChannel registers.
 */
package io.mbody360.tracker.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.activities.MainActivity;
import io.mbody360.tracker.settings.CurrentClient;
import io.mbody360.tracker.settings.DeviceToken;
import io.mbody360.tracker.settings.PushNotificationsEnable;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MessagesService extends FirebaseMessagingService {

    public static final String DEFAULT_CHANNEL_ID = "mbody";
    public static final String TAG = "MessagesService";
    /**
     * Data payload key whose value selects which update broadcast is sent.
     */
    private static final String TYPE = "type";
    /**
     * Used in three roles: data payload key, shared preference key, and both the action and extra
     * name of the unread broadcast.
     */
    public static final String UNREAD_MESSAGES = "unread_messages";
    /**
     * Each of these three values is both an expected "type" payload value and the action of the
     * local broadcast sent for it.
     */
    public static final String TRACK_UPDATED = "trackUpdatedNotification";
    public static final String PLAN_UPDATED = "planUpdatedNotification";
    public static final String CLIENT_UPDATED = "clientUpdateNotification";

    @Inject
    UserModel userModel;

    @PushNotificationsEnable @Inject
    Preference<Boolean> pushNotificationsEnable;

    @DeviceToken @Inject
    Preference<String> deviceToken;

    @CurrentClient @Inject
    Preference<String> currentClient;

    /**
     * Notification channels exist only on API 26 and later, so older devices skip this block. The
     * channel is registered under DEFAULT_CHANNEL_ID, the channel used by sendNotification.
     */
    public static void InitChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, "mbody", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(Color.GREEN);
            // Private visibility hides the notification content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService may return null, in which case no channel is created.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the preference and UserModel fields before any Firebase callback reads them.
        MBodyApplication.get(this).appComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        // The token passed into this method is the current one.
        Timber.d("Refreshed token: %s", token);
        // The token is stored unconditionally, so it is kept even when the server is not told
        // about it below.
        deviceToken.set(token);

        // A null Boolean preference would throw when unboxed.
        if(!TextUtils.isEmpty(currentClient.get()) && pushNotificationsEnable.get()) {
            Timber.d("Updating token for client %s", currentClient.get());
            // The enablePushNotifications call happens inside flatMap, so it runs on the IO thread
            // at subscription. Errors are only logged, and a failed update is not retried here.
            Observable.just(userModel).flatMap((user) -> user.enablePushNotifications(token))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(src -> Timber.d("Token updated"),
                            err -> Timber.e(err.getMessage()));
        }
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        MBodyApplication app = MBodyApplication.get(getApplicationContext());
        // Preferences are fetched from the app component here rather than through an injected
        // field.
        RxSharedPreferences rxPreferences = app.appComponent().rxSharedPreferences();
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            Map<String,String> data = remoteMessage.getData();

            // For example a value of "3" stores 3 and broadcasts 3; a value that is not a decimal
            // integer makes Integer.valueOf throw NumberFormatException.
            if (data.containsKey(UNREAD_MESSAGES)) {
                Timber.d("New message received");
                Integer unreadMessages = Integer.valueOf(data.get(UNREAD_MESSAGES));
                Preference<Integer> unread = rxPreferences.getInteger(UNREAD_MESSAGES);
                unread.set(unreadMessages);
                broadcastUnreadChanged(unreadMessages);
            } else if ((data.containsKey(TYPE) && data.get(TYPE).equals(TRACK_UPDATED)) ||
                    (data.containsKey(TYPE) && data.get(TYPE).equals(PLAN_UPDATED))){
                // Track and plan updates send the same TRACK_UPDATED broadcast, so receivers
                // cannot tell them apart; an unknown type value matches no branch and nothing is
                // sent.
                Timber.d("Track update");
                broadcastTrackUpdated();
            } else if (data.containsKey(TYPE) && data.get(TYPE).equals(CLIENT_UPDATED)){
                // Sends a broadcast with the action CLIENT_UPDATED and no extras.
                Timber.d("Client update");
                broadcastClientUpdated();
            }
        } else {
            // Reached only when the data map is empty, so a message carrying both data and a
            // notification never posts a notification here.
            Timber.d("No payload");

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
                sendNotification(remoteMessage.getNotification().getBody());
            } else {
                Timber.d("No notification");
            }

        }
    }

    private void broadcastUnreadChanged(Integer unreadMessages) {
        // The action and the extra name are both UNREAD_MESSAGES.
        Intent intent = new Intent(UNREAD_MESSAGES);
        intent.putExtra(UNREAD_MESSAGES, unreadMessages);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastTrackUpdated() {
        Intent intent = new Intent(TRACK_UPDATED);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastClientUpdated() {
        Intent intent = new Intent(CLIENT_UPDATED);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared when the
        // notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once, and the fixed request code 0 is
        // shared by every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_mbody)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setChannelId(DEFAULT_CHANNEL_ID);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
