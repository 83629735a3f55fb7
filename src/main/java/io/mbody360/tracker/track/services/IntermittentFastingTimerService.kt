/*
 * Times an intermittent fast as a started Android service, counting elapsed seconds once a second
 * from a start time kept in SharedPreferences, so the count can be rebuilt after a restart.
 * onStartCommand records a start if no fast is switched on, recomputes the elapsed seconds, saves
 * an entry with an empty end through trackModel, shows a progress notification and schedules the
 * tick. Each tick updates the notification, sends a local SECONDS_TO_GO broadcast and posts to the
 * companion LiveData fields, which are shared state for other code; reaching the goal shows a
 * completion notification and plays a sound. A local PAUSE broadcast saves the finished entry,
 * clears the stored keys and stops the service.
 */
package io.mbody360.tracker.track.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.jobs.SendTrackIntermittentFasting
import io.mbody360.tracker.main.others.TimeHelper
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.utils.Constants.SECONDS_PER_HOUR

import java.io.IOException
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

class IntermittentFastingTimerService : Service() {

    companion object {

        /**
         * Initial day value; currentTrackDayPage copies it when the companion is initialised.
         */
        var currentPlanDayTrack = -1
        /**
         * Holds the elapsed time formatted by TimeHelper together with the raw seconds; postValue
         * is used because ticks run on the Timer thread.
         */
        var tickChanged = MutableLiveData<Pair<String, Float>>()
        /**
         * Holds the running flag, start string and end string; the end is empty while a fast runs.
         */
        var timerStarted = MutableLiveData<Triple<Boolean, String, String>>()
        /**
         * Receives the day number of a fast when it is stopped.
         */
        var fastingCompleted = MutableLiveData<Int>()
        var startDate = ""
        var endDate = ""

        // Unique identification number for the notification.
        private val NOTIFICATION = R.string.app_name

        /**
         * Takes the value currentPlanDayTrack has at companion initialisation (-1); later changes
         * to currentPlanDayTrack do not update it.
         */
        var currentTrackDayPage = currentPlanDayTrack

        /**
         * Stored as fasting_day on a new start and passed to TrackModule in onCreate, so it must
         * be set before the service is created.
         */
        var dayNumber = 0
        /**
         * Goal the tick and fastingFinishState compare seconds against.
         */
        var currentGoalValueInSeconds = 0f
        /**
         * Elapsed seconds, rebuilt from the stored start time in onStartCommand and then raised by
         * 1 per tick.
         */
        var seconds = 0f
        /**
         * Gates the tick body; cleared by stopTimer.
         */
        var isTimerStarted = false
        const val SECONDS_TO_GO = "seconds_to_go"

        const val PAUSE = "pause"
        const val RESUME = "resume"

        /**
         * Removes all five fasting keys, so the next onStartCommand treats the fast as new and
         * records a fresh start time.
         */
        fun removeSharedPref(sp: SharedPreferences, resetTimer: Boolean) {
            sp.edit().remove("fasting_day").apply()
            sp.edit().remove("fasting_started_time").apply()
            sp.edit().remove("fasting_current_time").apply()
            sp.edit().remove("fasting_state").apply()
            sp.edit().remove("fasting_switch").apply()
            seconds = 0f

            if (resetTimer) {
                reset()
            }
        }

        /**
         * Publishes the current seconds (zero right after removeSharedPref) so observers see the
         * count reset.
         */
        fun reset() {
            val dateStr = TimeHelper().convertSecondsToHHmmssString(seconds)
            tickChanged.postValue(Pair(dateStr, seconds))
        }

        /**
         * Chooses the result message from the remaining time. Exactly meeting the goal gives a
         * difference of 0, so "so close" is chosen, because congratulations needs seconds strictly
         * greater than the goal.
         */
        fun fastingFinishState(): Int {
            return when {
                seconds > currentGoalValueInSeconds -> {
                    /*
                        Goal is reached
                     */
                    R.string.fasting_congratulations
                }
                currentGoalValueInSeconds - seconds <= SECONDS_PER_HOUR -> {
                    R.string.fasting_so_close
                }
                currentGoalValueInSeconds - seconds > SECONDS_PER_HOUR -> {
                    /*
                        Try again
                     */
                    R.string.fasting_try_again
                }
                else -> R.string.empty
            }
        }
    }

