/*
 * Float clamping, with an extension that takes any Number as a bound, such as an Int, by
 * converting it to Float.
 */
package io.mbody360.tracker.utils

/**
 * The value held to min..max: below min gives min, above max gives max. NaN is returned as it is.
 */
fun clamp(value: Float, min: Float, max: Float): Float =
    when {
        value < min -> min
        value > max -> max
        else -> value
    }

fun Float.clamp(min: Number, max: Number): Float = clamp(this, min.toFloat(), max.toFloat())
