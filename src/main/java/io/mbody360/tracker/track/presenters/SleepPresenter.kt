/*
 * Presents one day's sleep entry for viewing and editing. init loads the quality scale and the
 * track day on the IO dispatcher, then passes the read-only state and the day to the view.
 * getSleepEntry takes a snapshot of the entry's starting values, and updateEntry and
 * updateTimeToBed then change that same entry in place. submitChanges compares the entry with the
 * snapshot and saves only when it differs, scheduling the sleep send job after a successful save.
 * The update methods dereference sleepDayEntry with !!, so they need getSleepEntry to have
 * finished first.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBSleepDayEntry
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.jobs.SendTrackSleep
import io.mbody360.tracker.track.models.InputSleep
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackSleepView
import io.mbody360.tracker.ui.other.InputHelper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class SleepPresenter(
    dayNumber: Int,
    model: TrackModel,
    private val unitSystem: EMBUnitSystem,
    private val inputHelper: InputHelper
) :
    TrackBasePresenter(dayNumber, model) {

    var sleepDayEntry: EMBSleepDayEntry? = null

    /**
     * Snapshot of the loaded entry, with null fields stored as 0f, 0 or "" so that requiresChange
     * compares like with like.
     */
    private var initialHours = 0f
    private var initialQuality = 0
    private var initialWakeUps = 0
    private var initialTimeToBed = ""

    override fun init() {
        scope.launch {
            // toBlocking waits for the track day on the calling thread, so this block runs on IO
            // before the view setup below.
            withContext(Dispatchers.IO + errorHandler) {
                val scaleItems = model.getSleepQualityScale()
                (view() as? TrackSleepView)?.setScaleItems(scaleItems)
                trackDay = model.getTrackDay(dayNumber).toBlocking().first()
                fetchGoals()
            }
            view()?.let {
                // The day is read-only when its track cannot be edited, and the flag is kept for
                // submitChanges.
                it.setReadOnly(trackDay.track.canBeEdited().not().also { readOnly ->
                    isReadOnly = readOnly
                })
                it.setTrackDay(dayNumber, trackDay.duration)
                it.setTrackEntry(trackDay)
            }
        }
    }

    override fun getTrackedGoal(): TrackedGoal? {
        return model.getSleepGoal(trackDay)
    }

    override fun submitChanges() {
        val view = view()
        // A read-only day is left at once, without notifyChange or the save check.
        if (isReadOnly) {
            view!!.navigateBack()
            return
        }
        view?.notifyChange()
        if (requiresChange()){
            // navigateBack and the job scheduling run only after the save returns; if it throws,
            // sleepErrorHandler reports the error and still navigates back.
            scope.launch(sleepErrorHandler) {
                withContext(Dispatchers.IO){
                    model.saveSleepEntry(dayNumber, sleepDayEntry, trackDay.track)
                        .toBlocking().first()
                }
                view?.navigateBack()
                SendTrackSleep.scheduleJob()
            }
        }else{
            view?.navigateBack()
        }
    }

    private val sleepErrorHandler = CoroutineExceptionHandler { _, throwable ->
        view()?.run {
            saveError()
            navigateBack()
        }
        Timber.e(throwable.message)
    }

    /**
     * Returns false when no entry was loaded, otherwise true if any field differs from the
     * snapshot. For example, initialHours 7.0 against hours null (read as 0f) returns true.
     */
    private fun requiresChange(): Boolean {
        if (sleepDayEntry == null) {
            return false
        }
        return (initialHours == (sleepDayEntry!!.hours ?: 0f)).not() ||
                (initialWakeUps == (sleepDayEntry!!.wakeUps ?: 0)).not() ||
                (initialQuality == (sleepDayEntry!!.quality ?: 0)).not() ||
                (initialTimeToBed == (sleepDayEntry!!.timeToBed ?: "")).not()
    }

    fun updateEntry(parameter: InputSleep, newValue: Float?) {
        val typeUnit = unitSystem.getTypeUnit(parameter.inputType())
        // A null input becomes 0 before it is converted by the input helper.
        val modifiedValue = inputHelper.getNeutralValueForInputType(typeUnit.type, newValue ?: 0f)
        // Field 0 keeps a Float, while 1 and 2 are truncated by toInt, so 2.7 becomes 2. Any other
        // field value changes nothing.
        when (parameter.field){
            0 -> sleepDayEntry!!.hours = modifiedValue
            1 -> sleepDayEntry!!.wakeUps = modifiedValue.toInt()
            2 -> sleepDayEntry!!.quality = modifiedValue.toInt()
        }
    }

    fun getSleepEntry(dayEntry: TrackDayWithTrack) {
        scope.launch {
            withContext(Dispatchers.IO + errorHandler){
                sleepDayEntry = dayEntry.getSleepDayEntry()
                initialHours = sleepDayEntry!!.hours ?: 0f
                initialQuality = sleepDayEntry!!.quality ?: 0
                initialWakeUps = sleepDayEntry!!.wakeUps ?: 0
                initialTimeToBed = sleepDayEntry!!.timeToBed ?: ""
            }
            (view() as? TrackSleepView)?.setEntry(sleepDayEntry!!)
        }
    }

    fun updateTimeToBed(timeToBed: String?) {
        // The bedtime string is stored unconverted, and requiresChange treats null here as "".
        sleepDayEntry!!.timeToBed = timeToBed
    }
}
