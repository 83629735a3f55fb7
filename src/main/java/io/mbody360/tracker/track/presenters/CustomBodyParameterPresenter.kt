/*
 * Shared presenter base for tracking custom body readings such as blood sugar, temperature and
 * blood pressure, with the entry type T chosen by each subclass. Each loader launches in the
 * presenter's scope, reads on the IO dispatcher under errorHandler, and then passes the result to
 * the view only if it implements the matching view interface. Otherwise the result is dropped.
 * Subclasses provide saving and the scheduling of sends.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackBloodPressureView
import io.mbody360.tracker.track.views.TrackBloodSugarView
import io.mbody360.tracker.track.views.TrackCustomBodyParameterView
import io.mbody360.tracker.track.views.TrackTemperatureView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

abstract class CustomBodyParameterPresenter<T>(
        dayNumber: Int,
        model: TrackModel
) : TrackBasePresenter(dayNumber, model) {
    override fun getTrackedGoal(): TrackedGoal? = null

    override fun submitChanges() { }

    var entry: T? = null

    fun getBloodSugarEntries() {
        scope.launch {
            // The read runs on IO, and the launch resumes in the scope's context before the view
            // is touched; the safe cast means a view of the wrong type gets nothing.
            val spEntries = withContext(Dispatchers.IO + errorHandler) {
                trackDay.getAllBloodSugarEntries()
            }
            (view() as? TrackBloodSugarView)?.setEntries(spEntries)
        }
    }

    fun getTemperatureEntries() {
        scope.launch {
            val tempEntries = withContext(Dispatchers.IO + errorHandler) {
                trackDay.getAllTemperatureEntries()
            }
            (view() as? TrackTemperatureView)?.setEntries(tempEntries)
        }
    }

    fun getBloodPressureEntries() {
        scope.launch {
            val bpEntries = withContext(Dispatchers.IO + errorHandler) {
                trackDay.getAllBloodPressureEntries()
            }
            (view() as? TrackBloodPressureView)?.setEntries(bpEntries)
        }
    }

    /**
     * The entry and isNew flag are passed to the view unchanged, together with the loaded day
     * moments.
     */
    fun getDayMoments(entry: T, isNew: Boolean) {
        scope.launch {
            val anchorsList: List<EMBDayMoment> = withContext(Dispatchers.IO + errorHandler) {
                model.allDayMoment
            }
            (view() as? TrackCustomBodyParameterView<T>)?.setDayMoments(anchorsList, entry, isNew)
        }
    }

    abstract fun saveEntry(dayNumber: Int, item: T)

    abstract fun scheduleSendEntries()

    /**
     * Subclasses can add this handler to their coroutine contexts; any uncaught exception is
     * logged and reported through saveError on the current view, if one exists.
     */
    protected val customErrorHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler {
        // Using the standard key lets coroutines find this object as the exception handler element
        // of their context.
        override val key = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception.message)
            view()?.saveError()
        }
    }
}
