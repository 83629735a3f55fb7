/*
 * Builds and posts a notification with a title, expandable text and a tap intent, and cancels it
 * when it is tapped. On Android O and later, the channel is registered with high importance,
 * sound, lights and vibration before each post. That registration must come before notify.
 */
package io.mbody360.tracker.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import io.mbody360.tracker.R

class NotificationPublisher constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun buildNotification(
        notificationTitle: String,
        notificationContent: String,
        notificationIntent: PendingIntent,
        notificationId: Int
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder uses CHANNEL_ID, the id the channel is registered under below.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(notificationTitle)
            .setContentText(notificationContent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationContent))
            .setSmallIcon(R.drawable.ic_notification_mbody)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentIntent(notificationIntent)
            .setChannelId(CHANNEL_ID)

        // Priority and the defaults above only take effect below Android O. From O onward, the
        // channel's importance decides how the notification is shown.
        builder.priority = NotificationCompat.PRIORITY_MAX
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
            val soundUri = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            )

            // This marks the default notification sound as a notification ringtone of the
            // sonification type, for the channel.
            val att = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), importance)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(soundUri, att)
            // Creating a channel whose id already exists does not reset sound or importance
            // settings the user has changed. Without this call, posts on O and later would target
            // an unregistered channel.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Posting again with the same notificationId replaces the notification already shown under
        // that id.
        notificationManager.notify(notificationId, builder.build())
    }

    companion object {
        /**
         * This is the single channel id shared by the builder and the channel registration.
         */
        private const val CHANNEL_ID = "mbody"
    }
}
