/*
 * Loads a track day and its body and sleep goals on the IO dispatcher, then configures a BodyView
 * with them, with the read-only state and with the biomarkers menu or dialog. Edited body
 * parameter values collect in pendingChanged, keyed by parameter id. submitChanges saves a
 * snapshot of them off the main thread and then schedules SendTrackBody. init assigns trackDay,
 * which getGoals, submitChanges and reloadSleepEntry later read. SharedPreferences flags control
 * the biomarkers UI.
 */
package io.mbody360.tracker.track.presenters

import android.content.SharedPreferences
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.jobs.SendTrackBody
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.BodyValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.TrackBodyData
import io.mbody360.tracker.track.views.BodyView
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

class TrackBodyPresenter(dayNumber: Int, model: TrackModel, private val sp: SharedPreferences) :
    TrackBasePresenter(dayNumber, model) {
    /**
     * Holds the latest unsaved value per parameter id as a string, so a second edit of the same id
     * replaces the first: 72.0 then 72.5 leaves only "72.5".
     */
    private val pendingChanged = HashMap<Long, String>()
    /**
     * Set when a weight parameter changes, so the next save also reloads the goals. It is cleared
     * after that reload.
     */
    private var shouldReloadGoals = false
    /**
     * Both tracking flags are read from trackDay in init and only passed to showOrHideGoals.
     */
    private var shouldTrackWeight = false
    private var shouldTrackSleep = false

    override fun init() {
        scope.launch {
            val goals = withContext(Dispatchers.IO + errorHandler) {
                // toBlocking().first() holds this IO thread until the model emits its first track
                // day.
                trackDay = model.getTrackDay(dayNumber).toBlocking().first()
                shouldTrackWeight = trackDay.trackingWeight()
                shouldTrackSleep = trackDay.trackingSleep()
                getGoals()
            }

            view()?.let {
                // Set before the view is configured, so setReadOnly and the early returns in
                // valueChanged and submitChanges see the same state.
                isReadOnly = !trackDay.track.canBeEdited()
                (it as BodyView).showOrHideGoals(shouldTrackWeight, shouldTrackSleep)
                it.setDoubleTrackedGoal(goals.first, goals.second)
                it.setTrackDay(dayNumber, trackDay.plan?.duration ?: 0)
                it.setTrackEntry(trackDay)
                it.setReadOnly(isReadOnly)
                checkIfBiomarkersDialogShouldBeShown(it)
            }
        }
    }

    private fun checkIfBiomarkersDialogShouldBeShown(view: BodyView) {
        // The menu depends only on the guardrail flag. The dialog appears once: the first-time key
        // defaults to true when absent and is then written as false.
        if (sp.getBoolean("guardrail_values_enabled", false)) {
          view.showBiomarkersMenu()
            if (sp.getBoolean("is_body_first_time", true)) {
                view.showBiomarkersDialog()
                sp.edit().putBoolean("is_body_first_time", false).apply()
            }
        }
    }

    // Blocks the calling thread until both goals have been loaded.
    private fun getGoals(): Pair<TrackedGoal, TrackedGoal> {
        var bodyGoal: TrackedGoal? = null
        var sleepGoal: TrackedGoal? = null
        // runBlocking joins the launched job, so both goals are assigned before the Pair is built.
        // Callers run this from IO contexts, so an IO thread waits, not the main thread.
        runBlocking {
            scope.launch {
                withContext(Dispatchers.IO + errorHandler) {
                    bodyGoal = model.getBodyGoal(trackDay)
                    sleepGoal = model.getSleepGoal(trackDay)
                }
            }.join()
        }
        return Pair(bodyGoal!!, sleepGoal!!)
    }

    override fun getTrackedGoal(): TrackedGoal? = null

    /**
     * Does nothing when read-only. Otherwise it records the value, updates that one item in the
     * view and saves at once.
     */
    fun valueChanged(parameter: BodyValue, newValue: Float) {
        if (!isReadOnly) {
            pendingChanged[parameter.id()] = newValue.toString()
            val bodyValue = BodyValue.create(
                newValue > 0, parameter.itemTags(),
                parameter.id(),
                parameter.label(),
                newValue,
                parameter.inputType(),
                parameter.summary()
            )

            view()?.let { (it as BodyView).onValueChanged(bodyValue as InputItem) }
            if (parameter.isWeight) shouldReloadGoals = true

            submitChanges()
        }
    }

    override fun submitChanges() {
        if (isReadOnly) return
        // The view is notified only when something is pending. The save still launches with an
        // empty map, running no saves but still scheduling the job.
        if (pendingChanged.entries.size > 0) {
            view()?.notifyChange()
        }

        // Copies the map, so the IO loop iterates a fixed set while valueChanged keeps writing the
        // live map.
        val toSave = HashMap(pendingChanged)
        // If any save throws, bodyErrorHandler reports it and the removal loop below is skipped,
        // so every entry stays pending for the next submit.
        scope.launch(bodyErrorHandler) {
            withContext(Dispatchers.IO) {
                for (entry in toSave) {
                    val id = entry.key
                    val value = entry.value
                    model.saveBodyParamValue(dayNumber, id, value, trackDay.track)
                }

                if (shouldReloadGoals) {
                    val goals = getGoals()
                    view()?.setDoubleTrackedGoal(goals.first, goals.second)
                    shouldReloadGoals = false
                }
            }
            // Saved entries are removed after the IO work returns, so edits stay pending until the
            // save loop has run, and a newer value for the same id stays pending.
            for ((id, value) in toSave) {
                if (pendingChanged[id] == value) pendingChanged.remove(id)
            }
            // Reached only after all saves and any goal reload finish without an exception.
            SendTrackBody.scheduleJob()
        }
    }

    /**
     * Uses the trackDay argument, not the presenter's field. The result goes to the view only if
     * the view is a BodyView.
     */
    fun getTrackData(
        trackDay: TrackDayWithTrack,
        inputHelper: InputHelper,
        unitSystem: EMBUnitSystem,
        bloodSugarInputHelper: InputHelper,
        bloodSugarUnitSystem: EMBUnitSystem
    ) {
        scope.launch {
            val data = withContext(Dispatchers.IO + errorHandler) {
                return@withContext TrackBodyData(
                    trackDay.painIndexScale(),
                    trackDay.getBodyParameters(
                        inputHelper,
                        unitSystem,
                        bloodSugarInputHelper,
                        bloodSugarUnitSystem
                    )
                )
            }

            (view() as? BodyView)?.setTrackData(data)
        }
    }

    /**
     * Reloads both goals, since sleep changes may affect them. The view receives the goals first
     * and then the refreshed sleep item.
     */
    fun reloadSleepEntry() {
        scope.launch {
            val sleepValue = withContext(Dispatchers.IO + errorHandler) {
                val goals = getGoals()
                view()?.setDoubleTrackedGoal(goals.first, goals.second)
                return@withContext trackDay.getSleepValue()
            }
            view()?.let { (it as BodyView).onValueChanged(sleepValue as InputItem) }
        }
    }

    /**
     * Used only by submitChanges. It logs the message and tells the view the save failed.
     */
    private val bodyErrorHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.e(exception.message)
            view()?.saveError()
        }
    }

    /**
     * Reads the same key and default as checkIfBiomarkersDialogShouldBeShown.
     */
    fun guardrailEnabled(): Boolean {
        return sp.getBoolean("guardrail_values_enabled", false)
    }
}
