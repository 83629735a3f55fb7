/*
 * Builds the Epoxy list for plan selection: an optional welcome header, a prompt message, then the
 * current plan and previous plans with thin dividers between them. Tapping a plan row passes its
 * TrackWithClientAndPlan to the listener, and hasPlanAssigned decides on each build whether the
 * first row counts as the current plan.
 */
package io.mbody360.tracker.planselection.controllers

import com.airbnb.epoxy.TypedEpoxyController

import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.login.password.SpacerModel_
import io.mbody360.tracker.planselection.PlanItemHolder
import io.mbody360.tracker.planselection.models.HeaderViewModel_
import io.mbody360.tracker.planselection.models.PlanViewModel_
import io.mbody360.tracker.ui.dialogs.views.MessageViewModel_

class PlanSelectionController(private val shouldShowWelcome: Boolean, val listener: (TrackWithClientAndPlan) -> Unit) :
    TypedEpoxyController<List<PlanItemHolder>>() {

    /**
     * The setter only stores the value, so a change shows up on the next buildModels run, such as
     * after setData.
     */
    var hasPlanAssigned = false
        set(value) {
            field = value
        }

    override fun buildModels(data: List<PlanItemHolder>) {
        if (shouldShowWelcome) {
            HeaderViewModel_().id("header_welcome").text(R.string.select_plan_welcome).addTo(this)
        }

        getMessageSpacer("select_spacer")

        MessageViewModel_().id("message").text(R.string.select_plan_select).fontSize(MESSAGE_FONT_SIZE).addTo(this)

        getMessageSpacer("active_plan_spacer")

        // Treats data[0] as the current plan, so data must hold at least one row when this is
        // true.
        if (hasPlanAssigned) {
            HeaderViewModel_().id("header_current").text(R.string.current_plan).addTo(this)
            getDivider("spacer_current_header")
            PlanViewModel_().id(data[0].t.track.id).hasPlanAssigned(hasPlanAssigned).data(data[0])
                .listener({ listener.invoke(data[0].t) }).addTo(this)
        }

        // Counts every row, the current one included: with hasPlanAssigned and three rows, row 0
        // sits under the current header and rows 1 and 2 under this one.
        if (data.size > 1) {
            getDivider("spacer_previous_1")
            HeaderViewModel_().id("header_previous").text(R.string.previous_plans).addTo(this)
            getDivider("spacer_previous_2")
        }
        // The assigned plan is already shown first, so skip it here
        for (i in (if (hasPlanAssigned) 1 else 0) until data.size) {
            PlanViewModel_().id(data[i].t.track.id).hasPlanAssigned(hasPlanAssigned).data(data[i])
                .listener({ listener.invoke(data[i].t) }).addTo(this)
            // Track ids double as model ids and divider ids, so each track should appear only once
            // in data.
            getDivider("spacer_${data[i].t.track.id}")
        }
    }

    private fun getMessageSpacer(spacerId: String) {
        SpacerModel_().id(spacerId).height(R.dimen.space_height_36dp).addTo(this)
    }

    private fun getDivider(dividerId: String) {
        SpacerModel_().id(dividerId).height(R.dimen.space_height_1dp).backgroundColor(R.attr.dividerColor).addTo(this)
    }

    companion object {
        private const val MESSAGE_FONT_SIZE = 16f
    }
}
