/*
 * Counts down a number of seconds on a background timer, sending the remaining count as a local
 * broadcast once per second and posting a notification with the starting time. Local PAUSE and
 * RESUME broadcasts set a flag that the timer task checks, and RESUME can also replace the
 * remaining count. At zero the task is cancelled, an alarm sound plays and the service stops
 * itself. onDestroy unregisters the receivers, cancels the timer and removes the notification.
 */
package io.mbody360.tracker.track.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.mbody360.tracker.R
import io.mbody360.tracker.track.activities.TrackMeditationActivity

import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

class TimerService : Service() {

    /**
     * Lazy, so the lookup runs after the service's context is attached rather than during
     * construction.
     */
    private val manager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    private val mBinder: IBinder = LocalBinder()
    /**
     * One timer thread runs every countdown task for the service's lifetime and is cancelled only
     * in onDestroy.
     */
    private val timer = Timer()
    private var task: TimerTask? = null

    /**
     * Set by the receivers and read by the timer task; while it is true, ticks are skipped and the
     * count stays frozen.
     */
    private var isPaused = false
    private var secondsToCount: Int = 0
    /**
     * -1 when no day is given; it is passed to the activity opened from the notification.
     */
    private var dayNumber: Int = -1

    override fun onBind(intent: Intent): IBinder? = mBinder

    override fun onCreate() {
        Timber.i("Service created")
        LocalBroadcastManager.getInstance(this).registerReceiver(pauseReceiver, IntentFilter(PAUSE))
        LocalBroadcastManager.getInstance(this).registerReceiver(resumeReceiver, IntentFilter(RESUME))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent keeps the earlier values, while an intent without the extra resets the
        // count to 0 and the day to -1.
        secondsToCount = intent?.getIntExtra("seconds", 0) ?: secondsToCount
        dayNumber = intent?.getIntExtra("dayNumber", -1) ?: dayNumber
        // The notification shows only the starting time and is not refreshed on each tick.
        showNotification(secondsToCount)

        Timber.i("Received start")

        // Cancelling any running task first means two tasks never decrement the same count.
        task?.cancel()
        val newTask = object : TimerTask() {
            override fun run() {
                if (!isPaused) {
                    secondsToCount--
                    Timber.i("Seconds to go : %d", secondsToCount)
                    broadcastSecondsToCount(secondsToCount)
                    // Example: starting at 3, ticks at 0, 1 and 2 seconds broadcast 2, 1 and 0,
                    // and the last tick calls finish.
                    if (secondsToCount == 0) finish()
                }
            }
        }
        task = newTask
        // The first run is immediate, then one every 1000 ms; fixed rate catches up on runs that
        // were delayed.
        timer.scheduleAtFixedRate(newTask, 0, 1000)

        // The system may recreate the service after it is killed, which runs onStartCommand again
        // with the start intent redelivered, so with a fresh count.
        return START_REDELIVER_INTENT
    }

    private fun broadcastSecondsToCount(secondsToCount: Int) {
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.sendBroadcast(Intent(SECONDS_TO_GO).apply {
            putExtra("seconds", secondsToCount)
        })
    }

    private fun finish() {
        // Only the current task is cancelled, so the timer can still schedule a later start
        // command.
        task?.cancel()
        Timber.d("Time's up!")
        playAlarmSound()
        // Once no client is bound, this leads to onDestroy.
        stopSelf()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pauseReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resumeReceiver)
        timer.cancel()
        manager.cancel(NOTIFICATION)
    }

    private fun showNotification(seconds: Int) {
        // Example: 125 seconds gives 2 and 5, shown as "02:05".
        val minutes = seconds / 60
        val sec = seconds % 60
        val secondsAsText = String.format(Locale.getDefault(), "%02d:%02d", minutes, sec)

        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, TrackMeditationActivity::class.java).putExtra("dayNumber", dayNumber), 0)
        val notification = Notification.Builder(this)
            .setSmallIcon(R.drawable.ic_notification_mbody)
            .setTicker(secondsAsText)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(getText(R.string.track_meditation))
            .setContentText(secondsAsText)
            .setContentIntent(pendingIntent)
            .build()
        // The fixed id means a later start replaces the earlier notification.
        manager.notify(NOTIFICATION, notification)
    }

    inner class LocalBinder : Binder() {
        /**
         * Bound clients reach the running instance through this getter.
         */
        val service: TimerService get() = this@TimerService
    }

    private val pauseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isPaused = true
        }
    }

    private val resumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Resuming may carry an updated remaining time
            secondsToCount = intent.getIntExtra("seconds", secondsToCount)
            isPaused = false
        }
    }

    private fun playAlarmSound() {
        try {
            val mediaPlayer = MediaPlayer()
            val afd = resources.openRawResourceFd(R.raw.meditation_notification)
            mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            Timber.e("Could not play alarm sound")
        }
    }

    companion object {

        /**
         * A string resource id reused as the notification id.
         */
        private val NOTIFICATION = R.string.app_name
        /**
         * Local broadcast actions; senders and listeners elsewhere must use these exact strings.
         */
        const val SECONDS_TO_GO = "seconds_to_go"
        const val PAUSE = "pause"
        const val RESUME = "resume"
    }
}
