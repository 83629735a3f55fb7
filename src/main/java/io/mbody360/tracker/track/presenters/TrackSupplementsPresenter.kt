/*
 * Presents supplement tracking for one day with RxJava and replaces the base coroutine load. init
 * subscribes to the model's day on the io scheduler, delivers results on the main thread, and
 * stores trackDay, the read-only flag and the store flag. Edits collect in supplementEntries
 * through savePendingEntry, and submitChanges saves them on io, navigates back, and schedules
 * SendTrackSupplement when the stream completes. eCommerceClicked and getSupplements read
 * trackDay, so they need init to have delivered a day first.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.model.EMBSupplementDayEntry
import io.mbody360.tracker.jobs.SendTrackSupplement
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackBaseView
import io.mbody360.tracker.track.views.TrackSupplementsView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList

class TrackSupplementsPresenter(dayNumber: Int, model: TrackModel) : TrackBasePresenter(dayNumber, model) {

    override fun getTrackedGoal(): TrackedGoal? {
        // Because this returns null, the base fetchGoals never sets goalValue or calls the view's
        // goal methods for this screen.
        return null
    }

    /**
     * Pending edits, matched by equals, kept until submitChanges saves them.
     */
    private val supplementEntries = ArrayList<EMBSupplementDayEntry>()

    override fun init() {
        // Each day the model emits replaces trackDay and resets the view, as long as a view is
        // bound.
        val subscription = Observable.just(model).flatMap { model -> model.getTrackDay(dayNumber) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackDay ->
                    view()?.let { view ->
                        this.trackDay = trackDay
                        // Here the flag comes from the day's own canBeEdited, not from the track
                        // as in the base class.
                        isReadOnly = !trackDay.canBeEdited
                        view.setReadOnly(isReadOnly)
                        view.setTrackDay(dayNumber, trackDay.duration)
                        view.setTrackEntry(trackDay)
                        (view as TrackSupplementsView).hasStoreAssociated(trackDay.plan?.hasStoreAssociated() ?: false)
                    }

                }
        // The subscription is ended when the view unbinds, so later emissions do not reach a
        // detached view.
        unsubscribeOnUnbindView(subscription)
    }

    /**
     * Submits the changes for supplement entries for the current track day, and then calls [TrackBaseView.navigateBack]. The saving runs on [Schedulers.io]
     */
    override fun submitChanges() {
        // In read-only mode nothing is saved and no job is scheduled.
        if (isReadOnly) {
            view()?.navigateBack()
            return
        }
        // The first map saves on io. The second reloads the per-meal supplements, and onNext
        // ignores that result and only navigates back.
        Observable.just(supplementEntries).map {
            model.saveSupplements(it)
            Unit
        }
                .map { trackDay.getAllSupplementsPerMeal() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ _ ->
                    view()?.navigateBack()
                }, {
                    // On failure the user still leaves the screen, and the completion callback
                    // does not run, so no job is scheduled.
                    view()?.saveError()
                    view()?.navigateBack()
                    Timber.e(it.message)
                }, {
                    // Runs only after the save stream completes without error.
                    SendTrackSupplement.scheduleJob()
                })
    }

    /**
     * Adds an [EMBSupplementDayEntry] to the pending list saved by [submitChanges], replacing an equal entry if present.
     */
    fun savePendingEntry(supplement: EMBSupplementDayEntry) {
        // contains and indexOf both use equals, so an equal entry is overwritten in place. For
        // example, [a, b] plus b2 equal to b gives [a, b2].
        if (supplementEntries.contains(supplement)) {
            supplementEntries[supplementEntries.indexOf(supplement)] = supplement
        } else {
            supplementEntries.add(supplement)
        }
    }

    fun eCommerceClicked() {
        // The cast throws if no TrackSupplementsView is bound.
        val trackSupplementsView = view() as TrackSupplementsView
        Observable.just(trackDay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackDay ->
                    val eCommerceUrl = trackDay.plan?.eCommerceUrl ?: ""
                    // When the day has no plan, both values fall back to empty strings.
                    val unavailableSuplements = trackDay.plan?.unavailableSupplements ?: ""
                    trackSupplementsView.showECommerce(eCommerceUrl, unavailableSuplements)
                }
    }

    fun getSupplements() {
        val trackSupplementsView = view() as TrackSupplementsView
        // The per-meal grouping is computed on io, and the view receives it on the main thread.
        Observable.just(trackDay).map { it.getAllSupplementsPerMeal() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ supplements ->
            trackSupplementsView.setEntries(supplements)
        })
    }
}
