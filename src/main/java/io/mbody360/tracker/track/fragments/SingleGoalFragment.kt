/*
 * Shows one tracked goal on a SingleGoalProgressBar, themed per goal. newInstance flattens a
 * TrackedGoal into primitive arguments, and onCreate rebuilds them into a GoalDataHolder and
 * injects helpers from a day-scoped component. drawGoal renders the holder each time it changes.
 * For a fasting goal on its own plan day, a local broadcast receiver turns elapsed seconds into
 * minutes and redraws, while updateGoal swaps in a whole new goal. drawGoal needs the view, so
 * updateGoal and updateGoalValue must only run between onViewCreated and onDestroyView.
 */
package io.mbody360.tracker.track.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.track.activities.TrackBaseActivity
import io.mbody360.tracker.track.TrackModule
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.GoalDataHolder
import io.mbody360.tracker.ui.fragments.BaseFragment
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.ui.other.SingleGoalProgressBar
import javax.inject.Inject

class SingleGoalFragment : BaseFragment() {
    private var currentDay: Int = 0
    /**
     * Built in onCreate, replaced by updateGoal and mutated in place by updateGoalValue; the field
     * outlives view recreation.
     */
    lateinit var goal: GoalDataHolder

    @Inject
    lateinit var inputHelper: InputHelper

    @Inject
    lateinit var unitSystem: EMBUnitSystem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to zero, false or an empty name, so a fragment created without
        // newInstance draws an all-default goal.
        currentDay = arguments!!.getInt(PARAM_DAY_NUMBER, 0)
        // newInstance stores the goal's own plan day under the key "planDays", not the plan
        // length.
        val currentPlanDayNumber = arguments!!.getInt(PARAM_CURRENT_DAY_NUMBER, 0)
        val goalName = arguments!!.getString(PARAM_GOAL_NAME, "")
        val goalPct = arguments!!.getFloat(PARAM_GOAL_PCT, 0f)
        val goalValue = arguments!!.getFloat(PARAM_GOAL_VALUE, 0f)
        val inputType = arguments!!.getInt(PARAM_INPUT_TYPE, 0)
        val isEmpty = arguments!!.getBoolean(PARAM_IS_EMPTY, false)
        val isFasting = arguments!!.getBoolean(PARAM_IS_FASTING, false)
        val isSleep = arguments!!.getBoolean(PARAM_IS_SLEEP, false)
        val theme = arguments!!.getInt(PARAM_THEME, 0)
        val trackNegative = arguments!!.getBoolean(PARAM_TRACK_NEGATIVE, false)
        val value = arguments!!.getFloat(PARAM_VALUE, 0f)

        // Positional arguments whose order must match GoalDataHolder's constructor; updateGoal
        // passes them in the same order.
        this.goal = GoalDataHolder(
            trackNegative,
            isSleep,
            isFasting,
            isEmpty,
            inputType,
            goalName,
            goalValue,
            goalPct,
            value,
            currentPlanDayNumber,
            theme
        )

