/*
 * Epoxy adapter whose rows are plan options; every row model receives the same listener, so a tap
 * reports its PlanFragmentOptionType to one OptionClickListener.
 */
package io.mbody360.tracker.main.ui.adapters

import com.airbnb.epoxy.EpoxyAdapter
import io.mbody360.tracker.main.ui.models.PlanFragmentItemModel

/**
 * Rows of the plan tab. addItem only adds the model; the caller announces each insertion.
 */
class PlanFragmentAdapter(private val listener: OptionClickListener) : EpoxyAdapter() {

    /**
     * One value per row kind, handed back on click so the listener can tell rows apart.
     */
    enum class PlanFragmentOptionType {
        WHAT_TO_EAT,
        DAILY_GUIDES,
        RECIPES,
        SHOPPING_LIST,
        SUPPLEMENTS,
        PLAN_DOCUMENTS,
        VIDEOS
    }

    fun interface OptionClickListener {
        fun onOptionClicked(option: PlanFragmentOptionType)
    }

    fun addItem(stringRes: Int, resId: Int, type: PlanFragmentOptionType) {
        models.add(PlanFragmentItemModel(listener, stringRes, resId, type))
    }
}
