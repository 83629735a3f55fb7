/*
 * Gates plan content by day: isAvailable compares the opening day with a plan day number. For
 * example, opening day 3 is hidden on day 2 and shown from day 3 on.
 */
package io.mbody360.tracker.db.model

/**
 * Base of plan content that opens on a given plan day (videos, documents). A null or 0
 * availableFromDay means available from the start.
 */
abstract class EMBDayAvailableEntity : EMBEntity() {
  var availableFromDay: Int? = null

  fun updateAvailableFromDay(day: Int) {
    availableFromDay = day
  }

  fun isAvailable(planDayNumber: Int): Boolean {
    return (availableFromDay ?: 0) <= planDayNumber
  }
}
