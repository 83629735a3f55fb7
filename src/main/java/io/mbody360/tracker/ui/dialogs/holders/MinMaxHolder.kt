/*
 * Holds the unit, the allowed range, the input type and the note and day-moment flags for one
 * bounded input.
 */
package io.mbody360.tracker.ui.dialogs.holders

import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper

data class MinMaxHolder(
    val unit: String?,
    val hasNote: Boolean,
    val hasDayMoment: Boolean,
    val minAllowedValue: Float,
    val maxAllowedValue: Float,
    val inputType: Int,
    val inputHelper: InputHelper,
    val unitSystem: EMBUnitSystem,
)
