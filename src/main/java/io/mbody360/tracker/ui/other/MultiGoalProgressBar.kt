/*
 * A compound view holding up to three goal rings, a set-goal button and a plan-day bar.
 * updateGoals keeps the trimmed goal list and fills the rings. updateFastingGoal later searches
 * that same list to find the fasting ring, so before updateGoals has run it does nothing.
 * setCurrentDay works apart from the goals.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.MultiGoalViewBinding
import io.mbody360.tracker.track.models.TrackedGoal
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The favourite goals of a plan day (up to three) as circular progress bars with their percent,
 * or a button to set goals when there are none, and the day of the plan with a bar of the days
 * done.
 */
class MultiGoalProgressBar : ConstraintLayout {

    /**
     * Assigned in initView, which every constructor calls, so it is set before any other method
     * runs.
     */
    private lateinit var binding: MultiGoalViewBinding
    /**
     * Holds at most MAX_GOALS goals, and their positions match the ring order of bars(), which
     * updateFastingGoal relies on.
     */
    private var goals: List<TrackedGoal> = emptyList()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
    }

    private fun initView() {
        binding = MultiGoalViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Shows the first three goals; the listener opens the goals screen from the set-goal button or
     * a tap on the progress.
     */
    fun updateGoals(goals: List<TrackedGoal>, listener: () -> Unit) {
        this.goals = goals.take(MAX_GOALS)
        // All three rings are visited; a ring with no goal is hidden together with its percent
        // text, so with one goal only the first ring shows.
        bars().forEachIndexed { index, (bar, pct) ->
            val goal = this.goals.getOrNull(index)
            if (goal == null) {
                bar.visibility = View.GONE
                pct.visibility = View.GONE
            } else {
                bar.visibility = View.VISIBLE
                pct.visibility = View.VISIBLE
                showProgress(bar, pct, percentage(goal))
            }
        }

        val hasGoals = this.goals.isNotEmpty()
        binding.progressGroup.visibility = if (hasGoals) View.VISIBLE else View.GONE
        binding.setGoalBtn.visibility = if (hasGoals) View.GONE else View.VISIBLE
        // setOnClickListener replaces the earlier listener, so repeated calls do not stack
        // listeners.
        binding.setGoalBtn.setOnClickListener { listener() }
        bars().forEach { (bar, _) -> bar.setOnClickListener { listener() } }
    }

    /**
     * Shows "day x of y" with the days done as a bar; a day outside the plan shows the no-day text.
     */
    fun setCurrentDay(currentDay: Int, planDays: Int) {
        // Example: day 4 of 30 shows the text and a bar at 4 of 30, while day 0, day 31 or
        // planDays 0 show the no-day group.
        if (planDays > 0 && currentDay in 1..planDays) {
            binding.dayValueGroup.visibility = View.VISIBLE
            binding.dayNoValueGroup.visibility = View.GONE
            binding.dayValue.text = context.getString(
                R.string.track_day_s_of_s, currentDay.toString(), planDays.toString()
            )
            binding.progress.max = planDays
            binding.progress.progress = currentDay
        } else {
            binding.dayValueGroup.visibility = View.GONE
            binding.dayNoValueGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Live progress of the fasting goal from the fasting timer's seconds; the goal is in minutes.
     */
    fun updateFastingGoal(seconds: Float) {
        val index = goals.indexOfFirst { it.isFasting }
        if (index < 0) return
        val goal = goals[index]
        // Example: a 960-minute goal after 28800 seconds gives 100 × 28800 / 57600 = 50; a
        // goalValue of 0 or less shows 0 rather than dividing by zero.
        val pct = if (goal.goalValue > 0) (MAX_PROGRESS * seconds / (goal.goalValue * 60)).coerceIn(0f, MAX_PROGRESS) else 0f
        val (bar, text) = bars()[index]
        showProgress(bar, text, pct)
    }

    private fun bars(): List<Pair<CircularProgressBar, TextView>> = listOf(
        binding.firstProgress to binding.firstProgressPct,
        binding.secondProgress to binding.secondProgressPct,
        binding.thirdProgress to binding.thirdProgressPct
    )

    private fun showProgress(bar: CircularProgressBar, pct: TextView, progress: Float) {
        bar.setProgress(progress, true)
        // The percent text is rounded to a whole number, so 49.6 shows as 50.
        pct.text = context.getString(R.string.progress_pct, progress.roundToInt())
    }

    /**
     * Progress in percent between 0 and 100; a goal tracking a drop counts only negative values,
     * by their size.
     */
    private fun percentage(goal: TrackedGoal): Float {
        if (goal.isEmpty || goal.goalValue <= 0) return 0f
        var current = goal.value
        if (goal.trackNegative) {
            // Example: a drop goal with value -3 and goalValue 6 gives 50, while a value of 2
            // counts as 0.
            current = if (current < 0) abs(current) else 0f
        }
        // A value above the goal is capped at 100, and anything below zero at 0.
        return (MAX_PROGRESS * current / goal.goalValue).coerceIn(0f, MAX_PROGRESS)
    }

    companion object {
        private const val MAX_GOALS = 3
        private const val MAX_PROGRESS = 100f
    }
}
