/*
 * Tracks condition values for one day. getConditionsEntries loads the conditions off the main
 * thread, stores each starting value by position and passes the list to the view. setChanges
 * compares new items index by index against those stored values and keeps only the ones that
 * differ. submitChanges saves the kept items on an IO thread, navigates back, and schedules
 * SendTrackCondition when the save completes. setChanges expects items in the same order and count
 * as the loaded conditions.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.jobs.SendTrackCondition
import io.mbody360.tracker.track.models.ConditionValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.TrackBaseView
import io.mbody360.tracker.track.views.TrackConditionView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class ConditionsPresenter(dayNumber: Int, model: TrackModel) :
    TrackBasePresenter(dayNumber, model) {

    private var initialValues: MutableList<Int> = arrayListOf()
    private var changes: MutableList<ConditionValue> = arrayListOf()

    override fun submitChanges() {
        val view = view()
        // With no changes nothing is saved, and the view only navigates back.
        if (changes.isNotEmpty()) {
            view?.notifyChange()
            Observable.just(model)
                .map { it.saveConditions(dayNumber, changes, trackDay.track) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.navigateBack()
                }, {
                    // On error the completion callback never runs, so no send job is scheduled.
                    view?.saveError()
                    view?.navigateBack()
                    Timber.e(it.message)
                }, {
                    SendTrackCondition.scheduleJob()
                })
        } else {
            view?.navigateBack()
        }
    }

    fun setChanges(items: List<ConditionValue>) {
        if (!isReadOnly) {
            changes = arrayListOf()
            items.indices.forEach {
                // Values are truncated to Int before comparing. For example, initial [2, 0, 5] and
                // items [2, 3, 5] leave only the second item in changes.
                if (items[it].entry.value.toInt() != initialValues[it]) changes.add(items[it])
            }
        }
    }

    fun getConditionsEntries() {
        Observable.just(trackDay)
            .flatMap { Observable.just(it.getConditions()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (view() as? TrackConditionView)?.apply {
                    // The baseline is refreshed only when the view is a TrackConditionView.
                    fillInitialValuesMap(it)
                    setEntries(it)
                }
            }, {
                Timber.e(it.message)
            })
    }

    private fun fillInitialValuesMap(conditions: List<ConditionValue>) {
        initialValues = arrayListOf()
        conditions.forEach { initialValues.add(it.entry.value.toInt()) }
    }

    override fun getTrackedGoal(): TrackedGoal? {
        return null
    }
}
