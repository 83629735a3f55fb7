/*
 * The presenter hands over the day's temperature entries.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.model.EMBTemperatureEntry

/**
 * Screen contract for listing temperature entries.
 */
interface TrackTemperatureView {
    fun setEntries(entries: List<EMBTemperatureEntry>)
}
