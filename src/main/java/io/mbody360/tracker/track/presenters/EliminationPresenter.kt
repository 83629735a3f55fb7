/*
 * Loads, edits and saves one day's elimination entry of the current track. init fetches data off
 * the main thread, fills the view and snapshots the entry into currentEntry. valueChange edits the
 * held entry, and submitChanged compares it with the snapshot, saving only on a difference.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBEliminationDayEntry
import io.mbody360.tracker.jobs.SendTrackElimination
import io.mbody360.tracker.track.views.EliminationView
import io.mbody360.tracker.ui.presenters.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EliminationPresenter(
    val dayNumber: Int,
    val model: TrackModel
) : Presenter<EliminationView>() {

    private var track: TrackWithClientAndPlan? = null
    private var entry: EMBEliminationDayEntry? = null
    private var isReadOnly = false
    /**
     * Holds copied field values rather than the loaded object, so later edits to the entry don't
     * change the comparison baseline.
     */
    private var currentEntry = EMBEliminationDayEntry()

    override fun init() {
        view()?.let { view ->
            scope.launch {
                // Runs the blocking Rx calls on IO, and the view is updated only after this block
                // returns.
                val stoolQualities = withContext(Dispatchers.IO + errorHandler) {
                    track = model.getCurrent().toBlocking().first()
                    isReadOnly = !track!!.canBeEdited
                    val qualities = model.getStoolQualities().toBlocking().first()

                    entry = model.getElimination(dayNumber, track!!.track).toBlocking().first()
                    qualities
                }
                view.setReadOnly(!track!!.canBeEdited)
                view.setDayNumber(dayNumber, track!!.plan!!.duration)
                view.setStoolQualities(stoolQualities)

                // Keep a copy of the loaded values to detect changes on submit
                entry!!.apply {
                    currentEntry.csvStoolQualityTypesIds = this.csvStoolQualityTypesIds
                    currentEntry.times = this.times
                }
                view.setEliminationEntry(entry)
            }
        }
    }

    fun valueChange(parameter: EMBEliminationDayEntry?, newValue: Float?) {
        if (!isReadOnly) {
            entry = parameter
            // Fractions are truncated, so a value of 2.7 is stored as 2 times.
            entry!!.times = newValue?.toInt()
        }
    }

    fun submitChanged() {
        view()?.let { view ->
            if (isReadOnly || entry == null) {
                view.navigateBack()
                return
            }

            if (!hasEntryChanged()) {
                view.navigateBack()
                return
            }

            view.notifyChange()

            scope.launch {
                withContext(Dispatchers.IO + errorHandler) {
                    model.saveEliminationEntry(dayNumber, entry, track!!.track)
                }
                // Runs only after the save has finished, because withContext suspends until then.
                SendTrackElimination.scheduleJob()
                view.navigateBack()
            }
        }
    }

    private fun hasEntryChanged(): Boolean {
        // With 3 times loaded and 2 set, this returns true.
        return entry!!.times != currentEntry.times ||
                !entry!!.csvStoolQualityTypesIds.equals(currentEntry.csvStoolQualityTypesIds)
    }
}
