/*
 * Shows goal values as GoalItemHolder rows that share the unit system, input helper and listener
 * given here. setGoals replaces the whole list, updateHolder swaps one entry, and every bind
 * passes each row the list-wide count of favourites.
 */
package io.mbody360.tracker.more.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.ui.adapters.GoalItemHolder
import io.mbody360.tracker.ui.other.InputHelper

internal class GoalsAdapter(
    private val units: EMBUnitSystem,
    private val inputHelper: InputHelper,
    private val listener: GoalItemHolder.InputActionListener<GoalValue>
) : RecyclerView.Adapter<GoalItemHolder<GoalValue>>() {

    /**
     * Read only in onCreateViewHolder, so it applies to rows created after setIsReadOnly.
     */
    private var isReadOnly: Boolean = false

    private val items: MutableList<GoalValue> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalItemHolder<GoalValue> {
        return GoalItemHolder.newInstance(
            parent,
            isReadOnly,
            units,
            inputHelper,
            listener
        )
    }

    override fun onBindViewHolder(holder: GoalItemHolder<GoalValue>, position: Int) {
        val item = items[position]
        // Counted over all items on each bind: three goals with one favourite give every row 1.
        val favorites = items.count { it.isFavourite }
        holder.bind(item, favorites)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setGoals(items: List<GoalValue>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    fun updateHolder(position: Int, goalValue: GoalValue) {
        items[position] = goalValue
        // Rebinding every row lets each one pick up a changed favourite count.
        notifyDataSetChanged()
    }
}
