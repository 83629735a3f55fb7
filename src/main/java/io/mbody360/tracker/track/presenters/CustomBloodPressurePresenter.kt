/*
 * Saves blood pressure entries for one tracked day and queues them for upload, using the shared
 * presenter base for the entry, view and scope. A submit refuses a new entry whose time is already
 * taken; otherwise it saves off the main thread, reloads the list, checks range and schedules the
 * send job.
 */
package io.mbody360.tracker.track.presenters

import android.content.SharedPreferences
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.model.EMBBloodPressureEntry
import io.mbody360.tracker.jobs.SendBloodPressureEntries
import io.mbody360.tracker.track.views.TrackBloodPressureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomBloodPressurePresenter(
    dayNumber: Int,
    model: TrackModel,
    private val sp: SharedPreferences
) :
    CustomBodyParameterPresenter<EMBBloodPressureEntry>(dayNumber, model) {

    var isNew = true

    fun isGuardrailEnabled(): Boolean {
        // Reads the flag from the given preferences; a missing key counts as disabled.
        return sp.getBoolean("guardrail_values_enabled", false)
    }

    override fun scheduleSendEntries() {
        SendBloodPressureEntries.scheduleJob()
    }

    override fun saveEntry(dayNumber: Int, item: EMBBloodPressureEntry) {
        entry?.id = model.saveBloodPressureEntry(dayNumber, item, trackDay.track)
    }

    override fun submitChanges() {
        view()?.notifyChange()
        val entry = this.entry
        if (entry != null && entry.canBeSaved()) {
            scope.launch(customErrorHandler) {
                // Set inside the IO block and read after it, so the reload, range check and send
                // job run only when a save happened.
                var shouldSave = false
                withContext(Dispatchers.IO) {
                    // A new entry is only saved when none exists yet for the same time and day
                    shouldSave = if (isNew) {
                        !trackDay.checkIfBloodPressureEntryExistsForTimeAndDay(
                            entry.time!!
                        )
                    } else {
                        true
                    }
                    if (shouldSave) {
                        saveEntry(dayNumber, entry)
                    } else {
                        (view() as? TrackBloodPressureView)?.notifyEntryExistsForTime()
                    }
                }
                if (shouldSave) {
                    getBloodPressureEntries()
                    (view() as? TrackBloodPressureView)?.checkOutOfRange(entry)
                    scheduleSendEntries()
                }
            }
        }
    }
}
