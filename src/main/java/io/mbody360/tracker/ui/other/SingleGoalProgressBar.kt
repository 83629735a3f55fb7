/*
 * Shows one goal as a progress bar with a goal label and a percentage. When the goal is empty it
 * shows a no-goal message and a button that runs the given listener instead. Every constructor
 * inflates the layout into the view, so the synthetic child views exist before setProgress is
 * called.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.others.GoalDataHolder
import io.mbody360.tracker.utils.clamp
import io.mbody360.tracker.utils.getValue
import io.mbody360.tracker.utils.parseFloatTimeToHHmm
import kotlinx.android.synthetic.main.single_goal_view.view.*
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Progress is expressed as a percentage, capped at this value.
 */
private const val MAX_PROGRESS = 100f

class SingleGoalProgressBar : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet,
            defStyle) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.single_goal_view, this)
    }

    fun setProgress(goal: GoalDataHolder, unitSystem: EMBUnitSystem, inputHelper: InputHelper,
                    listener: () -> Unit) {
        val unit = unitSystem.getUnit(goal.inputType)
        if (!goal.isEmpty()) {
            var currentVal = goal.value
            // For goals that track negative values, a drop counts by its size and any rise counts
            // as zero: -3 becomes 3, while 2 becomes 0.
            if (goal.trackNegative) {
                currentVal = if (currentVal < 0) abs(currentVal) else 0f
            }

            // Example: 150 of a 200 goal gives 75; 300 gives 150, which is clamped to 100; a goal
            // of zero or less gives 0.
            val progress: Float = if (goal.goalValue > 0) {
                (MAX_PROGRESS * currentVal / goal.goalValue).clamp(0, MAX_PROGRESS)
            } else {
                0f
            }

            val goalValueStr = getValue(unitSystem, inputHelper, goal.goalValue.toString(), goal.inputType)
            goal_progress.setProgress(progress, true)
            // Sleep goals are shown as a time in hours and minutes, without a unit.
            goal_text.text = if (goal.isSleep) {
                context.getString(R.string.goal_pct_no_unit, parseFloatTimeToHHmm(goal.goalValue))
            } else {
                context.getString(R.string.goal_pct, goalValueStr, unit)
            }
            goal_pct.text = context.getString(R.string.progress_pct, progress.roundToInt())
            goal_pct.visibility = View.VISIBLE
            button.visibility = View.GONE
        } else {
            goal_progress.setProgress(0f, true)
            goal_text.text = context.getString(R.string.no_goal_set)
            goal_pct.visibility = View.GONE
            button.visibility = View.VISIBLE
            button.setOnClickListener { listener() }
        }
        goal_progress.invalidate()
    }
}
