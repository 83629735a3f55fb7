/*
 * Builds the blood sugar list from entries paired with their day moment. A summary row comes
 * first, with the minimum, average and maximum in the user's units, followed by one row per entry.
 * Missing values count as 0, and an empty list gives 0 for all three figures.
 */
package io.mbody360.tracker.track.adapters

import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment
import io.mbody360.tracker.db.model.EMBBloodSugarEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.BodyParameterSummaryViewModel_
import io.mbody360.tracker.track.models.CustomBodyEntryViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class BloodSugarController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
    inputType: EMBInputType = EMBInputType.EMBInputTypeBloodSugar
) : CustomBodyParameterController<BloodSugarEntryWithDayMoment>(unitSystem, inputHelper, inputType) {

    override fun bodyParameterSummary(data: List<BloodSugarEntryWithDayMoment>) {
        val typeUnit = unitSystem.getTypeUnit(inputType.number)
        val min = if (data.isNotEmpty()) {
            // The entry with the smallest raw value is picked first, with null read as 0, and only
            // that value is converted. The isNotEmpty check means minBy returns an entry, so !!
            // does not throw.
            inputHelper.getUserValueForInputType(typeUnit.type, data.minBy { (it.entry.value ?: 0.toFloat()) }!!.entry.value ?: 0.toFloat())
        } else {
            0.toFloat()
        }
        val max = if (data.isNotEmpty()) {
            inputHelper.getUserValueForInputType(typeUnit.type, data.maxBy { (it.entry.value ?: 0.toFloat()) }!!.entry.value ?: 0.toFloat())
        } else {
            0.toFloat()
        }
        // Each value is converted before summing in Double and dividing by the count. For example,
        // 90, 110 and null give (90 + 110 + 0) / 3 ≈ 66.7.
        val avg = if (data.isNotEmpty()) {
            (data.fold(0.0) { acc: Double, entry: BloodSugarEntryWithDayMoment ->
                acc + inputHelper.getUserValueForInputType(typeUnit.type, entry.entry.value ?: 0.toFloat())
            } / data.size.toDouble()).toFloat()
        } else {
            0.toFloat()
        }
        BodyParameterSummaryViewModel_()
            .id(0)
            .min(inputHelper.formattedValue(typeUnit.type ,min))
            .avg(inputHelper.formattedValue(typeUnit.type ,avg))
            .max(inputHelper.formattedValue(typeUnit.type ,max))
            .addTo(this)
    }

    override fun bodyParameterEntries(data: List<BloodSugarEntryWithDayMoment>) {
        data.forEach { entry ->
            val type = unitSystem.getTypeUnit(inputType.number)

            val value = inputHelper.formattedValue(type.type ,inputHelper.getUserValueForInputType(type.type, entry.entry.value ?: 0.toFloat()))

            CustomBodyEntryViewModel_()
                .id(2 + entry.entry.id)
                .time(entry.entry.time ?: "")
                .dayMoment(entry.dayMoment?.name)
                .value("$value ${type.unit}")
                .isReadOnly(isReadOnly)
                .onClick { itemClicked(entry, false) }
                .addTo(this)
        }
    }

    override fun createNewEntry(): BloodSugarEntryWithDayMoment {
        return BloodSugarEntryWithDayMoment(entry =  EMBBloodSugarEntry(), dayMoment = null)
    }
}
