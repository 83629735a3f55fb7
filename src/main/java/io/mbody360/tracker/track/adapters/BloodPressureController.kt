/*
 * Renders blood pressure entries as list rows. Each entry's systolic and diastolic readings are
 * converted to the user's unit and formatted, then shown as "systolic/diastolic unit". No summary
 * row is added.
 */
package io.mbody360.tracker.track.adapters

import io.mbody360.tracker.db.model.EMBBloodPressureEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.CustomBodyEntryViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class BloodPressureController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
    inputType: EMBInputType = EMBInputType.EMBInputTypeBloodPressure
    ) : CustomBodyParameterController<EMBBloodPressureEntry>(unitSystem, inputHelper, inputType) {

    override fun bodyParameterEntries(data: List<EMBBloodPressureEntry>) {
        data.forEach { entry ->
            val type = unitSystem.getTypeUnit(inputType.number)

            val systolic = inputHelper.formattedValue(type.type, inputHelper.getUserValueForInputType(type.type, entry.systolic))
            val diastolic = inputHelper.formattedValue(type.type, inputHelper.getUserValueForInputType(type.type, entry.diastolic))

            CustomBodyEntryViewModel_()
                .id(2 + entry.id)
                .time(entry.time ?: "")
                .dayMoment(entry.name)
                .value("$systolic/$diastolic ${type.unit}")
                .isReadOnly(isReadOnly)
                .onClick { itemClicked(entry, false) }
                .addTo(this)
        }
    }

    override fun createNewEntry(): EMBBloodPressureEntry {
        return EMBBloodPressureEntry()
    }

    override fun bodyParameterSummary(data: List<EMBBloodPressureEntry>) {
        // no-op
    }
}
