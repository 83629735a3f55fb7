/*
 * Feeds a RecyclerView for exercise tracking: row 0 shows the goal, row 1 the track day, the last
 * row the fitness-device status, and the rows between bind the exercise values in items. View
 * types come from position alone, and onBindViewHolder hands each holder the fields the setters
 * stored. Some setters notify the list themselves while others only store state for the next bind.
 * Editing an exercise through updateExcercise also recalculates the goal's total.
 */
package io.mbody360.tracker.track.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.ExerciseValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.GoalViewHolder
import io.mbody360.tracker.ui.adapters.BaseItemHolder
import io.mbody360.tracker.ui.adapters.FitnessDevicesHolder
import io.mbody360.tracker.ui.adapters.InputItemHolder
import io.mbody360.tracker.ui.other.InputHelper

class MovementAdapter(
        private val unitSystem: EMBUnitSystem,
        private val inputHelper: InputHelper,
        private val picasso: Picasso,
        private val goalListener: GoalViewHolder.EmptyClickListener,
        private val fitnessDevicesListener: FitnessDevicesHolder.FitnessDevicesListener,
        private val inputActionListener: BaseItemHolder.InputActionListener<ExerciseValue>,
        private val urlCreator: UrlCreator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    private const val TYPE_INPUT = 0
    private const val TYPE_GOAL = 1
    private const val TYPE_FITNESS_DEVICES = 2
    private const val TYPE_TRACK_DAY = 3
  }

  /**
   * Copies the new values into the held list rather than replacing it, then redraws every row.
   */
  var items: MutableList<ExerciseValue> = mutableListOf()
    set(value) {
      field.clear()
      field.addAll(value)
      notifyDataSetChanged()
    }
  private var goalEntry: TrackedGoal? = null
  private var dayNumber: Int = 0
  private var duration: Int = 0
  private var goalType: EMBGoalType? = null
  private var goalName: String? = null
  private var fitbitEnabled: Boolean = false
  private var googleFitEnabled: Boolean = false
  private var googleFitLoading: Boolean = false
  private var isReadOnly = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_GOAL ->
        GoalViewHolder.newInstance(
                parent,
                unitSystem,
                inputHelper,
                goalListener
        )
      TYPE_FITNESS_DEVICES ->
        FitnessDevicesHolder.newInstance(
                parent,
                fitnessDevicesListener
        )
      TYPE_TRACK_DAY ->
        TrackDayHolder.newInstance(
                parent
        )
      else ->
        InputItemHolder.newInstance(
                parent,
                isReadOnly,
                unitSystem,
                picasso,
                inputHelper,
                inputActionListener,
                urlCreator,
                null
        )
    }
  }

  /**
   * Branches are tried in order, so with two or fewer rows the goal and track-day types win over
   * the fitness-devices type at itemCount - 1.
   */
  override fun getItemViewType(position: Int): Int {
    return when (position) {
      0 -> TYPE_GOAL
      1 -> TYPE_TRACK_DAY
      itemCount - 1 -> TYPE_FITNESS_DEVICES
      else -> TYPE_INPUT
    }
  }

  /**
   * Input rows read items[position - 2], since the first two positions are the goal and track-day
   * rows.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      TYPE_GOAL -> (holder as GoalViewHolder).bind(goalEntry, goalType, goalName)
      TYPE_FITNESS_DEVICES -> (holder as FitnessDevicesHolder).bind(fitbitEnabled, googleFitEnabled, googleFitLoading)
      TYPE_TRACK_DAY -> (holder as TrackDayHolder).bind(dayNumber, duration)
      else -> (holder as InputItemHolder).bind(items[position - 2])
    }
  }

  /**
   * Three items give 5 rows, or 6 once a goal entry is set.
   */
  override fun getItemCount(): Int {
    val result = items.size + 2
    return if (goalEntry != null) result + 1 else result
  }

  fun setTrackGoal(entry: TrackedGoal?) {
    goalEntry = entry
    notifyItemChanged(0)
  }

  /**
   * Stores the values without notifying, so the track-day row shows them only on its next bind;
   * the two fitness-device setters below behave the same way.
   */
  fun setTrackDay(dayNumber: Int, duration: Int) {
    this.dayNumber = dayNumber
    this.duration = duration
  }

  fun setGoalType(goalType: EMBGoalType, goalName: String) {
    this.goalType = goalType
    this.goalName = goalName
    notifyDataSetChanged()
  }

  fun setFitbitFitnessDevicesStatus(fitbitEnabled: Boolean) {
    this.fitbitEnabled = fitbitEnabled
  }

  fun setGFitFitnessDevicesStatus(googleFitEnabled: Boolean) {
    this.googleFitEnabled = googleFitEnabled
  }

  /**
   * Read only in onCreateViewHolder, so it affects only input holders created after the call.
   */
  fun setIsReadOnly(isReadOnly: Boolean) {
    this.isReadOnly = isReadOnly
  }

  fun setGFitLoading(isLoading: Boolean) {
    this.googleFitLoading = isLoading
    notifyDataSetChanged()
  }

  /**
   * position is an adapter position, and -1 (RecyclerView.NO_POSITION) is skipped. With a goal
   * set, the goal's value becomes the sum of all item values, counting nulls as 0, so 10, null and
   * 20 give 30, and row 0 is redrawn.
   */
  fun updateExcercise(newValue: Int?, position: Int) {
    if (position >= 0) {
      items[position - 2].dayEntry().minutes = newValue ?: 0

      goalEntry?.let {
        val sum = items
                .map { x -> x.value() ?: 0f }
                .sum()
        it.value = sum
        notifyItemChanged(0)
      }
      notifyItemChanged(position)
    }
  }
}
