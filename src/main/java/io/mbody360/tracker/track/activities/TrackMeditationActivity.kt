/*
 * Shows one day of meditation as rows held by MeditationAdapter: track day, goal, typed-in minutes
 * and timer. The presenter feeds the view callbacks, and setReadOnly has to come before setEntry
 * because the input and timer models copy the flag when they are built. Starting the timer hands
 * the seconds to TimerService. The service's ticks come back as local broadcasts that update the
 * timer row, while pause and resume go out to it as local broadcasts. When the count stops,
 * onTimerStopped adds the counted minutes through the presenter.
 */
package io.mbody360.tracker.track.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBMeditationDayEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.MeditationAdapter
import io.mbody360.tracker.track.models.GoalModel
import io.mbody360.tracker.track.models.InputModel
import io.mbody360.tracker.track.models.TimerModel
import io.mbody360.tracker.track.models.TrackDayModel
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.ValueChangeListener
import io.mbody360.tracker.track.presenters.MeditationPresenter
import io.mbody360.tracker.track.services.TimerService
import io.mbody360.tracker.track.views.TrackMeditationView
import io.mbody360.tracker.ui.dialogs.InputDialog
import javax.inject.Inject

/**
 * Meditation tracking: the goal, the minutes meditated and a count-down timer run by TimerService
 * towards the goal. Minutes counted by the timer are added to the day's entry when it stops.
 */
class TrackMeditationActivity : TrackBaseActivity(), TrackMeditationView, TimerModel.TimerListener,
    MeditationAdapter.TimerControl, ValueChangeListener, GoalModel.EmptyClickListener {

    @Inject
    lateinit var presenter: MeditationPresenter

    private val adapter: MeditationAdapter by lazy { MeditationAdapter(this) }

    /**
     * Kept here as well as on the adapter because setEntry passes it into the models it creates.
     */
    private var isReadOnly = false

    /**
     * Receives the seconds left from TimerService; a broadcast without the extra is read as 0
     * seconds.
     */
    private val secondsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val seconds = intent.getIntExtra("seconds", 0)
            runOnUiThreadIfAlive { adapter.updateTimer(seconds) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so views created from then on use this theme.
        setTheme(R.style.ItemBackgroundTheme_Cyan)
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so ticks stop reaching the adapter once the
        // activity is gone.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(secondsReceiver, IntentFilter(TimerService.SECONDS_TO_GO))
    }

    override fun setup(component: TrackComponent) {
        // Injection comes first: presenter is lateinit, and reading it before inject throws.
        component.inject(this)
        fillToolbar(getString(R.string.track_meditation), true)
        setPresenter(presenter)
        logScreenEvent("TrackMeditationScreen")
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = adapter

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(secondsReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A running count is stopped first, so its minutes are added before the entry is saved.
        if (hasTimer() && adapter.isTimerRunning()) {
            onTimerStop()
        }
        super.onBackPressed()
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
        adapter.isReadOnly = isReadOnly
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        adapter.addTrack(TrackDayModel(dayNumber, duration))
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        presenter.getMeditationEntry(entry)
    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {}

    override fun setTrackedGoal(entry: TrackedGoal) {
        // Goals are delivered from a background thread.
        runOnUiThread {
            // The goal model gets this activity as its listener, so a tap on an empty goal reaches
            // onSetGoalClicked.
            adapter.addGoal(GoalModel(entry, unitSystem, inputHelper, this))
        }
    }

    override fun setEntry(entry: EMBMeditationDayEntry?) {
        // A null entry leaves the progress bar showing and adds neither the input row nor the
        // timer row.
        entry ?: return
        adapter.addEntry(InputModel(entry, unitSystem, inputHelper, this, isReadOnly))
        // The timer row is added after the input row, and it is built with the read-only flag as
        // it stands at this moment.
        adapter.addTimer(TimerModel(this, isReadOnly))
        progress.visibility = View.GONE
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    // Goal

    override fun onSetGoalClicked() {
        startActivityForResult(Intent(this, GoalsActivity::class.java), UPDATE_GOALS)
    }

    // Minutes typed in

    override fun canSave(): Boolean = !isReadOnly && !(hasTimer() && adapter.isTimerRunning())

    override fun onItemSaved(value: Float) {
        // The typed value is cut to whole minutes, so 12.7 is saved as 12. notifyChange runs only
        // after the presenter has the value.
        presenter.setMinutes(value.toInt())
        notifyChange()
    }

    // Timer

    override fun onTimerStart() {
        if (adapter.isGoalSet()) {
            // isGoalSet answers whether the goal is still empty: without a goal there is nothing
            // to count down to.
            Toast.makeText(this, R.string.no_goal_set, Toast.LENGTH_SHORT).show()
            return
        }
        // With 0 or fewer seconds to count nothing starts, so no service runs for an empty count.
        val seconds = adapter.secondsToCount()
        if (seconds <= 0) return
        // The service gets the starting seconds and the day number, and the adapter switches to
        // counting only after the start was requested.
        startService(Intent(this, TimerService::class.java).putExtra("seconds", seconds).putExtra(EXTRA_DAY_NUMBER, dayNumber))
        adapter.startCountDown()
    }

    override fun onTimerStop() {
        // Stops the service and the adapter together; the counted minutes reach the entry through
        // onTimerStopped, not here.
        stopService(Intent(this, TimerService::class.java))
        adapter.stopCountDown()
    }

    override fun onTimerPause() {
        // PAUSE goes to the running service as a local broadcast rather than a new service start,
        // and the adapter pauses its own count to match.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(TimerService.PAUSE))
        adapter.pauseCountDown()
    }

    override fun onTimerResume() {
        // RESUME carries the adapter's current seconds, so the service also receives any time
        // changed in onEditTime.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(TimerService.RESUME).putExtra("seconds", adapter.secondsToCount())
        )
        adapter.resumeCountDown()
    }

    override fun onEditTime(minutes: Int) {
        val dialog = InputDialog(this)
        dialog.setData(getString(R.string.amount), EMBInputType.EMBInputTypeMinutes.number, minutes.toFloat())
        dialog.initializeWithTitle(getString(R.string.track_meditation))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            // Whole minutes become seconds: 15.9 typed in the dialog is 15 minutes, which is 900
            // seconds.
            val seconds = dialog.getValue().toInt() * 60
            adapter.updateTimer(seconds)
            // If the count is running, onTimerResume sends the edited seconds to the service.
            if (adapter.isTimerRunning()) onTimerResume()
        }
        dialog.show()
    }

    override fun onTimerStopped(minutes: Int) {
        // A count of 0 minutes neither reaches the presenter nor calls notifyChange.
        if (minutes > 0) {
            presenter.addMinutes(minutes)
            notifyChange()
        }
    }

    /**
     * True once the adapter holds more items than TIMER_MODEL_INDEX; while it is false, canSave
     * and onBackPressed never ask about a running timer.
     */
    private fun hasTimer() = adapter.itemCount > MeditationAdapter.TIMER_MODEL_INDEX
}
