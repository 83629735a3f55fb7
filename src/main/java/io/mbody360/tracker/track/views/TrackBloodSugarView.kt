/*
 * The presenter hands over the day's blood sugar entries, each with its day moment.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment

/**
 * Screen contract for listing blood sugar entries.
 */
interface TrackBloodSugarView {
    fun setEntries(entries: List<BloodSugarEntryWithDayMoment>)
}
