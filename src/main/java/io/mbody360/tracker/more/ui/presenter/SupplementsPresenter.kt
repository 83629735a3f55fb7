/*
 * Loads the user's current track on an IO thread and sends its plan name, store flag and
 * supplement list to the bound view on the main thread. It also passes supplement taps and the
 * e-commerce button on to the view. Both load and eCommerceClicked read userModel.currentTrack
 * again each time, and nothing is cached between calls.
 */
package io.mbody360.tracker.more.ui.presenter

import androidx.core.util.Pair
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBPlanDaySupplement
import io.mbody360.tracker.more.ui.views.SupplementsView
import io.mbody360.tracker.ui.presenters.Presenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SupplementsPresenter(private val userModel: UserModel) : Presenter<SupplementsView>() {
    fun load() {
        // Each emission of currentTrack is zipped into one Pair of supplements and planRel, so
        // every track emitted refreshes the view once.
        Observable.just(userModel)
                .flatMap { it.currentTrack }
                .flatMap { track: TrackWithClientAndPlan ->
                    Observable.zip(
                            Observable.just(track.supplements()),
                            Observable.just(track.planRel),
                            { t1, t2 -> Pair(t1, t2) }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // If the view has been unbound by the time the result arrives on the main
                    // thread, view() is null and the update is dropped.
                    it.second.let { track ->
                        view()?.let { view ->
                            view.setPlanName(track?.plan?.name)
                            // A missing plan or planRel counts as having no store.
                            view.hasStoreAssociated(track?.plan?.hasStoreAssociated() ?: false)
                            // A null supplements list reaches the view as null rather than as an
                            // empty list.
                            view.addSupplements(it.first?.map { supplement -> supplement.supplement })
                        }
                    }
                }
    }

    fun clicked(supplement: EMBPlanDaySupplement){
        view()?.showSupplement(supplement.id)
    }

    fun eCommerceClicked() {
        // The view is captured at click time, so the e-commerce URL goes to that view even if the
        // presenter's view changes before the track arrives.
        view()?.let{ view ->
            Observable.just(userModel)
                    .flatMap { it.currentTrack }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { track ->
                        view.showECommerce(track.planRel?.plan?.eCommerceUrl, track.planRel?.plan?.unavailableSupplements)
                    }
        }
    }
}
