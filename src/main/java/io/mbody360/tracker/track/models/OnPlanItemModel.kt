/*
 * Epoxy model for one on-plan item. It creates a holder with the read-only flag and, on each bind,
 * hands it the item and the plan-day meal.
 */
package io.mbody360.tracker.track.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBPlanDayMeal
import io.mbody360.tracker.track.others.OnPlanHolder

class OnPlanItemModel(
    val entry: OnPlanHolder.PlanItem,
    private val planDayMeal: EMBPlanDayMeal,
    private val isReadOnly: Boolean
) : EpoxyModelWithHolder<OnPlanHolder<OnPlanHolder.PlanItem>>() {

    override fun bind(holder: OnPlanHolder<OnPlanHolder.PlanItem>) {
        // Reads only this model's fields, so a holder reused from another model shows this model's
        // data.
        holder.bind(entry, planDayMeal)
    }

    override fun createNewHolder(): OnPlanHolder<OnPlanHolder.PlanItem> {
        return OnPlanHolder<OnPlanHolder.PlanItem>(isReadOnly)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_on_plan
    }
}
