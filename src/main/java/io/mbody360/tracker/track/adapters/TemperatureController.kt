/*
 * Builds the Epoxy models for a list of temperature entries: one summary with the lowest and
 * highest reading, then one row per entry that reports clicks through itemClicked. Values are
 * converted with InputHelper for the unit system's type unit and formatted before display.
 */
package io.mbody360.tracker.track.adapters

import io.mbody360.tracker.db.model.EMBTemperatureEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.BodyParameterSummaryViewModel_
import io.mbody360.tracker.track.models.CustomBodyEntryViewModel_
import io.mbody360.tracker.ui.other.InputHelper

class TemperatureController(
        unitSystem: EMBUnitSystem,
        inputHelper: InputHelper,
        inputType: EMBInputType = EMBInputType.EMBInputTypeBloodSugar
) : CustomBodyParameterController<EMBTemperatureEntry>(unitSystem, inputHelper, inputType) {

  /**
   * Adds a summary model with the minimum and maximum of the provided data
   * @param data the temperature entries to summarize
   */
  override fun bodyParameterSummary(data: List<EMBTemperatureEntry>) {
    val typeUnit = unitSystem.getTypeUnit(inputType.number)
    with(typeUnit) {
      // An empty list shows 0 for both. Nulls count as 0 when picking the extremes and when
      // reading their values, which happens before unit conversion.
      val min = if (data.isNotEmpty()) {
        inputHelper.getUserValueForInputType(type, data.minBy { it.value ?: .0f }!!.value ?: .0f)
      } else {
        0f
      }
      val max = if (data.isNotEmpty()) {
        inputHelper.getUserValueForInputType(type, data.maxBy { it.value ?: .0f }!!.value ?: .0f)
      } else {
        0f
      }
      BodyParameterSummaryViewModel_()
              .id(0L)
              .min(inputHelper.formattedValue(type, min!!))
              .max(inputHelper.formattedValue(type, max!!))
              .addTo(this@TemperatureController)
    }
  }

  /**
   * Adds one entry model for each of the provided data
   * @param data the temperature entries to show
   */
  override fun bodyParameterEntries(data: List<EMBTemperatureEntry>) {
    data.forEach { item ->
      val typeUnit = unitSystem.getTypeUnit(inputType.number)
      val itemValue = with(typeUnit) {
        inputHelper.formattedValue(type, inputHelper.getUserValueForInputType(type, item.value
                ?: 0f))
      }
      // Adding 2 to the entry id keeps an entry with id 0 from sharing the summary's id 0. The
      // shown value is the converted, formatted number followed by a space and the unit.
      CustomBodyEntryViewModel_()
              .id(item.id + 2)
              .time(item.time ?: "")
              .value("""$itemValue ${typeUnit.unit}""")
              .onClick { itemClicked.invoke(item, false) }
              .addTo(this)
    }
  }

  override fun createNewEntry(): EMBTemperatureEntry = EMBTemperatureEntry()
}
