/*
 * Converts stored numbers into strings in the user's unit system through InputHelper, giving null
 * for empty or unparsable input and a slash-joined pair for blood pressure.
 */
package io.mbody360.tracker.utils

import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.Constants.EMPTY_STRING
import kotlin.math.roundToInt

fun getValue(unitSystem: EMBUnitSystem,
             inputHelper: InputHelper,
             value: String,
             inputType: Int): String? {
    var value = value
    // An undefined input type skips conversion, so the text is returned as given apart from the
    // blank check and comma replacement.
    if (inputType != EMBInputType.EMBInputTypeUndefined.number) {
        val typeUnit = unitSystem.getTypeUnit(inputType)

        value = try {
            if (value.isNotEmpty()) {
                inputHelper.formattedValue(typeUnit.type, inputHelper.getUserValueForInputType(typeUnit.type, value.normalizeNumber().toFloat()))
            } else {
                EMPTY_STRING
            }
        } catch (nfe: NumberFormatException) {
            EMPTY_STRING
        }
    }

    // Blank results, including empty or unparsable input, become null; commas become dots, so 1,5
    // is returned as 1.5.
    return value.ifBlank { null }?.replace(",", ".")
}

fun getBloodPressureValue(unitSystem: EMBUnitSystem,
                          inputHelper: InputHelper,
                          systolic: Float,
                          diastolic: Float,
                          inputType: Int): String {
    val typeUnit = unitSystem.getTypeUnit(inputType)

    // Each reading is converted and rounded separately; if conversion leaves them unchanged, 120.4
    // and 79.6 give 120/80.
    val systolicInUserUnit = inputHelper.getUserValueForInputType(typeUnit.type, systolic).roundToInt().toString()
    val diastolicInUserUnit = inputHelper.getUserValueForInputType(typeUnit.type, diastolic).roundToInt().toString()

    return "$systolicInUserUnit/$diastolicInUserUnit"
}
