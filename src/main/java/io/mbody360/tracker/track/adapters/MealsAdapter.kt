/*
 * Feeds a RecyclerView with a goal header at position 0, a track-day row at position 1 and one
 * meal input row per item from position 2 on. The adapter passes itself to each input holder as
 * its MealListener. It forwards a picked meal, together with the stored day and goal, to the
 * MealSelectedListener. Nothing is shown until a goal entry is set. setGoalEntry and setTrackDay
 * do not notify, so their values appear on the next setItems or setGoalType refresh.
 */
package io.mbody360.tracker.track.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.GoalViewHolder
import io.mbody360.tracker.track.others.MealInputHolder
import io.mbody360.tracker.ui.other.InputHelper

class MealsAdapter(
    private val unitSystem: EMBUnitSystem,
    private val inputHelper: InputHelper,
    private val picasso: Picasso,
    private val emptyListener: GoalViewHolder.EmptyClickListener,
    private val mealListener: MealSelectedListener,
    private val urlCreator: UrlCreator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MealInputHolder.MealListener {

    companion object {
        // 1 header for goal + 1 for track day
        private const val EXTRA_VIEW_TYPES_COUNT = 2

        private const val TYPE_GOAL = 1
        private const val TYPE_TRACK = 2
        private const val TYPE_INPUT = 3
    }

    private var dayNumber: Int = 0
    private var duration: Int = 0

    private val items: MutableList<MealValue> = mutableListOf()
    private var goalType: EMBGoalType? = null
    private var goalName: String? = null
    private var goalEntry: TrackedGoal? = null
    private lateinit var dayEntry: EMBTrackDay

    interface MealSelectedListener {

        fun onMealSelected(entry: EMBTrackDay, mealValue: MealValue,
            goalEntry: TrackedGoal?)
    }

    /**
     * Any view type other than goal or track gets a meal input holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_GOAL -> GoalViewHolder.newInstance(parent, unitSystem, inputHelper,
                emptyListener)
            TYPE_TRACK -> TrackDayHolder.newInstance(parent)
            else -> MealInputHolder.newInstance(parent, picasso, this, urlCreator)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_GOAL -> (holder as GoalViewHolder).bind(goalEntry, goalType, goalName)
            TYPE_TRACK -> (holder as TrackDayHolder).bind(dayNumber, duration)
            // Items are offset by the two leading rows. The flag is true only for the final row:
            // with 3 items, positions run from 2 to 4, and 4 equals 3 + 1.
            TYPE_INPUT -> (holder as MealInputHolder).bind(items[position - EXTRA_VIEW_TYPES_COUNT],
                position == (items.size + 1))
        }
    }

    /**
     * A null goal entry hides the whole list, including the header and all items.
     */
    override fun getItemCount(): Int = if (goalEntry == null) 0 else {
        items.size + EXTRA_VIEW_TYPES_COUNT
    }

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_GOAL // goal header
        1 -> TYPE_TRACK // track day
        else -> TYPE_INPUT // list of inputs
    }

    fun setGoalEntry(goalEntry: TrackedGoal?) {
        this.goalEntry = goalEntry
    }

    fun setItems(entry: EMBTrackDay, items: List<MealValue>) {
        // dayEntry is set only here, and input rows exist only after this call, so meal clicks
        // coming from them find it set.
        dayEntry = entry
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setGoalType(goalType: EMBGoalType, goalName: String) {
        this.goalType = goalType
        this.goalName = goalName
        // Rebinds every row, including the goal header, which reads these two values.
        notifyDataSetChanged()
    }

    fun setTrackDay(dayNumber: Int, duration: Int) {
        this.dayNumber = dayNumber
        this.duration = duration
    }

    override fun onMealSelected(meal: MealValue) {
        mealListener.onMealSelected(dayEntry, meal, goalEntry)
    }

}
