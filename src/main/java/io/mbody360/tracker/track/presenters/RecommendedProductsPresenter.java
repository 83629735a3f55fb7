/*
 * Loads recommended products for the screen. init fetches the full list and getProduct fetches one
 * product by id, both on an io thread with results handed to the view on the main thread. Errors
 * are only logged.
 */
package io.mbody360.tracker.track.presenters;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.views.RecommendedProductsView;
import io.mbody360.tracker.ui.presenters.Presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RecommendedProductsPresenter extends Presenter<RecommendedProductsView> {

    private final TrackModel model;

    public RecommendedProductsPresenter(int dayNumber, TrackModel model) {
        this.model = model;
    }

    @Override
    public void init() {
        // Only this list query is registered for unbinding; getProduct's subscription is not.
        unsubscribeOnUnbindView(
                Observable.just(model)
                    .flatMap(TrackModel::getRecommendedProducts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(products -> {
                                RecommendedProductsView view = view();
                                if(view != null) {
                                    view.setProducts(products);
                                }
                            },
                            e -> Timber.e("Error retrieving recommended products", e))
        );
    }

    public void getProduct(Long productId){
        Observable.just(model)
                .flatMap(model -> model.getRecommendedProduct(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plan ->{
                    RecommendedProductsView view = view();
                    if(view != null) {
                        // The emitted item, named plan here, is the recommended product for
                        // productId and goes to setProduct.
                        view.setProduct(plan);
                    }
                }, e -> Timber.e("Error retrieving recommended product", e) );
    }
}
