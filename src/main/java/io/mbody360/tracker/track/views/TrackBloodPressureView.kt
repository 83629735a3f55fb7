/*
 * Blood pressure screen callbacks: show entries, range-check one, report an existing entry for a
 * time.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.model.EMBBloodPressureEntry

interface TrackBloodPressureView {
    fun setEntries(entries: List<EMBBloodPressureEntry>)
    fun checkOutOfRange(entry: EMBBloodPressureEntry)
    fun notifyEntryExistsForTime()
}