    /**
     * Class for clients to access.
     */
    inner class LocalBinder : Binder() {
        /**
         * Returns the running service itself, so clients bound in the same process call its public
         * methods directly.
         */
        val service: IntermittentFastingTimerService
            get() = this@IntermittentFastingTimerService
    }

    /**
     * Every bind receives the same LocalBinder.
     */
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }


    private var manager: NotificationManager? = null

    /**
     * One builder is shared by the progress, tick and completion notifications, so each call
     * overwrites the fields set before it.
     */
    var builder = NotificationCompat.Builder(this, "fasting")

    /**
     * Assigned only in onStartCommand; the receivers and startFasting read it, so they rely on a
     * start command having arrived first.
     */
    lateinit var sp: SharedPreferences

    /**
     * Filled by the inject call in onCreate.
     */
    @Inject
    lateinit var timeHelper: TimeHelper

    @Inject
    lateinit var trackModel: TrackModel

    /**
     * This is the object that receives interactions from clients.
     */
    private val mBinder = LocalBinder()
    /**
     * Replaced on each start command, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private var timer: Timer = Timer()

    override fun onCreate() {
        Timber.i("Service created")
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Both receivers are reachable only through LocalBroadcastManager inside this app and are
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver((pauseReceiver),
                IntentFilter(PAUSE)
        )
        LocalBroadcastManager.getInstance(this).registerReceiver((resumeReceiver),
                IntentFilter(RESUME)
        )

        // The TrackModule is built with the dayNumber at creation time.
        MBodyApplication[applicationContext].appComponent().plus(
                TrackModule(dayNumber)
        ).inject(this)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Preferences file is named by the app_name string.
        sp = applicationContext.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        Timber.i("Received fasting start")

        // A fast that is already switched on keeps its stored start time, so a repeated or sticky
        // restart does not reset the count.
        if (!sp.getBoolean("fasting_switch", false)) {
            sp.edit().putInt("fasting_day", dayNumber).apply()
            sp.edit().putLong("fasting_started_time", Calendar.getInstance().timeInMillis).apply()
            sp.edit().putString("fasting_state", "started").apply()
            sp.edit().putBoolean("fasting_switch", true).apply()
        }

        // With a start 90500 ms ago, integer division gives 90 before toFloat; a missing key
        // defaults to now and gives 0.
        seconds = ((Calendar.getInstance().timeInMillis - sp.getLong("fasting_started_time", Calendar.getInstance().timeInMillis)) / 1000).toFloat()

        startFasting()

        showNotification()

        // Cancels the previous timer so a second start command does not leave two ticking tasks.
        try {
            timer.cancel()
        } catch (ex: Exception) {
            System.out.print(ex.message)
        }

        timer = Timer()
        // First run after 1 s, then every 1 s at a fixed rate, on the Timer's own background
        // thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (isTimerStarted) {
                    seconds += 1
                    // After the completion notification is shown, ticks stop overwriting its text.
                    if (!hasShownFinishNotif) {
                        val goalAchieved = getString(R.string.current_fasting, timeHelper.convertSecondsToHHmmssString(seconds), timeHelper.convertSecondsToHHmmssString(currentGoalValueInSeconds))
                        builder.setContentText(goalAchieved)
                        manager!!.notify(R.string.app_name, builder.build())
                    }

                    broadcastSeconds()
                    setCurrentTime()

                    // The >= test fires on the tick that reaches the goal; the flag limits it to
                    // once per service instance, as it is never cleared.
                    if (seconds >= currentGoalValueInSeconds && !hasShownFinishNotif) {
                        hasShownFinishNotif = true
                        showFinishNotification()
                    }
                }
            }
        }, 1000, 1000)
        return START_STICKY
    }

    private var hasShownFinishNotif = false

    /**
     * Posts the completion notification, then plays the sound.
     */
    private fun showFinishNotification() {
        showEndFastingNotification()
        Timber.d("Intermittent fasting completed!")
        playAlarmSound()
    }

    /**
     * Posts the formatted elapsed time and raw seconds to tickChanged.
     */
    fun setCurrentTime() {
        val dateStr = timeHelper.convertSecondsToHHmmssString(seconds)

        tickChanged.postValue(Pair(dateStr, seconds))
    }

    /**
     * The "seconds" extra carries the elapsed count as a Float.
     */
    private fun broadcastSeconds() {
        val intent = Intent(SECONDS_TO_GO).apply {
            putExtra("seconds", seconds)
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Stops ticking and detaches the receivers; the notification is not cancelled here.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver((pauseReceiver))
        LocalBroadcastManager.getInstance(this).unregisterReceiver((resumeReceiver))
        timer.cancel()
    }

    /**
     * Posts under the id R.string.app_name, so later notify calls with that id replace it; tapping
     * it opens MainActivity.
     */
    private fun showNotification() {
        val time = timeHelper.convertSecondsToHHmmssString(seconds)
        val goalTime = timeHelper.convertSecondsToHHmmssString(currentGoalValueInSeconds)
        // The PendingIntent to launch our activity if the user selects this notification
        val contentIntent = PendingIntent.getActivity(this, 0,
                Intent(this, MainActivity::class.java), 0)

        // Set the info for the views that show in the notification panel.
        builder.setSmallIcon(R.drawable.ic_notification_mbody)  // the status icon
                .setTicker(time)   // the status text
                .setWhen(System.currentTimeMillis())    // the time stamp
                .setContentTitle(getText(R.string.track_intermittent_fasting))
                .setContentText(getString(R.string.current_fasting, time, goalTime))  // the contents of the entry
                .setContentIntent(contentIntent)    // The intent to send when the entry is clicked

        val newNot = builder.build()

        // Send the notification.
        manager!!.notify(R.string.app_name, newNot)
    }

    /**
     * Uses the same id, so it replaces the progress notification in place.
     */
    private fun showEndFastingNotification() {
        val time = "Fasting completed!"
        val contentText = "You reached your fasting goal! Stop the time when you break your fast."
        // The PendingIntent to launch our activity if the user selects this notification
        val contentIntent = PendingIntent.getActivity(this, 0,
                Intent(this, MainActivity::class.java), 0)

        // Set the info for the views that show in the notification panel.
        builder.setSmallIcon(R.drawable.ic_notification_mbody)  // the status icon
                .setTicker(time)   // the status text
                .setWhen(System.currentTimeMillis())    // the time stamp
                .setContentTitle(getText(R.string.track_intermittent_fasting))
                .setContentText(contentText)  // the contents of the entry
                .setContentIntent(contentIntent)    // The intent to send when the entry is clicked

        val newNot = builder.build()

        // Send the notification.
        manager!!.notify(R.string.app_name, newNot)
    }

    /**
     * Creates a new MediaPlayer on each call and plays the raw resource on the notification
     * stream; only IOException is caught and logged.
     */
    private fun playAlarmSound() {

        try {
            val player = MediaPlayer()
            val afd = resources.openRawResourceFd(R.raw.meditation_notification)
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
            player.prepare()
            player.start()
        } catch (e: IOException) {
            Timber.e("Could not play alarm sound")

        }

    }

    /**
     * -1 marks a missing fasting_day; the current dayNumber is used then.
     */
    private fun getDayTimerIsRunningFrom(): Int {
        var savedDay = sp.getInt("fasting_day", -1)

        if (savedDay == -1) {
            savedDay = dayNumber
        }

        return savedDay
    }

    /**
     * Marks the fast running, publishes the start string with an empty end and saves that entry in
     * the background.
     */
    private fun startFasting() {
        isTimerStarted = true
        // onStartCommand writes this key before calling here; the 0 default would give the epoch.
        val milliseconds = sp.getLong("fasting_started_time", 0)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds

        val startTimeYear = timeHelper.format(calendar.get(Calendar.YEAR))
        // Calendar months start at 0, so 1 is added.
        val startTimeMonth = timeHelper.format(calendar.get(Calendar.MONTH) + 1)
        val startTimeDay = timeHelper.format(calendar.get(Calendar.DAY_OF_MONTH))
        val startTimeHour = timeHelper.format(calendar.get(Calendar.HOUR_OF_DAY))
        val startTimeMin = timeHelper.format(calendar.get(Calendar.MINUTE))
        val startTimeSec = timeHelper.format(calendar.get(Calendar.SECOND))
        val from = "$startTimeYear-$startTimeMonth-$startTimeDay $startTimeHour:$startTimeMin:$startTimeSec"
        startDate = from

        endDate = ""

        timerStarted.postValue(Triple(isTimerStarted, startDate, endDate))

        // map runs the save for its side effect; subscribeOn moves it to the io scheduler, off the
        // calling thread.
        Observable.just(trackModel)
                .map { model ->
                    model.saveIntermittentFastingEntry(getDayTimerIsRunningFrom(), from, "")
                }.subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Stores the stop time and turns the switch off, so the next start command records a new start
     * time.
     */
    private fun stopTimer() {
        sp.edit().putLong("fasting_current_time", Calendar.getInstance().timeInMillis).apply()
        sp.edit().putString("fasting_state", "stopped").apply()
        sp.edit().putBoolean("fasting_switch", false).apply()
        isTimerStarted = false

        // Cancelling stops further ticks for this timer.
        timer.cancel()

        val milliseconds = sp.getLong("fasting_started_time", 0)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds

        val startTimeYear = timeHelper.format(calendar.get(Calendar.YEAR))
        val startTimeMonth = timeHelper.format(calendar.get(Calendar.MONTH) + 1)
        val startTimeDay = timeHelper.format(calendar.get(Calendar.DAY_OF_MONTH))
        val startTimeHour = timeHelper.format(calendar.get(Calendar.HOUR_OF_DAY))
        val startTimeMin = timeHelper.format(calendar.get(Calendar.MINUTE))
        val startTimeSec = timeHelper.format(calendar.get(Calendar.SECOND))

        // The end time is read back from the fasting_current_time value saved just above.
        calendar.timeInMillis = sp.getLong("fasting_current_time", Calendar.getInstance().timeInMillis)

        val endTimeYear = timeHelper.format(calendar.get(Calendar.YEAR))
        val endTimeMonth = timeHelper.format(calendar.get(Calendar.MONTH) + 1)
        val endTimeDay = timeHelper.format(calendar.get(Calendar.DAY_OF_MONTH))
        val endTimeHour = timeHelper.format(calendar.get(Calendar.HOUR_OF_DAY))
        val endTimeMin = timeHelper.format(calendar.get(Calendar.MINUTE))
        val endTimeSec = timeHelper.format(calendar.get(Calendar.SECOND))

        val startTime = "$startTimeYear-$startTimeMonth-$startTimeDay $startTimeHour:$startTimeMin:$startTimeSec"
        val endTime = "$endTimeYear-$endTimeMonth-$endTimeDay $endTimeHour:$endTimeMin:$endTimeSec"

        val startDayOfTimer = getDayTimerIsRunningFrom()
        // Observers learn the fast's day before the save runs.
        fastingCompleted.postValue(startDayOfTimer)

        startDate = startTime
        endDate = endTime

        timerStarted.postValue(Triple(isTimerStarted, startDate, endDate))

        // The entry is saved only for a day above 0; when the save completes,
        // SendTrackIntermittentFasting.scheduleJob is called, and errors are logged.
        if (startDayOfTimer > 0) {
            Observable.just(trackModel)
                    .doOnNext { model ->
                        model.saveIntermittentFastingEntry(startDayOfTimer, startTime, endTime)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ SendTrackIntermittentFasting.scheduleJob() }, { err -> Timber.e("Error on saving intermittent fasting entry", err.message) })
        }

        // Resets observers only for a fast from an earlier day than currentTrackDayPage: day 3
        // with page 5 posts the zero count, day 5 with page 5 only zeroes seconds.
        removeSharedPref(sp, startDayOfTimer < currentTrackDayPage)

        // Ends the service once the stored state is cleared.
        stopSelf()
    }


    /**
     * Receiver for the local pause broadcast; stops the running fast.
     */
    private val pauseReceiver = object : BroadcastReceiver() {
        // Clears notifications posted through this manager before stopping the fast.
        override fun onReceive(context: Context, intent: Intent) {
            if (manager != null) {
                manager!!.cancelAll()
            }
            stopTimer()
        }
    }

    /**
     * Receiver for the local resume broadcast; starts fasting again.
     */
    private val resumeReceiver = object : BroadcastReceiver() {
        // Calls startFasting again, which republishes the running state and saves an entry with an
        // empty end from the stored start time.
        override fun onReceive(context: Context, intent: Intent) {
            startFasting()
        }
    }


    /**
     * Stops the service when its task is removed, blocking the calling thread for 100 ms before
     * the superclass call.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
        try {
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        super.onTaskRemoved(rootIntent)
    }

}
