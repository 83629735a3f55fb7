/*
 * A quick-link card that shows intermittent fasting progress and Start/Stop buttons, driven mostly
 * by the static state of IntermittentFastingTimerService. Callers first use the setters (goal,
 * current time, read-only, previous-day flag, goal-set), then call setAfterProps. setAfterProps
 * either blanks the card when no goal is set, or subscribes to the service's LiveData, draws
 * progress and sets which buttons are enabled. A local state string ("started", "stopped",
 * "ended") is read from SharedPreferences at construction and changed by clicks, ticks and
 * checkState. When the timer is not running, it decides which button stays enabled.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.mbody360.tracker.R
import io.mbody360.tracker.main.others.TimeHelper
import io.mbody360.tracker.track.services.IntermittentFastingTimerService
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.other.CircularProgressBar
import io.mbody360.tracker.utils.Constants.SECONDS_PER_HOUR
import io.mbody360.tracker.utils.clamp

/**
 * The host context must be a LifecycleOwner, because loadObservable casts it; otherwise
 * setAfterProps throws ClassCastException when a goal is set.
 */
class QuickLinkFastingView(context: Context) : LinearLayout(context) {

    private lateinit var circularProgressBar: CircularProgressBar
    private lateinit var endValue: TextView
    private lateinit var endText: TextView
    private lateinit var goalText: TextView
    private lateinit var goalValue: TextView
    private lateinit var btnStart: Button
    private lateinit var btnStop: Button

    private lateinit var goalTitle: TextView
    private lateinit var editGoal: TextView

    /**
     * Elapsed fasting seconds, set by setCurrentFastingTime and by every service tick, then
     * divided by the service's goal in setProgress.
     */
    private var currentFastingSeconds: Float = 0f
    /**
     * Holds goal minutes times 60, but setProgress and the stop messages read the service's
     * currentGoalValueInSeconds instead.
     */
    private var currentGoalValueInSeconds: Float = 0f
    private var endedTime: String = ""
    private var isGoalSet: Boolean = false

    private lateinit var noGoalGroup: Group

    private var editGoalListener: (() -> Unit)? = null

    // Whether the view is read-only
    private var isReadOnly = false

    // To know if the current timer is started from previous day
    private var isTimerRunningFromPreviusDay = false

    // To know if fasting was already ended
    private var itWasRunningFromPreviuosDay = false

    // Intermittent fasting state stored locally
    private lateinit var sp: SharedPreferences
    /**
     * Starts as the stored value, or an empty string when nothing is stored; "ended" plus
     * itWasRunningFromPreviuosDay decides whether Start is re-enabled while the timer is stopped.
     */
    private var state: String? = null

    private var  timeHelper = TimeHelper()

    init {
        // Inflating into this layout is what lets the findViewById calls below resolve the
        // children.
        inflate(context, R.layout.item_quick_fasting, this)

        circularProgressBar = findViewById(R.id.circularProgress)
        endValue = findViewById(R.id.endValue)
        endText = findViewById(R.id.endText)
        goalText = findViewById(R.id.goalText)
        goalValue = findViewById(R.id.goalValue)
        btnStart = findViewById(R.id.btnStart)
        btnStop = findViewById(R.id.btnStop)
        goalTitle = findViewById(R.id.goalTitle)
        editGoal = findViewById(R.id.editGoal)
        noGoalGroup = findViewById(R.id.no_goal_group)

        sp = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
        state = sp.getString("fasting_state", "")
    }

    fun setOnStartFastingListener(listener: (() -> Unit)?) {
        // Each call replaces the earlier click handler; state is marked "started" before the
        // caller's listener runs.
        btnStart.setOnClickListener {
            state = "started"
            listener?.invoke()
        }
    }

    fun setOnStopFastingListener(listener: (() -> Unit)?) {
        btnStop.setOnClickListener {
            var message = ""
            // The message depends on how far the timer is from the goal. With a 57600 s goal,
            // 55000 s is 2600 short (at most 3600), so "so close"; 50000 s is 7600 short, so "try
            // again"; 57600 or more gives congratulations.
            if (IntermittentFastingTimerService.seconds >= IntermittentFastingTimerService.currentGoalValueInSeconds) {
                message = context.getString(R.string.fasting_congratulations)
            } else if (IntermittentFastingTimerService.currentGoalValueInSeconds - IntermittentFastingTimerService.seconds <= SECONDS_PER_HOUR) {
                message = context.getString(R.string.fasting_so_close)
            } else if (IntermittentFastingTimerService.currentGoalValueInSeconds - IntermittentFastingTimerService.seconds > SECONDS_PER_HOUR) {
                message = context.getString(R.string.fasting_try_again)
            }

            // The dialog is shown before the listener runs, and its OK button only dismisses it.
            MessageDialog(context).apply {
                setData(message)
                initializeWithTitle(context.resources.getString(R.string.fasting_stop))
                showPositiveButtonWithText(context.resources.getString(android.R.string.ok))
                setPositiveButtonListener {
                    dismiss()
                }
                show()
            }

            state = "stopped"
            // Stopping a timer carried over from the previous day counts as "ended" and sets
            // itWasRunningFromPreviuosDay, which lets the timerStarted observer re-enable Start.
            if (isTimerRunningFromPreviusDay) {
                state = "ended"
                isTimerRunningFromPreviusDay = false
                itWasRunningFromPreviuosDay = true
            }

            listener?.invoke()
        }
    }

    fun setEndedTimeText(endedTime: CharSequence?) {
        this.endedTime = endedTime.toString()
    }

