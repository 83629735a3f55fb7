/*
 * Sleep screen contract: it exposes the sleep adapter and receives the day's entry and the scale
 * bands.
 */
package io.mbody360.tracker.track.views

import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.track.adapters.SleepAdapter
import io.mbody360.tracker.track.others.ScaleItem

/**
 * Sleep tracking screen.
 */
interface TrackSleepView : TrackBaseView {
    val adapter: SleepAdapter

    fun setEntry(entry: EMBSleepDayEntry)

    /**
     * Each ScaleItem names the band shown while the slider value lies between its bounds.
     */
    fun setScaleItems(items: List<ScaleItem>)
}
