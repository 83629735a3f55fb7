/*
 * Builds the medication tracking list from a list of medication entries: a day banner, a schedule
 * message, then one editable row per entry, with a time-of-day header starting each run of
 * entries. Rows are only rebuilt when setData is called, which addItem does after merging an entry
 * into the current list. dayNumber and duration are read during the build, so they should be set
 * before data is supplied, and itemClicked must be assigned before any row is clicked.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.TypedEpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.planselection.models.headerView
import io.mbody360.tracker.track.models.InputMedication
import io.mbody360.tracker.track.models.dialogItemView
import io.mbody360.tracker.track.models.medicationEntriesHeaderView
import io.mbody360.tracker.track.models.trackDayView
import io.mbody360.tracker.ui.other.InputHelper

class MedicationController(
    val inputHelper: InputHelper,
    val units: EMBUnitSystem
) : TypedEpoxyController<List<MedicationEntryWithChild>>() {
    var dayNumber: Int = 0
    var duration: Int = 0
    lateinit var itemClicked: (Long) -> Unit

    override fun buildModels(data: List<MedicationEntryWithChild>) {
        // Starts at -1, which differs from the 0 used for a null time of day, so the first entry
        // always opens a section. Entries sharing a time of day must be adjacent: for ids [1, 1,
        // 2] headers appear before rows 0 and 2.
        var timeId = -1L
        val dayText = Pair(dayNumber, duration)
        trackDayView {
            id("trackDay")
            text(dayText)
        }
        medicationEntriesHeaderView {
            id("header")
            text(R.string.medication_schedule_msg)
        }
        data.forEachIndexed { index, it ->
            // Start a new time-of-day section whenever the group changes
            if ((data[index].timeOfDay?.id ?: 0) != timeId) {
                // A null time of day is stored and compared as 0, so consecutive null
                // entries share one header.
                timeId = data[index].timeOfDay?.id ?: 0
                headerView {
                    id("tod-${data[index].timeOfDay?.id}")
                    textString(it.timeOfDay?.name ?: "")
                }
            }
            dialogItemView {
                // Row ids follow list position, not entry id.
                id("med-$index")
                units(units)
                inputHelper(inputHelper)
                readOnly(false)
                parameter(
                    InputMedication(
                        it,
                        it.medication?.purchasedMedication?.name ?: it.recommendedMedication?.name
                        ?: ""
                    )
                )
                scaleItems(emptyList())
                listener { _, _, _ ->
                    itemClicked(it.entry?.id ?: 0L)
                }
            }
        }
    }

    fun addItem(item: MedicationEntryWithChild) {
        var items = getCurrentData()?.toMutableList()
        // Matches by entry id, so an item whose entry is null replaces the first existing item
        // that also has no entry.
        val i = items?.indexOfFirst {
            it.entry?.id == item.entry?.id
        } ?: -1
        if (i > -1) {
            items?.set(i, item)
        } else {
            items?.add(item)
        }
        setData(items)
    }
}
