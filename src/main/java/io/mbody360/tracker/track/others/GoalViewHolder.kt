/*
 * Shows one tracked goal in a circular-progress list item, or a set-goal prompt when the entry is
 * empty. newInstance inflates the layout, and bind stores the goal type, name and entry before
 * processEntry fills in the title, progress ring, goal text, current value text and a direction
 * arrow. Values are converted to the user's unit system through InputHelper before they are
 * formatted. Tapping the ring calls the EmptyClickListener only while the bound entry is empty.
 */
package io.mbody360.tracker.track.others

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.TrackProgressViewBinding
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.ui.other.CircularProgressBar
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.clamp
import io.mbody360.tracker.utils.parseFloatTimeToHHmm
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

class GoalViewHolder private constructor(
    itemView: View,
    private val units: EMBUnitSystem,
    private val inputHelper: InputHelper,
    private val listener: EmptyClickListener?
) : RecyclerView.ViewHolder(itemView) {

    private val progress: CircularProgressBar = TrackProgressViewBinding.bind(itemView).progress
    private val currentProgress: TextView = TrackProgressViewBinding.bind(itemView).currentProgress
    private val emptyGoal: Group = TrackProgressViewBinding.bind(itemView).noGoalGroup
    private val upperTitle: TextView = TrackProgressViewBinding.bind(itemView).progressUpperTitle

    /**
     * Bounds are set once here because setCompoundDrawables draws a drawable at the bounds it
     * already has.
     */
    private val greenArrow: Drawable =
        AppCompatResources.getDrawable(itemView.context, R.drawable.up_arrow)!!.apply { setBoundsTo(this) }
    private val redArrow: Drawable =
        AppCompatResources.getDrawable(itemView.context, R.drawable.down_arrow)!!.apply { setBoundsTo(this) }

    /**
     * Set by bind only when a non-null entry arrives; read by onEmptyClicked and processEntry.
     */
    private lateinit var entry: TrackedGoal
    private var goalType: EMBGoalType? = null
    private var goalName: String? = null

    fun onEmptyClicked() {
        if (listener != null && entry.isEmpty)
            listener.onSetGoalClicked()
    }

    init {
        progress.setOnClickListener { onEmptyClicked() }
    }

    @SuppressLint("SetTextI18n")
    private fun processEntry() {
        // The title is replaced only when both the goal name and the goal type are non-null;
        // otherwise the previous text stays.
        goalName?.let { goalType?.let {
            upperTitle.text = goalName
        } }

        if (entry.isEmpty) {
            Timber.d("Entry is empty ...")
            emptyGoal.visibility = View.VISIBLE
        } else {
            Timber.d("Entry has value ...")
            emptyGoal.visibility = View.GONE

            entry.apply {
                var currentValue = value
                // When trackNegative is set, a negative value counts as progress by its size;
                // otherwise it counts as zero. For example, value -3 with goal 10 gives 3 and 30
                // percent, or 0 and 0 percent.
                if (currentValue < 0F) currentValue = if (trackNegative) abs(currentValue) else 0F
                updateProgress(currentValue, goalValue)
                val currentPercentage = (currentValue * 100) / goalValue
                Timber.d("Track negative : %s", if (trackNegative) "yes" else "no")
                Timber.d("RealValue : %f", value)
                Timber.d("Current : %f", currentValue)
                Timber.d("Goal : %f", goalValue)
                Timber.d("%% : %f", currentPercentage)

                // Both the goal and the current value go through getUserValueForInputType and
                // formattedValue so they show in the user's units, with the unit label appended.
                val userUnits = units.getTypeUnit(inputType())
                val intValue =
                    inputHelper.formattedValue(
                        userUnits.type,
                        inputHelper.getUserValueForInputType(
                            userUnits.type,
                            goalValue
                        )
                    )
                /** Here we are trying to see if we have a sleep goal, in which case, we want to show
                 * it like 01h15min. Else we show the normal value and unit :) **/
                val goalText: String = if (goalType().isSleep) {
                    parseFloatTimeToHHmm(goalValue)
                } else {
                    String.format(Locale.getDefault(), "%s %s", intValue, userUnits.unit)
                }
                progress.setGoalText(goalText)

                val currentInt =
                    inputHelper.formattedValue(
                        userUnits.type,
                        inputHelper.getUserValueForInputType(
                            userUnits.type,
                            currentValue
                        )
                    )
                val currentString =
                    String.format(Locale.getDefault(), "%s %s", currentInt, userUnits.unit)
                currentProgress.text = currentString

                var compoundDrawable: Drawable? = null
                // Uses the raw value, not the adjusted one. When negatives are tracked, a positive
                // value shows the green up arrow and a negative one the red down arrow. A zero
                // value, or trackNegative being off, shows no arrow.
                if (trackNegative && value > 0F) {
                    compoundDrawable = greenArrow
                } else if (trackNegative && value < 0F) {
                    compoundDrawable = redArrow
                }
                currentProgress.setCompoundDrawables(null, null, compoundDrawable, null)
            }
        }
    }

    private fun updateProgress(current: Float, goal: Float) {
        // The percentage is clamped to 0..100 so overshoot fills the ring without passing it; for
        // example, current 15 with goal 10 gives 150, which is shown as 100 percent.
        val prog = clamp(100F * current / goal, 0F, 100F)
        val context = progress.context
        val string = context.resources.getString(R.string.progress_pct, prog.roundToInt())
        progress.setProgressText(string)
        progress.setProgress(prog, true)
        Timber.d("%% : %f", prog)
    }

    private fun setBoundsTo(drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /**
     * A null entry leaves the previous entry and views as they were, but the goal type and name
     * are still stored for the next processEntry.
     */
    fun bind(entry: TrackedGoal?, goalType: EMBGoalType?, goalName: String?) {
        this.goalType = goalType
        this.goalName = goalName
        entry?.let {
            this.entry = it
            Timber.d("Got entry")
            processEntry()
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        @JvmStatic
        fun newInstance(
            parent: ViewGroup, units: EMBUnitSystem, inputHelper: InputHelper, listener: EmptyClickListener
        ): GoalViewHolder {
            return GoalViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.track_progress_view, parent, false),
                units,
                inputHelper,
                listener
            )
        }
    }

    interface EmptyClickListener {
        fun onSetGoalClicked()
    }
}
