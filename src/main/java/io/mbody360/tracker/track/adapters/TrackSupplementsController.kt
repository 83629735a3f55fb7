/*
 * Builds the Epoxy list for one tracking day. It starts with a day row made from dayNumber and
 * duration. Then, for each supplement group, it adds a meal header followed by one checkable row
 * per plan-day entry. supplementsData is lateinit and must be assigned before models are built.
 * Ticking a row writes 1 or 0 into its entry and passes the entry to supplementClicked.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.EpoxyController

import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.db.model.EMBSupplementDayEntry
import io.mbody360.tracker.main.others.SupplementDataClass
import io.mbody360.tracker.main.ui.models.SupplementItemViewModel_
import io.mbody360.tracker.planselection.models.HeaderViewModel_
import io.mbody360.tracker.track.models.TrackDayViewModel_

class TrackSupplementsController(
    private val supplementInfoListener: (EMBPlanDaySupplement) -> Unit,
    private val supplementClicked: (EMBSupplementDayEntry) -> Unit
) : EpoxyController() {
    lateinit var supplementsData : List<SupplementDataClass>
    var dayNumber = 0
    var duration = 0
    var isReadOnly = false

    /**
     * Groups the dosage text and quantity so a row receives both through one setter.
     */
    data class Dosage(val dosage: String, val quantity: Double)

    override fun buildModels() {
        TrackDayViewModel_()
            .id("day")
            .text(Pair(dayNumber, duration))
            .addTo(this)


        supplementsData.forEachIndexed { i,sdc ->
            HeaderViewModel_()
                    .id(sdc.meal.id)
                    .textString(sdc.meal.name)
                    .addTo(this)


                // Row ids combine group and entry indexes, so entry 2 of group 1 becomes
                // "supplement 1 2".
                sdc.planDayEntry.forEachIndexed { i2,meal ->
                    SupplementItemViewModel_()
                            .id("supplement $i $i2")
                            .name(meal.supplement.name)
                            .checked(meal.entry.value)
                            .run {
                                if(meal.supplement.hasDosage())
                                {
                                    // The non-null assertions run only after hasDosage() returns
                                    // true. Rows without a dosage skip the dosage setter.
                                    val dosage = meal.supplement.dosage!!
                                    val quantity  = meal.supplement.dosageQuantity!!
                                    dosage(Dosage(dosage,quantity))
                                }

                                return@run this

                            }
                            .onChecked { checked ->
                                meal.entry.value = if(checked) 1 else 0
                                // The entry is changed in place before the callback, so the
                                // listener receives the new value.
                                supplementClicked(meal.entry)
                            }
                            .onInfo { supplementInfoListener(meal.supplement) }
                            .isReadOnly(isReadOnly)
                            .addTo(this)

                }

        }
    }


}