        // The subcomponent is built with TrackModule bound to this fragment's day before
        // injection, so inputHelper and unitSystem come from that day's graph. They are first used
        // in drawGoal, after onCreate.
        val daysComponent =
            MBodyApplication.get(context!!).appComponent().plus(TrackModule(currentDay))
        daysComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and unregistered in onDestroyView, so each recreated view registers
        // again. The check uses whichever holder is current: the onCreate one or the last set by
        // updateGoal.
        if (goal.isFasting) {
            if (goal.currentPlanDayNumber == currentDay) {
                LocalBroadcastManager.getInstance(context!!)
                    .registerReceiver(
                        fastingReceiver,
                        IntentFilter("seconds_to_go")
                    )
            }
        }
        // Cloning the inflater with a ContextThemeWrapper makes the layout resolve its theme
        // attributes from goal.theme.
        return inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                goal.theme
            )
        ).inflate(R.layout.fragment_single_goal, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        drawGoal()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(fastingReceiver)
        super.onDestroyView()
    }

    private fun drawGoal() {
        // view!! throws if called before onCreateView or after onDestroyView.
        val progress = view!!.findViewById<SingleGoalProgressBar>(R.id.progress)
        // The click handler starts GoalsActivity from the parent fragment, so the result comes
        // back to that parent.
        progress.setProgress(goal, unitSystem, inputHelper) {
            // 101 is the request code for the goals screen result
            parentFragment?.startActivityForResult(
                Intent(
                    activity,
                    GoalsActivity::class.java
                ),
                TrackBaseActivity.UPDATE_GOALS
            )
            activity?.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        }
    }

    private val fastingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val seconds = intent.getFloatExtra("seconds", 0f)
            runOnUiThreadIfFragmentAlive {
                // Converts seconds to minutes before storing; for example, a broadcast of 5400
                // seconds sets the value to 90. A missing extra gives 0.
                updateGoalValue(seconds / 60)
            }
        }
    }

    /**
     * goal.updatePct runs after the new value is set and before drawGoal, so the redraw sees the
     * holder after both changes.
     */
    internal fun updateGoalValue(newValue: Float) {
        goal.value = newValue
        goal.updatePct()
        drawGoal()
    }

    /**
     * The arguments are left unchanged, so a fragment recreated from saved state rebuilds the goal
     * from the newInstance values. Receiver registration is not revisited here; it only changes on
     * the next onCreateView.
     */
    fun updateGoal(trackedGoal: TrackedGoal) {
        goal = GoalDataHolder(
            trackedGoal.trackNegative,
            trackedGoal.isSleep,
            trackedGoal.isFasting,
            trackedGoal.isEmpty,
            trackedGoal.inputType(),
            trackedGoal.goalName(),
            trackedGoal.goalValue,
            trackedGoal.goalPct,
            trackedGoal.value,
            trackedGoal.currentPlanDayNumber,
            trackedGoal.theme
        )
        drawGoal()
    }

    companion object {
        private const val PARAM_DAY_NUMBER = "day"
        private const val PARAM_CURRENT_DAY_NUMBER = "planDays"
        private const val PARAM_GOAL_NAME = "goalName"
        private const val PARAM_GOAL_VALUE = "goalValue"
        private const val PARAM_GOAL_PCT = "goalPct"
        private const val PARAM_VALUE = "value"
        private const val PARAM_TRACK_NEGATIVE = "trackNegative"
        private const val PARAM_IS_SLEEP = "isSleep"
        private const val PARAM_IS_FASTING = "isFasting"
        private const val PARAM_IS_EMPTY = "isEmpty"
        private const val PARAM_INPUT_TYPE = "inputType"
        private const val PARAM_THEME = "theme"

        /**
         * Each TrackedGoal field is stored as a separate primitive under its own key; day goes
         * under PARAM_DAY_NUMBER and the goal's currentPlanDayNumber under
         * PARAM_CURRENT_DAY_NUMBER.
         */
        @JvmStatic
        fun newInstance(
            day: Int,
            goal: TrackedGoal
        ): SingleGoalFragment {
            val fragment = SingleGoalFragment()
            val args = Bundle()
            args.putInt(PARAM_DAY_NUMBER, day)
            args.putInt(PARAM_CURRENT_DAY_NUMBER, goal.currentPlanDayNumber)
            args.putString(PARAM_GOAL_NAME, goal.goalName())
            args.putFloat(PARAM_GOAL_VALUE, goal.goalValue)
            args.putFloat(PARAM_GOAL_PCT, goal.goalPct)
            args.putFloat(PARAM_VALUE, goal.value)
            args.putBoolean(PARAM_TRACK_NEGATIVE, goal.trackNegative)
            args.putBoolean(PARAM_IS_SLEEP, goal.isSleep)
            args.putBoolean(PARAM_IS_FASTING, goal.isFasting)
            args.putBoolean(PARAM_IS_EMPTY, goal.isEmpty)
            args.putInt(PARAM_INPUT_TYPE, goal.inputType())
            args.putInt(PARAM_THEME, goal.theme)
            fragment.arguments = args
            return fragment
        }
    }
}
