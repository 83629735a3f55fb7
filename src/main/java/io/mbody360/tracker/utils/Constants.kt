/*
 * Holds shared compile-time values: job timing, time and percentage bounds, alpha levels,
 * analytics screen names, unit system keys, guard-rail defaults and the passphrase settings used
 * by generateRandomString.
 */
package io.mbody360.tracker.utils

object Constants {

    const val JOB_BACKOFF = 5000L
    const val JOB_EXECUTION_WINDOW_START = 1000L
    const val JOB_EXECUTION_WINDOW_END = 3000L

    const val EMPTY_STRING = ""

    const val ZERO = 0
    const val MILLIS_PER_SECOND = 1000L
    const val SECONDS_PER_MINUTE = 60
    const val MINUTES_PER_HOUR = 60
    /**
     * 60 * 60 = 3600.
     */
    const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR
    /**
     * Evaluates to 900000 and, unlike MILLIS_PER_SECOND, is an Int rather than a Long.
     */
    const val FIFTEEN_MINUTES_IN_MILLIS = 15 * 60 * 1000
    const val MAX_MINUTE_RANGE = 59
    const val MAX_HOUR_RANGE = 23
    const val MAX_PCT = 100
    const val MIN_PCT = 0

    const val MAX_FAV_GOALS = 3

    /**
     * Evaluates to 255 as an Int, while ALPHA_30 below stays a Double.
     */
    const val ALPHA_FULL = (1.0 * 255).toInt()
    const val ALPHA_30 = 1.0 * 255 * 0.3 // 0.3 * 255 = 76.5

    // Screen names
    const val QUICK_TRACK_SCREEN = "QuickTrackScreen"
    const val MORE_SCREEN = "MoreScreen"
    const val PLAN_SCREEN = "PlanScreen"
    const val TRACK_SCREEN = "TrackScreen"
    const val ZIP_FILE_BUFFER_SIZE = 4096
    const val MESSAGE_SCREEN = "MessageScreen"
    const val COUNTDOWN_SCREEN = "CountdownScreen"

    // Unit system
    const val IMPERIAL = "imperial"
    const val METRIC = "metric"

    // Default values for guard rails
    const val GUARDRAIL_BLOOD_SUGAR_MIN_VALUE = 70f
    const val GUARDRAIL_BLOOD_SUGAR_MAX_VALUE = 250f
    const val GUARDRAIL_BLOOD_KETONES_MIN_VALUE = 5f
    const val GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MIN_VALUE = 90f
    const val GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MIN_VALUE = 60f
    const val GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MAX_VALUE = 180f
    const val GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MAX_VALUE = 120f

    /**
     * Number of characters generateRandomString appends, each picked with SecureRandom from
     * PASSPHRASE_ALPHABET; the backslash in that alphabet only escapes the dollar sign from Kotlin
     * string templates.
     */
    const val PASSPHRASE_LENGHT = 40
    const val PASSPHRASE_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz|!£\$%&/=@#"
}
