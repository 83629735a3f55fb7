/*
 * Holds the labels, starting values, input types and min/max ranges for two paired inputs that
 * share one unit.
 */
package io.mbody360.tracker.ui.dialogs.holders

data class DoubleInputHolder(
    val firstLabel: String,
    val secondLabel: String,
    val firstValue: Float,
    val secondValue: Float,
    val firstInputType: Int,
    val secondInputType: Int,
    val firstMinMax: Pair<Float, Float>,
    val secondMinMax: Pair<Float, Float>,
    val unit: String,
)