    fun setIsTimerRunningFromPreviusDay(isTimerRunningFromPreviusDay: Boolean) {
        this.isTimerRunningFromPreviusDay = isTimerRunningFromPreviusDay
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    fun setGoalValue(goalValue: Float) {
        // The input is taken as minutes, so 960 becomes 57600 seconds.
        currentGoalValueInSeconds = goalValue * 60
    }

    /**
     * The value is in seconds and shown as HH:mm:ss until a service tick overwrites the text.
     */
    fun setCurrentFastingTime(currentFastingTime: Float) {
        currentFastingSeconds = currentFastingTime

        circularProgressBar.setTimerText(timeHelper.convertSecondsToHHmmssString(currentFastingTime))
    }

    fun showTitle(visibility: Int) {
        goalTitle.visibility = visibility
        editGoal.visibility = visibility
    }

    fun setIsGoalSet(isGoalSet: Boolean) {
        this.isGoalSet = isGoalSet
    }

    fun setEditGoalListener(listener: (() -> Unit)?) {
        this.editGoalListener = listener
    }

    /**
     * This reads isGoalSet, isReadOnly and the previous-day flag at call time, so the setters must
     * run first.
     */
    fun setAfterProps() {
        if (isGoalSet) {
            loadObservable()
            setProgress()
            checkState()
            noGoalGroup.visibility = View.GONE
        } else {
            // With no goal, the end and goal labels are hidden, both buttons are disabled, and the
            // ring shows "--:--" placeholders.
            endText.visibility = View.GONE
            endValue.visibility = View.GONE
            goalText.visibility = View.GONE
            goalValue.visibility = View.GONE
            btnStart.isEnabled = false
            btnStop.isEnabled = false
            circularProgressBar.setTimerText("--:--")
            circularProgressBar.setGoalText("--:--")
            circularProgressBar.hideComponents()
        }

        // This is wired in both branches, and editGoalListener is read at click time, so
        // setEditGoalListener may be called later.
        editGoal.setOnClickListener {
            editGoalListener?.invoke()
        }
    }

    private fun loadObservable() {
        // From here it means the user is going to start another timer
        itWasRunningFromPreviuosDay = false

        // Only the Triple's first element is used here; true means the service timer is running.
        IntermittentFastingTimerService.timerStarted
                .observe(context as LifecycleOwner, Observer { startedTriple ->
                    if (startedTriple.first) {
                        endText.visibility = View.GONE
                        endValue.visibility = View.GONE
                        btnStart.isEnabled = false
                        // A read-only card still gets Stop when the running timer began on a
                        // previous day.
                        btnStop.isEnabled = !isReadOnly || isTimerRunningFromPreviusDay || itWasRunningFromPreviuosDay
                    } else if (state == "ended") {
                        if (itWasRunningFromPreviuosDay) {
                            btnStart.isEnabled = true
                            btnStop.isEnabled = false
                        } else {
                            btnStart.isEnabled = false
                            btnStop.isEnabled = false
                        }
                    } else {
                        btnStart.isEnabled = true
                        btnStop.isEnabled = false
                    }
                })

        // Ticks are observed only for editable cards or previous-day timers, so other read-only
        // cards keep the time given to setCurrentFastingTime.
        if (!isReadOnly || isTimerRunningFromPreviusDay) {
            IntermittentFastingTimerService.tickChanged
                    .observe(context as LifecycleOwner, Observer { tickPair ->
                        val currentFastingTime = tickPair?.second
                        val timerTime = tickPair?.first
                        // If the timer is not running but the goal was reached, the fasting is ended
                        if (!IntermittentFastingTimerService.isTimerStarted) {
                            // The !! throws if a tick carries a null value. A stopped timer whose
                            // elapsed time reached the goal is marked "ended".
                            if(currentFastingTime!! >= IntermittentFastingTimerService.currentGoalValueInSeconds) {
                                state = "ended"
                            }
                        }

                        currentFastingSeconds = currentFastingTime!!

                        /* Show the timer time the timerService is sending */
                        circularProgressBar.setTimerText(timerTime!!)

                        setProgress()
                    })
        }

    }

    private fun setProgress() {
        // For example, 28800 / 57600 * 100 = 50 percent; the result is then clamped to the bounds
        // in the integer resources.
        var perc = currentFastingSeconds / IntermittentFastingTimerService.currentGoalValueInSeconds * 100
        perc = clamp(perc, context.resources.getInteger(R.integer.min_perc).toFloat(), context.resources.getInteger(R.integer.max_perc).toFloat())
        circularProgressBar.setProgress(perc, true)

        circularProgressBar.setGoalText(timeHelper.convertSecondsToHHmmString(IntermittentFastingTimerService.currentGoalValueInSeconds))

        circularProgressBar.setTitleText(context.resources.getString(R.string.fasted_time))
    }

    private fun checkState() {
        // In read-only mode, state is forced to "started" for a previous-day timer and to "ended"
        // otherwise, overriding the stored value.
        if(isReadOnly) state =  if(isTimerRunningFromPreviusDay) "started" else "ended"

        // Past read-only entries get neither button; otherwise the buttons follow whether the
        // service timer is running.
        if (isReadOnly && !isTimerRunningFromPreviusDay) {
            btnStart.isEnabled = false
            btnStop.isEnabled = false
        } else {
            if (IntermittentFastingTimerService.isTimerStarted) {
                btnStart.isEnabled = false
                btnStop.isEnabled = true

            } else {
                btnStart.isEnabled = true
                btnStop.isEnabled = false
            }
        }
    }


}
