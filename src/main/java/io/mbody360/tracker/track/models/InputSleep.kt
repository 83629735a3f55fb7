/*
 * Adapts one field of a sleep day entry to the InputItem shape used by input rows. The label,
 * input type, value and tag are chosen from the field code held in the companion object. Every
 * when falls through its else branch to quality, so any code other than 0 or 1 reads and labels as
 * quality, though isDialogTracking is true only for 2.
 */
package io.mbody360.tracker.track.models

import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.ui.adapters.InputItem

/**
 * One row of the sleep screen, reading one field of the day's sleep entry: 0 hours slept, 1 times
 * woken up, 2 quality of sleep (a value on the quality scale).
 */
class InputSleep(private val entry: EMBSleepDayEntry, val field: Int) : InputItem {

    override fun label(): String = when (field) {
        HOURS -> "Hours Slept"
        WAKE_UPS -> "# of Times Woke Up"
        else -> "Quality of Sleep"
    }

    override fun hasSummary(): Boolean = false

    /**
     * value() maps missing fields to 0, so an unset field and a stored 0 both count as no value.
     */
    override fun hasValue(): Boolean = value() > 0

    override fun summary(): String = ""

    override fun iconName(): String? = null

    override fun isDialogTracking(): Boolean = field == QUALITY

    /**
     * Hours use the hours input type; wake-ups and quality both use the dimensionless integer
     * type.
     */
    override fun inputType(): Int = when (field) {
        HOURS -> EMBInputType.EMBInputTypeHours.number
        else -> EMBInputType.EMBInputTypeDimensionlessInt.number
    }

    /**
     * Null fields map to 0. Wake-ups and quality are widened to Float, e.g. 3 wake-ups gives 3.0.
     */
    override fun value(): Float = when (field) {
        HOURS -> entry.hours ?: 0f
        WAKE_UPS -> (entry.wakeUps ?: 0).toFloat()
        else -> (entry.quality ?: 0).toFloat()
    }

    override fun itemTags(): String = when (field) {
        HOURS -> "(hours_slept)"
        WAKE_UPS -> "(wake_ups)"
        else -> "(quality)"
    }

    companion object {
        const val HOURS = 0
        const val WAKE_UPS = 1
        const val QUALITY = 2
    }
}
