/*
 * Presenter for the movement screen. It loads the day's exercises, keeps the ones the user edited,
 * and saves only those. The view calls setInitialExercises with the loaded list, then setChanges
 * on each edit. submitChanges writes the captured list on the IO dispatcher, schedules
 * SendTrackExercise and navigates back. The Fitbit and Google Fit imports run on the IO
 * dispatcher, reload the inherited trackDay and then call getExercises, so the screen shows the
 * imported entries. initialValues, changes and trackDay are the state these calls share.
 */
package io.mbody360.tracker.track.presenters

import android.content.Intent
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.fitbit.FitbitModel
import io.mbody360.tracker.fitbit.FitbitSDK
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.jobs.SendTrackExercise
import io.mbody360.tracker.track.models.ExerciseValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackMovementView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Movement (exercise) tracking: the exercises of the day, edited by hand or imported from Fitbit
 * or Google Fit. Only exercises whose minutes differ from the loaded ones are saved.
 */
class MovementPresenter(
    dayNumber: Int,
    model: TrackModel,
    private val preferences: RxSharedPreferences,
    private val userModel: UserModel,
    private val fitbitModel: FitbitModel,
    private val fitbitSDK: FitbitSDK
) : TrackBasePresenter(dayNumber, model) {

    /**
     * Minutes of each exercise when loaded, index-aligned with the list given to setChanges.
     */
    private var initialValues: List<Int?> = listOf()
    /**
     * Exercises whose minutes differ from initialValues, or that lie past its end. Only this list
     * is ever saved.
     */
    private var changes: List<ExerciseValue> = listOf()

    /**
     * Blocks the calling thread until the goal observable emits, and takes its first item.
     */
    override fun getTrackedGoal(): TrackedGoal? = model.getMovementGoal(trackDay).toBlocking().first()

    fun getExercises() {
        scope.launch {
            val exercises = withContext(Dispatchers.IO + errorHandler) {
                trackDay.getExercises()
            }
            (view() as? TrackMovementView)?.loadExercises(exercises)
        }
    }

    fun setInitialExercises(exercises: List<ExerciseValue>) {
        // Only minutes are recorded, so an edit that leaves the minutes unchanged is not counted
        // as a change by setChanges.
        initialValues = exercises.map { it.dayEntry().minutes }
        // A fresh load discards pending edits, so edits made against an older list are not saved.
        changes = listOf()
    }

    fun setChanges(items: List<ExerciseValue>?) {
        // A null list or a read-only day leaves the previous changes untouched.
        if (isReadOnly || items == null) return
        // Example: initial minutes [30, null] and items with minutes [30, 15, 20] keep the second
        // item (15 differs from null) and the third (index 2 lies past the initial list), so two
        // exercises are saved.
        changes = items.filterIndexed { index, item ->
            index >= initialValues.size || item.dayEntry().minutes != initialValues[index]
        }
    }

    override fun submitChanges() {
        val view = view()
        // With nothing to save, the screen still closes.
        if (isReadOnly || changes.isEmpty()) {
            view?.navigateBack()
            return
        }
        view?.notifyChange()
        // Taken before the coroutine starts, so a setChanges call during the save cannot change
        // what is written.
        val toSave = changes
        // If saving fails, saveErrorHandler takes over. The job scheduling and the navigation
        // below run only after a successful save.
        scope.launch(saveErrorHandler) {
            withContext(Dispatchers.IO) {
                model.saveExercises(dayNumber, toSave, trackDay.track)
            }
            SendTrackExercise.scheduleJob()
            view()?.navigateBack()
        }
    }

    /**
     * On a save failure it logs the error, tells the view, and still closes the screen.
     */
    private val saveErrorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        view()?.run {
            saveError()
            navigateBack()
        }
    }

    /**
     * The Fitbit flag is read on the calling thread; only the Google Fit flag is read on the IO
     * dispatcher.
     */
    fun getFitnessDevicesStatus() {
        scope.launch {
            val googleFitEnabled = withContext(Dispatchers.IO + errorHandler) {
                userModel.isGoogleFitEnabled()
            }
            (view() as? TrackMovementView)?.setFitnesDevicesStatus(
                fitbitModel.isFitbitAccountConfigured(),
                googleFitEnabled
            )
        }
    }

    /**
     * Opens the Fitbit authorization when no account is linked yet; with a linked account the
     * data is imported again.
     */
    fun importFitbit(from: String) {
        if (!fitbitModel.isFitbitAccountConfigured()) {
            // Read again after the browser comes back with the token.
            preferences.getString("fitbit_from").set(from)
            (view() as? TrackMovementView)?.openFitbitAuth(fitbitSDK.getAuthorizeUrl())
        } else {
            importFitbitData()
        }
    }

    /**
     * The first callback stores the access_token query parameter, imports and checks the Fitbit
     * switch. The second shows an error and unchecks it. The third refreshes both device flags.
     */
    fun processFitbitToken(intent: Intent) {
        fitbitSDK.processFitbitToken(
            intent,
            { uri ->
                fitbitModel.saveToken(uri.getQueryParameter("access_token"))
                importFitbitData()
                (view() as? TrackMovementView)?.setFitbitChecked(true)
            },
            {
                (view() as? TrackMovementView)?.showFitbitError()
                (view() as? TrackMovementView)?.setFitbitChecked(false)
            },
            {
                getFitnessDevicesStatus()
            },
        )
    }

    private fun importFitbitData() {
        scope.launch {
            withContext(Dispatchers.IO + errorHandler) {
                fitbitSDK.importFitbitData()
                // trackDay is reloaded after the import so that the following getExercises reads
                // the imported entries.
                trackDay = model.getTrackDay(dayNumber).toBlocking().first()
            }
            (view() as? TrackMovementView)?.saveSuccessful()
            // Reached only when both the import and the reload returned normally.
            getExercises()
        }
    }

    fun resetFitbit() {
        fitbitModel.clearFitbitAccountInfo()
    }

    /**
     * Asks the view to start the Google Fit import unless it is already enabled.
     */
    fun importGoogleFit() {
        scope.launch {
            val enabled = withContext(Dispatchers.IO + errorHandler) {
                userModel.isGoogleFitEnabled()
            }
            if (!enabled) (view() as? TrackMovementView)?.importFromGoogleFit()
        }
    }

    fun importFromGoogleFit(sdk: GoogleFitSDK) {
        scope.launch {
            try {
                // The returned data is not used here. Exceptions from reading the track or from
                // the SDK call are caught below and reported as a Google Fit error.
                withContext(Dispatchers.IO) {
                    sdk.fitnessData(userModel.currentTrack.toBlocking().first())
                }
            } catch (t: Throwable) {
                Timber.e(t.message)
                (view() as? TrackMovementView)?.googleFitError()
            }
        }
    }

    fun saveGoogleFitValues(googleFitValues: List<GoogleFitValue>) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val tcp = userModel.currentTrack.toBlocking().first()
                    // Each value is stored against the current track together with its duration.
                    // An exception part way skips googleImportDone, the reload and the refresh.
                    googleFitValues.forEach { tcp.track.saveGoogleFitValue(userModel.db, it, tcp.duration) }
                    userModel.googleImportDone()
                    // The reload lets getExercises below show the imported values.
                    trackDay = model.getTrackDay(dayNumber).toBlocking().first()
                }
                (view() as? TrackMovementView)?.googleImportDone()
                (view() as? TrackMovementView)?.saveSuccessful()
                getExercises()
            } catch (t: Throwable) {
                Timber.e(t.message)
                (view() as? TrackMovementView)?.googleFitError()
            }
        }
    }

    fun resetGoogleFit() {
        scope.launch {
            withContext(Dispatchers.IO + errorHandler) {
                // The view is reset only after the stored Google Fit state has been reset.
                userModel.resetGoogleFit()
            }
            (view() as? TrackMovementView)?.resetGoogleFit()
        }
    }
}
