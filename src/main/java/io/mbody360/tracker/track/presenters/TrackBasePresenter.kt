/*
 * Loads one track day and its goal for the view, using coroutines, and leaves goal lookup and
 * saving to subclasses. init reads the day from the model on the IO dispatcher, calls fetchGoals,
 * and only then sets the read-only flag, day number, duration and entry on the view. trackDay,
 * isReadOnly and goalValue are the shared state that subclasses read after init has run.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackBaseView
import io.mbody360.tracker.ui.presenters.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class TrackBasePresenter(val dayNumber: Int, val model: TrackModel)
    : Presenter<TrackBaseView>() {

    /**
     * Set only by init's load, so any read before that load finishes throws because the property
     * is lateinit.
     */
    protected lateinit var trackDay: TrackDayWithTrack

    protected var isReadOnly = false

    protected var goalValue: Float = 0F

    abstract fun getTrackedGoal(): TrackedGoal?


    override fun init() {

        scope.launch {
            withContext(Dispatchers.IO + errorHandler) {
                // toBlocking().first() waits on the IO thread for the model's first day, so
                // trackDay is set before fetchGoals and the view updates use it.
                trackDay = model.getTrackDay(dayNumber).toBlocking().first()
                fetchGoals()
            }
            view()?.let { view ->
                val track = trackDay.track
                // The read-only flag comes from the track's canBeEdited(), and subclasses check it
                // in submitChanges.
                isReadOnly = !track.canBeEdited()
                view.setReadOnly(isReadOnly)
                view.setTrackDay(dayNumber, trackDay.duration)
                view.setTrackEntry(trackDay)

            }
        }
    }

    protected fun fetchGoals() {
        val trackedGoal = getTrackedGoal()
        view()?.let {
            // A null goal leaves goalValue at its previous value (0 at first) and makes no view
            // calls.
            if (trackedGoal != null) {
                goalValue = trackedGoal.goalValue
                it.setTrackedGoalType(trackedGoal.goalType(), trackedGoal.goalName())
                it.setTrackedGoal(trackedGoal)
            }
        }
    }

    fun reloadGoals() {
        scope.launch {
            withContext(Dispatchers.IO + errorHandler) {
                fetchGoals()
            }
        }
    }

    abstract fun submitChanges()

}
