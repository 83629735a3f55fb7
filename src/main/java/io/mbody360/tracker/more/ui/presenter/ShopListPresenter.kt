/*
 * Loads the shopping lists for the current track's plan off the main thread and hands them to the
 * bound ShopListView.
 */
package io.mbody360.tracker.more.ui.presenter

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.model.EMBShopList
import io.mbody360.tracker.more.ui.views.ShopListView
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class ShopListPresenter(private val model: UserModel) : Presenter<ShopListView>() {

    /**
     * Lists the shopping lists of the current track's plan; a track without a plan shows none.
     */
    fun loadShopList() {
        // Each track that currentTrack emits yields a fresh list; the query runs on the io
        // scheduler and the result arrives on the main thread.
        val subscription = Observable.just(model)
            .flatMap { it.currentTrack }
            .map { track ->
                val planId = track.plan?.id
                if (planId == null) {
                    emptyList<EMBShopList>()
                } else {
                    // A null query result becomes an empty list, and null entries are dropped.
                    model.db.embTrackDao().getShopLists(planId)?.filterNotNull() ?: emptyList()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items -> view()?.showItems(items) },
                { e -> Timber.e(e, "Error loading shopping lists") }
            )
        // Unbinding the view cancels a load still running. Errors are only logged and leave the
        // screen as it was.
        unsubscribeOnUnbindView(subscription)
    }
}
