/*
 * Lists the purchased products for the current track's plan. The current track is zipped with the
 * model into a Pair, and the second item then queries products with the flag true for the first
 * item's plan. The result reaches the view on the main thread, and the subscription is registered
 * through unsubscribeOnUnbindView.
 */
package io.mbody360.tracker.track.presenters;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.views.MyProductsView;
import io.mbody360.tracker.ui.presenters.Presenter;

import kotlin.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyProductsPresenter extends Presenter<MyProductsView> {

    private final TrackModel model;

    public MyProductsPresenter(int dayNumber, TrackModel model) {
        this.model = model;
    }

    @Override
    public void init() {
        unsubscribeOnUnbindView(Observable.just(model)
                .flatMap(model -> Observable.zip(model.getCurrent(), Observable.just(this.model), Pair::new))
                .flatMap(pair -> pair.getSecond().getPurchasedProducts(true, pair.getFirst().getPlan()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    MyProductsView view = view();
                    if(view != null){
                        view.setProducts(products);
                    }

                }, e -> Timber.e("Error retrieving purchased products", e)));
    }

}
