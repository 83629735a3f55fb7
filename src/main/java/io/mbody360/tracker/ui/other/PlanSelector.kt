/*
 * Makes a track the current one. It loads the track by server id and initialises it with the user
 * database on the IO scheduler, then asks the user model to update its plan. On success it stores
 * the server id under the current_track preference. Both listeners are invoked on the main thread,
 * and a failure with error code 495 also removes the track locally.
 */
package io.mbody360.tracker.ui.other

import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.extensions.sendReportToCrashlytics
import it.obleria.fitbit.retrofit.RetrofitException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class PlanSelector(private val userModel: UserModel, private val prefs: RxSharedPreferences) {

    fun initAndSelectPlan(trackServerId: String, successListener: () -> Unit, failureListener: (message: String) -> Unit) {
        Observable.just(userModel)
                .flatMap { it.getTrackByServerId(trackServerId) }
                .flatMap {
                    // Runs on the IO scheduler set below, before the track is handed to
                    // selectPlan.
                    it.init(userModel.db)
                    Observable.just(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // selectPlan starts its own chain, so the success listener fires only after
                    // the plan update also succeeds.
                    selectPlan(it, successListener, failureListener)
                }, {
                    Timber.e(it.message)
                    // An error without a message is reported by its string form instead.
                    failureListener(it.message ?: it.toString())
                })
    }

    private fun selectPlan(t: TrackWithClientAndPlan,
                           successListener: () -> Unit,
                           failureListener: (message: String) -> Unit) {
        Observable.just(userModel)
                .flatMap { it.updatePlanIfNeeded(t, false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prefs.getString("current_track").set(t.track.serverId)
                    successListener()
                }, {
                    // The failure listener is called before any cleanup, and the deletion below
                    // runs asynchronously, so callers see the error first.
                    failureListener(it.message ?: it.toString())
                    if (it is RetrofitException && it.errorCode == ERROR_CODE_495) {
                        deleteTrack(t)
                        prefs.getString("current_track").run {
                            if (t.track.serverId == get()) // i.e. if the deleted track is the current one
                                delete()
                        }
                    }

                    it.sendReportToCrashlytics()
                    Timber.d(it, "Error selecting plan.")
                })
    }

    private fun deleteTrack(t: TrackWithClientAndPlan) {
        // Deletion is fire-and-forget: its result is ignored and errors are only logged.
        Observable.just(userModel)
                .map {
                    it.deleteTrack(t)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.e(it.message)
                })
    }

    companion object {
        const val ERROR_CODE_495 = 495
    }
}
