package io.mbody360.tracker.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounded half up to the given number of decimals: 1.666.round(2) gives 1.67.
 */
fun Double.round(decimals: Int): Double = BigDecimal(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * A whole number without decimals ("2" for 2.0), any other number as it is ("1.5").
 */
fun Double.roundIfNotDecimal(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()
