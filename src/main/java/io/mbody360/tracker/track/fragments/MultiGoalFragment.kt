/*
 * Shows several tracked goals on one MultiGoalProgressBar for a given plan day. Day and plan
 * length come from the arguments in onCreate, and the goal list comes from them in onViewCreated.
 * loadGoals then hands the list, a tap handler that opens GoalsActivity, and the day to the bar.
 * While the view exists and a fasting goal belongs to the shown day, a local broadcast receiver
 * feeds elapsed fasting seconds into the bar.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.FragmentMultiGoalBinding
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.track.activities.TrackBaseActivity
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.ui.fragments.BaseFragment
import io.mbody360.tracker.ui.other.MultiGoalProgressBar

class MultiGoalFragment : BaseFragment() {

    /**
     * Day this page shows; a fasting goal gets live updates only when its currentPlanDayNumber
     * equals this value.
     */
    private var currentDay: Int = 0
    private var planDays: Int = 0
    /**
     * Filled from the arguments in onViewCreated; loadGoals does not change it, so
     * registerReceivers always checks that list.
     */
    private var goals = arrayListOf<TrackedGoal>()
    /**
     * Looked up on each access, so every access must come after onCreateView; before that, view is
     * null and the !! throws.
     */
    val circularGoals: MultiGoalProgressBar
        get() = view?.findViewById<MultiGoalProgressBar>(R.id.circularGoals)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both default to 0 when the keys are missing, since getInt returns 0 for an absent key.
        currentDay = arguments!!.getInt(PARAM_DAY_NUMBER)
        planDays = arguments!!.getInt(PARAM_PLAN_DAYS)
        MBodyApplication.get(context!!).appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMultiGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read from the arguments rather than kept from before, so a recreated view shows the list
        // that loadGoals(…, true) last stored there.
        goals = arguments!!.getParcelableArrayList<TrackedGoal>(PARAM_GOALS)!!
        loadGoals(goals, false)
        registerReceivers()
    }

    private fun registerReceivers() {
        // Only the first fasting goal found is checked; with none, or with one for another day, no
        // receiver is registered.
        goals.find { it.isFasting }?.let {
            if (it.currentPlanDayNumber == currentDay)
                LocalBroadcastManager.getInstance(context!!)
                    .registerReceiver(
                        fastingReceiver,
                        IntentFilter("seconds_to_go")
                    )
        }
    }

    override fun onDestroyView() {
        // Runs even when registerReceivers skipped registration; LocalBroadcastManager ignores a
        // receiver it does not hold.
        LocalBroadcastManager.getInstance(context!!)
            .unregisterReceiver(fastingReceiver)
        super.onDestroyView()
    }

    private val fastingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields 0 seconds.
            val seconds = intent.getFloatExtra("seconds", 0f)
            // circularGoals throws once the view is gone, so the update goes through
            // runOnUiThreadIfFragmentAlive instead of running here directly.
            runOnUiThreadIfFragmentAlive {
                circularGoals.updateFastingGoal(seconds)
            }
        }
    }

    /**
     * With isUpdate true, the list is also written into the arguments so it survives view
     * recreation. The tap handler starts GoalsActivity from the parent fragment, so the result is
     * delivered there, not here.
     */
    fun loadGoals(favouriteGoals: List<TrackedGoal>, isUpdate: Boolean) {
        if (isUpdate) {
            arguments?.putParcelableArrayList(PARAM_GOALS, ArrayList(favouriteGoals))
        }
        circularGoals.updateGoals(favouriteGoals) {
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
        // Called after updateGoals on every load, whether initial or update.
        circularGoals.setCurrentDay(currentDay, planDays)
    }

    companion object {
        private const val PARAM_DAY_NUMBER = "day"
        private const val PARAM_PLAN_DAYS = "planDays"
        private const val PARAM_GOALS = "goals"

        /**
         * Goals are copied into a new ArrayList because putParcelableArrayList takes an ArrayList
         * while callers may pass any List.
         */
        @JvmStatic
        fun newInstance(
            day: Int,
            planDays: Int,
            favouriteGoals: List<TrackedGoal>
        ): MultiGoalFragment {
            return MultiGoalFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_DAY_NUMBER, day)
                    putInt(PARAM_PLAN_DAYS, planDays)
                    putParcelableArrayList(PARAM_GOALS, ArrayList(favouriteGoals))
                }
            }
        }
    }
}
