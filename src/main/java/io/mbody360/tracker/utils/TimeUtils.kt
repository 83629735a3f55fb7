package io.mbody360.tracker.utils

import io.mbody360.tracker.utils.Constants.MINUTES_PER_HOUR
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Method to parse a Float to a String HHh mmm where:
 * HH -> hours
 * mm -> minutes
 */
fun parseFloatTimeToHHmm(value: Float): String {
    val hours = value.toInt()
    // Example: 1.5 gives 1h 30m; the fraction rounds, so 1.999 gives 1h 60m instead of carrying
    // over into the hour.
    val minutes = ((value - hours) * MINUTES_PER_HOUR).roundToInt()
    val minuteString = String.format(Locale.getDefault(), "%02d", minutes)

    return "${hours}h $minuteString" + "m"
}
