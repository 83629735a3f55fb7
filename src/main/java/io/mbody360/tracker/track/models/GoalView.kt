/*
 * Stand-alone view that draws the same goal ring as the list item, inflating the progress layout
 * into itself and finding its views once at construction. setUnitSystem and setInputHelper must
 * run before setEntryGoal, because showEntryProgress reads both. An empty goal hides the ring and
 * shows the empty group. A goal with a value hides the group and sets the ring's percentage, goal
 * text, current text and trend arrow.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group

import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.CircularProgressBar
import io.mbody360.tracker.ui.other.InputHelper

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

import timber.log.Timber

class GoalView(context: Context) : LinearLayout(context) {

    private lateinit var progress: CircularProgressBar
    private lateinit var emptyGoal: Group
    private lateinit var currentProgress: TextView

    private lateinit var units: EMBUnitSystem
    private lateinit var inputHelper: InputHelper
    private lateinit var entry: TrackedGoal

    private lateinit var greenArrow: Drawable
    private lateinit var redArrow: Drawable

    init {
        LinearLayout.inflate(context, R.layout.track_progress_view, this)
        progress = this.findViewById(R.id.progress)
        emptyGoal = this.findViewById(R.id.no_goal_group)
        currentProgress = this.findViewById(R.id.current_progress)
        greenArrow = AppCompatResources.getDrawable(context, R.drawable.up_arrow)!!
        redArrow = AppCompatResources.getDrawable(context, R.drawable.down_arrow)!!
        val drawable = context.resources.getDrawable(R.drawable.ic_meditation, context.theme)!!
        progress.setDrawable(drawable)

        // setCompoundDrawables draws nothing for a drawable without bounds, so each arrow is given
        // its own intrinsic size here.
        greenArrow.setBounds(0, 0, greenArrow.intrinsicWidth, greenArrow.intrinsicHeight)
        redArrow.setBounds(0, 0, redArrow.intrinsicWidth, redArrow.intrinsicHeight)
    }

    fun setUnitSystem(units: EMBUnitSystem) {
        this.units = units
    }

    fun setInputHelper(inputHelper: InputHelper) {
        this.inputHelper = inputHelper
    }

    /**
     * Replaces any earlier handler on the ring. A null listener, or a goal that already has a
     * value, makes the tap do nothing.
     */
    fun onClick(listener: (() -> Unit)?) {
        progress.setOnClickListener {
            if (listener != null && entry.isEmpty) {
                listener.invoke()
            }
        }
    }

    /**
     * The entry is stored before either branch runs, so the click check sees the goal currently
     * shown.
     */
    fun setEntryGoal(entry: TrackedGoal) {
        this.entry = entry
        if (entry.isEmpty) {
            showEmptyEntry()
        } else {
            showEntryProgress(entry)
        }
    }

    private fun showEntryProgress(entry: TrackedGoal) {
        Timber.d("Entry has value ...")
        emptyGoal.visibility = View.GONE
        progress.visibility = View.VISIBLE
        val realValue = entry.value
        // A negative value with trackNegative set shows as its size (-20 becomes 20). Without
        // trackNegative it shows as 0.
        val current = if (realValue < 0) {
            if (entry.trackNegative) {
                abs(realValue)
            } else {
                0f
            }
        } else realValue
        // The value is not limited here, so 90 of a 60 goal gives 150.
        val progressPercentage = 100 * current / entry.goalValue
        Timber.d("Track negative : %s", if (entry.trackNegative) "yes" else "no")
        Timber.d("RealValue : %f", realValue)
        Timber.d("Current : %f", current)
        Timber.d("Goal : %f", entry.goalValue)
        Timber.d("%% : %f", progressPercentage)
        val typeUnit = units.getTypeUnit(entry.inputType())
        val inputTypeValue = inputHelper.formattedValue(
            typeUnit.type, inputHelper.getUserValueForInputType(
                typeUnit.type, entry.goalValue
            )
        )
        progress.setProgressText(
            context.resources.getString(R.string.progress_pct, progressPercentage.roundToInt())
        )
        progress.setGoalText(
            context.resources.getString(R.string.goal_pct, inputTypeValue, typeUnit.unit)
        )
        // The bar uses the ceiling while the text rounds, so 42.3 shows as 42 in the text and
        // fills the bar to 43.
        progress.setProgress(ceil(progressPercentage.toDouble()).toFloat(), true)
        val currentInputTypeProgress = inputHelper.formattedValue(
            typeUnit.type, inputHelper.getUserValueForInputType(
                typeUnit.type, current
            )
        )
        currentProgress.text = context.resources.getString(
            R.string.goal_pct_no_title, currentInputTypeProgress, typeUnit.unit
        )
        setArrow(entry)
    }

    private fun showEmptyEntry() {
        Timber.d("Entry is empty ...")
        emptyGoal.visibility = View.VISIBLE
        // Hiding the ring leaves only the empty group. showEntryProgress makes the ring visible
        // again once the goal has a value.
        progress.visibility = View.GONE
    }

    private fun setArrow(entry: TrackedGoal) {
        val realValue = entry.value
        // Same rule as the list item: arrows only for goals that track negatives, up above zero,
        // down below, none at zero.
        val arrow = when {
            !entry.trackNegative -> null
            realValue > 0 -> greenArrow
            realValue < 0 -> redArrow
            else -> null
        }
        currentProgress.setCompoundDrawables(null, null, arrow, null)
    }

}
