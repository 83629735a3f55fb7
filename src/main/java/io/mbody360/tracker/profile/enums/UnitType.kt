/*
 * Measure and blood sugar entries share the same strings, so a value alone does not tell which
 * setting it belongs to.
 */
package io.mbody360.tracker.profile.enums

/**
 * The unit choices on the profile screen, each with the value the settings store and send:
 * "imperial" or "metric".
 */
enum class UnitType(val value: String) {
    MEASURE_IMPERIAL("imperial"),
    MEASURE_METRIC("metric"),
    BLOOD_SUGAR_IMPERIAL("imperial"),
    BLOOD_SUGAR_METRIC("metric")
}
