/*
 * Meditation screen callback that receives a day entry, which may be null.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.model.EMBMeditationDayEntry

interface TrackMeditationView {

    fun setEntry(entry: EMBMeditationDayEntry?)
}
