/*
 * Presenter for the meditation tracking screen, holding a single mutable EMBMeditationDayEntry.
 * getMeditationEntry loads that entry off the main thread. setMinutes and addMinutes then change
 * it, and addMinutes also saves it through TrackModel. Until the load finishes, trackedEntry is
 * null, so minute changes are dropped. submitChanges saves the entry, schedules
 * SendTrackMeditation on success, and navigates back whether the save succeeds or fails.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBMeditationDayEntry
import io.mbody360.tracker.jobs.SendTrackMeditation
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackBaseView
import io.mbody360.tracker.track.views.TrackMeditationView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class MeditationPresenter(dayNumber: Int, model: TrackModel) :
    TrackBasePresenter(dayNumber, model) {

    private var trackedEntry: EMBMeditationDayEntry? = null

    /**
     * toBlocking().first() blocks the calling thread until the model emits the goal.
     */
    override fun getTrackedGoal(): TrackedGoal? = model.getMeditationGoal(trackDay).toBlocking().first()

    /**
     * Only the in-memory entry changes; it is persisted by submitChanges or the next addMinutes.
     */
    fun setMinutes(minutes: Int) {
        trackedEntry?.minutes = minutes
    }

    override fun submitChanges() {
        view()?.notifyChange()
        Observable.just(trackedEntry).map {
            model.saveMeditationEntry(dayNumber, it, trackDay.track)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            SendTrackMeditation.scheduleJob()
            view()?.navigateBack()
        }, {
            view()?.saveError()
            view()?.navigateBack()
            Timber.e(it.message)
        })
    }

    fun addMinutes(minutes: Int) {
        val trackedEntry = trackedEntry
        // Adding is allowed only while minutes are below goalValue, so one add can overshoot. With
        // 25 minutes, a goal of 30 and 10 added, the total is 35, and later adds leave it
        // unchanged.
        if (trackedEntry != null && trackedEntry.minutes < goalValue) {
            trackedEntry.minutes = trackedEntry.minutes + minutes
        }
        // The entry is saved even when no minutes were added.
        Observable.just(this.trackedEntry).map {
            model.saveMeditationEntry(dayNumber, it, trackDay.track)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({}, {
            Timber.e(it.message)
        })
    }

    fun getMeditationEntry(entry: TrackDayWithTrack) {
        Observable.just(entry).map {
            // Assigned on the io thread, before the view is updated on the main thread.
            trackedEntry = it.getMeditationEntry()
            trackedEntry
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
            // A null entry leaves the view unchanged.
            if (it != null) {
                (view() as? TrackMeditationView)?.setEntry(it)
            }
        }
    }
}
