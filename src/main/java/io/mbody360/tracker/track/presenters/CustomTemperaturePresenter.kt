/*
 * Saves temperature entries for one tracked day through the shared presenter base. A submit stores
 * a savable entry on the IO dispatcher, then reloads the list and schedules the send job, both
 * only after the save has finished.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.model.EMBTemperatureEntry
import io.mbody360.tracker.jobs.SendTemperatureEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomTemperaturePresenter(
    dayNumber: Int,
    model: TrackModel
) :
    CustomBodyParameterPresenter<EMBTemperatureEntry>(dayNumber, model) {


    override fun saveEntry(dayNumber: Int, item: EMBTemperatureEntry) {
        model.saveTemperatureEntry(dayNumber, item, trackDay.track)
    }

    override fun scheduleSendEntries() {
        SendTemperatureEntries.scheduleJob()
    }

    override fun submitChanges() {
        view()?.notifyChange()
        // Copied to a local so the null check and the coroutine both use the entry seen at submit
        // time.
        val entry = this.entry
        if (entry != null && entry.canBeSaved()) {
            scope.launch(customErrorHandler) {
                withContext(Dispatchers.IO) {
                    saveEntry(dayNumber, entry)
                }
                getTemperatureEntries()
                scheduleSendEntries()
            }
        }
    }
}
