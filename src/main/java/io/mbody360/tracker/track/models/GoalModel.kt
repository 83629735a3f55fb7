/*
 * Renders one tracked goal as a circular progress item in an Epoxy list, and lets a running
 * countdown update that progress later. Epoxy calls createNewHolder, then the holder's bindView to
 * find the views and load the arrow drawables, then bind. bind records the holder, raises the
 * bound flag and passes the entry to processEntry. updateGoal reuses the same holder's
 * updateProgress, but only between bind and unbind. A tap on the ring reaches the listener only
 * while the entry has no value.
 */
package io.mbody360.tracker.track.models

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.TrackProgressViewBinding
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.CircularProgressBar
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.clamp

import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

import timber.log.Timber

class GoalModel(
    private val entry: TrackedGoal,
    private val units: EMBUnitSystem,
    private val inputHelper: InputHelper,
    private val listener: EmptyClickListener
) : EpoxyModelWithHolder<GoalModel.GoalHolder>() {

    /**
     * Callback for a tap on a goal that has not been set yet.
     */
    interface EmptyClickListener {
        fun onSetGoalClicked()
    }

    /**
     * The listener may be null, in which case taps on an empty goal do nothing.
     */
    class GoalHolder(private val listener: EmptyClickListener?) : EpoxyHolder() {
        lateinit var progress: CircularProgressBar
        lateinit var emptyGroup: Group
        lateinit var currentProgress: TextView
        lateinit var upperTitle: TextView
        /**
         * Kept from the last processEntry so that onEmptyClicked can test the goal the row
         * currently shows.
         */
        lateinit var entry: TrackedGoal

        private lateinit var greenArrow: Drawable
        private lateinit var redArrow: Drawable

        override fun bindView(itemView: View) {
            TrackProgressViewBinding.bind(itemView).apply {
                this@GoalHolder.progress = this.progress
                this@GoalHolder.emptyGroup = this.noGoalGroup
                this@GoalHolder.currentProgress = this.currentProgress
                this@GoalHolder.upperTitle = this.progressUpperTitle
            }
            // The click handler is installed once per holder and reads the entry at tap time, so
            // it follows whatever entry was bound last.
            progress.setOnClickListener {
                onEmptyClicked()
            }
            greenArrow = AppCompatResources.getDrawable(itemView.context, R.drawable.up_arrow)!!
            redArrow = AppCompatResources.getDrawable(itemView.context, R.drawable.down_arrow)!!
        }

        /**
         * An empty entry only reveals the empty group and leaves the ring, texts and arrow as they
         * were. Otherwise it fills the ring, the goal text, the current text and the trend arrow.
         */
        fun processEntry(entry: TrackedGoal, units: EMBUnitSystem, inputHelper: InputHelper) {
            this.entry = entry

            upperTitle.text = entry.goalName()

            if (entry.isEmpty) {
                Timber.d("Entry is empty ...")
                emptyGroup.visibility = View.VISIBLE
            } else {
                Timber.d("Entry has value ...")
                emptyGroup.visibility = View.GONE
                val realValue = entry.value
                // A negative value counts as progress only for goals that track negatives. For
                // example, a value of -30 with a goal of 60 gives 30 and 50 percent, or 0 and 0
                // percent when negatives are not tracked.
                val current = if (realValue < 0) {
                    if (entry.trackNegative) {
                        abs(realValue)
                    } else {
                        0f
                    }
                } else realValue
                updateProgress(current, entry.goalValue)
                Timber.d("Track negative : %s", if (entry.trackNegative) "yes" else "no")
                Timber.d("RealValue : %f", realValue)
                Timber.d("Current : %f", current)
                Timber.d("Goal : %f", entry.goalValue)
                // The goal and the current amount both go through the same unit conversion and
                // formatting, so they appear in the same unit.
                val typeUnit = units.getTypeUnit(entry.inputType())
                val inputTypeValue = inputHelper.formattedValue(
                    typeUnit.type, inputHelper.getUserValueForInputType(
                        typeUnit.type, entry.goalValue
                    )
                )
                progress.setGoalText(String.format(Locale.getDefault(), "%s %s", inputTypeValue, typeUnit.unit))
                val currentInputTypeProgress = inputHelper.formattedValue(
                    typeUnit.type, inputHelper.getUserValueForInputType(
                        typeUnit.type, current
                    )
                )
                currentProgress.text = String.format(
                    Locale.getDefault(), "%s %s", currentInputTypeProgress, typeUnit.unit
                )
                // Arrows appear only for goals that track negatives: up for a positive value, down
                // for a negative value, none at zero.
                val arrow = when {
                    !entry.trackNegative -> null
                    realValue > 0 -> greenArrow
                    realValue < 0 -> redArrow
                    else -> null
                }
                currentProgress.setCompoundDrawables(null, null, arrow, null)
            }
        }

        fun updateProgress(current: Float, goal: Float) {
            // For example, 45 of 60 gives 75, and the rounded value fills the percentage string.
            val percentage = clamp( 100 * current / goal, 0f, 100f)
            val percentageString =
                progress.resources.getString(R.string.progress_pct, percentage.roundToInt())
            progress.setProgressText(percentageString)
            progress.setProgress(percentage, true)
            Timber.d("%% : %f", percentage)
        }

        fun onEmptyClicked() {
            // Taps on a goal that already has a value are ignored.
            if (entry.isEmpty) {
                listener?.onSetGoalClicked()
            }
        }
    }

    fun goalValue(): Int {
        // Drops the fraction, so 12.9 becomes 12.
        return entry.goalValue.toInt()
    }

    /**
     * Does nothing while the model is not bound to a holder.
     */
    fun updateGoal(secondsToGo: Int) {
        // goal is given in minutes, progress is counted in seconds
        val goal = entry.goalValue * 60
        // For example, a 10 minute goal is 600 seconds, and 150 seconds to go gives 450, or 75
        // percent. With 700 seconds to go the result is negative and nothing is drawn.
        val progress = goal - secondsToGo
        if (progress >= 0 && bound) {
            holder.updateProgress(progress.toFloat(), goal.toFloat())
        }
    }

    /**
     * Assigned in createNewHolder and again in bind. It can outlive the binding, which is why
     * updateGoal checks bound first.
     */
    lateinit var holder: GoalHolder

    /**
     * Set only between bind and unbind, so a holder that Epoxy has taken back is not updated.
     */
    private var bound = false

    override fun bind(holder: GoalHolder) {
        this.holder = holder
        bound = true
        // The holder and flag are set before processEntry, so updateGoal can act as soon as the
        // row shows its data.
        holder.processEntry(entry, units, inputHelper)
    }

    override fun unbind(holder: GoalHolder) {
        bound = false
        super.unbind(holder)
    }

    override fun createNewHolder(): GoalHolder {
        return GoalHolder(listener).also { holder = it }
    }

    fun isGoalEmpty(): Boolean {
        return entry.isEmpty
    }

    override fun getDefaultLayout(): Int {
        return R.layout.track_progress_view
    }
}
