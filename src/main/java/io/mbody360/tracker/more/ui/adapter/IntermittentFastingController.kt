/*
 * Turns fasting day holders into one FastingViewModel_ per day, keyed by the date's millisecond
 * time, carrying that day's entries, goal and computed progress.
 */
package io.mbody360.tracker.more.ui.adapter

import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.more.ui.models.FastingViewModel_
import io.mbody360.tracker.more.ui.others.IntermittentFastingDataHolder

class IntermittentFastingController : EpoxyController() {

    /**
     * Null until setItems runs, so a build before then adds no models.
     */
    private var items: List<IntermittentFastingDataHolder>? = null

    override fun buildModels() {
        items?.forEach {
            FastingViewModel_()
                .id(it.date.time)
                .date(it.date)
                .entries(it.list)
                .goal(it.goal.value)
                .progress(it.calculateProgress())
                .addTo(this)
        }
    }

    fun setItems(items: List<IntermittentFastingDataHolder>) {
        this.items = items
    }

}
