/*
 * Handles the details screen of one purchased product. init loads delivery methods, and
 * loadProduct shows an existing product or a newly created one when the id finds nothing.
 * updateMedicationChanges saves edits, while validateDeletion and deleteProduct check and perform
 * removal. Work runs on an io thread with results delivered on the main thread, and each completed
 * write schedules the SendPurchasedProducts job. It mirrors MedicationSelectionPresenter but takes
 * the EMBPurchasedMedication itself and reports deletion through productDeleted instead of
 * reloading a list.
 */
package io.mbody360.tracker.track.presenters;

import android.util.Log;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.jobs.SendPurchasedProducts;
import io.mbody360.tracker.track.views.PurchasedProductDetailsView;
import io.mbody360.tracker.ui.presenters.Presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchasedProductDetailsPresenter extends Presenter<PurchasedProductDetailsView> {

    private final TrackModel model;

    public PurchasedProductDetailsPresenter(TrackModel model) {
        this.model = model;
    }


    public void updateMedicationChanges(EMBPurchasedMedication data) {
        if(data != null) {
            PurchasedProductDetailsView view = view();
            if(view != null) {
                // The view is notified before saving, and nothing is sent back when the save ends;
                // null data skips both the notice and the save.
                view.notifyChange();
            }

            // The sync job is scheduled from onCompleted, so only after the single save returns
            // without throwing.
            Observable.just(data)
                    .map(purchased -> {
                        // Saves the row as given, without the unwrapping
                        // MedicationSelectionPresenter does.
                        model.savePurchasedMedication(purchased);
                        return null;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {

                    }, e -> Log.e("Purchased product", e.getMessage()),
                            () -> SendPurchasedProducts.scheduleJob());
        }
    }

    @Override
    public void init() {
        Observable.just(model)
                .flatMap(TrackModel::getDeliveryMethods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliveryMethods -> {
                            PurchasedProductDetailsView view = view();
                            if(view != null) {
                                view.setDeliveryMethods(deliveryMethods);
                            }
                        }, e -> {
                            PurchasedProductDetailsView view = view();
                            if(view != null) {
                                // Any failure loading delivery methods is shown as onError.
                                view.onError();
                            }
                        }
                );
    }

    public void loadProduct(long productId) {
        Observable.just(model)
                .flatMap(model -> model.getPurchasedProduct(productId))
                .flatMap(medication -> {
                    // A null product means none exists for the id, so a new one is created to
                    // populate the screen.
                    if(medication == null){
                        return model.createPurchasedMedication();
                    } else {
                        return Observable.just(medication);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medication -> {
                    PurchasedProductDetailsView view = view();
                    if(view != null) {
                        view.setProduct(medication);
                    }
                }, e -> {
                    Log.e("Purchased product", e.getMessage());
                });
    }

    public void validateDeletion(Long productId) {
        Observable.just(model)
                .flatMap(model -> model.getPurchasedProductEntries(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    PurchasedProductDetailsView view = view();
                    if(view != null) {
                        // Deletion is allowed only when the product has no entries.
                        if (entries.isEmpty()) {
                            view.productDeletable(productId);
                        } else {
                            view.productNotDeletable();
                        }
                    }
                }, e -> Log.e("Purchased product", e.getMessage()));
    }

    public void deleteProduct(Long productId){
        Observable.just(model)
                .map(model -> {
                    model.removePurchasedProduct(productId);
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PurchasedProductDetailsView view = view();
                    if(view != null) {
                        // Tells the view the product is gone; the sync job follows on completion.
                        view.productDeleted();
                    }
                }, e -> Log.e("Purchased product", e.getMessage()),
                        () -> SendPurchasedProducts.scheduleJob());
    }
}
