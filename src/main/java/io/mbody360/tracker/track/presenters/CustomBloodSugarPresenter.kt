/*
 * Saves blood sugar entries for one tracked day through the shared presenter base. A submit with a
 * savable entry stores it on the IO dispatcher, then reloads the blood sugar list and schedules
 * the send job, in that order.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment
import io.mbody360.tracker.jobs.SendBloodSugarEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomBloodSugarPresenter(
    dayNumber: Int,
    model: TrackModel
) :
    CustomBodyParameterPresenter<BloodSugarEntryWithDayMoment>(dayNumber, model) {

    override fun scheduleSendEntries() {
        SendBloodSugarEntries.scheduleJob()
    }

    override fun saveEntry(dayNumber: Int, item: BloodSugarEntryWithDayMoment) {
        // Only the wrapped entry is handed to the model, not the day-moment relation around it.
        model.saveBloodSugarEntry(dayNumber, item.entry, trackDay.track)
    }

    override fun submitChanges() {
        view()?.notifyChange()
        val entry = this.entry
        if (entry != null && entry.entry.canBeSaved()) {
            scope.launch(customErrorHandler) {
                withContext(Dispatchers.IO) {
                    saveEntry(dayNumber, entry)
                }
                getBloodSugarEntries()
                scheduleSendEntries()
            }
        }
    }
}
