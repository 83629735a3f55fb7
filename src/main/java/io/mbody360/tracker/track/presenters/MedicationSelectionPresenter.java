/*
 * Backs the screen for picking and managing purchased medications. init lists the purchased
 * products for the current track's plan and sets read-only from the track. The other methods load
 * or create a single product, load delivery methods, save changes, remove a product or a product
 * photo, and check whether a product can be deleted. Each query or write runs on an io thread and
 * reports back on the main thread. Each completed write schedules a SendPurchasedProducts job; the
 * photo deletion schedules the photo-specific one.
 */
package io.mbody360.tracker.track.presenters;

import android.util.Log;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.jobs.SendPurchasedProducts;
import io.mbody360.tracker.track.views.MedicationSelectionView;
import io.mbody360.tracker.ui.presenters.Presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MedicationSelectionPresenter extends Presenter<MedicationSelectionView> {

    private final TrackModel model;

    public MedicationSelectionPresenter(TrackModel model) {
        this.model = model;
    }

    @Override
    public void init() {
        MedicationSelectionView view = view();
        if(view != null) {
            Observable.just(model)
                    .flatMap(TrackModel::getCurrent)
                    .flatMap(track -> {
                        // setReadOnly runs upstream of observeOn, so it is not moved to the main
                        // thread as setMedications is.
                        view.setReadOnly(!track.getCanBeEdited());
                        // Passes false as the first argument, whereas MyProductsPresenter asks
                        // with true for the same plan.
                        return model.getPurchasedProducts(false, track.getPlan());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::setMedications, e -> Timber.d(e.getMessage()));
        }
    }

    /**
     * Only loads delivery methods for the view; a failure reaches the view as onError.
     */
    public void createNewProduct() {
        Observable.just(model)
                .flatMap(TrackModel::getDeliveryMethods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deliveryMethods -> {
                            MedicationSelectionView view = view();
                            if(view != null) {
                                view.setDeliveryMethods(deliveryMethods);
                            }
                        }, e -> {
                            MedicationSelectionView view = view();
                            if(view != null) {
                                view.onError();
                            }
                        }
                );
    }

    public void loadProduct(long productId) {
        Observable.just(model)
                .flatMap(model -> model.getPurchasedProduct(productId))
                .flatMap(medication -> {
                    // When the model emits null for the id, a fresh purchased medication is
                    // created instead, so the view receives a new product rather than null.
                    if(medication == null){
                        return model.createPurchasedMedication();
                    } else {
                        return Observable.just(medication);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medication -> {
                    MedicationSelectionView view = view();
                    if(view != null) {
                        view.setProduct(medication);
                    }
                }, e -> {
                    Log.e("Purchased product", e.getMessage());
                });
    }

    public void updateMedicationChanges(PurchasedMedication data) {
        // Null data is ignored; otherwise the wrapped purchased medication is saved, the list is
        // reloaded, and the sync job is scheduled on completion.
        if(data != null) {

            Observable.just(data)
                    .map(purchased -> {
                        model.savePurchasedMedication(purchased.getPurchasedMedication());
                        return null;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        MedicationSelectionView view = view();
                        if(view != null) {
                            view.reloadItems();
                        }
                    }, e -> Log.e("Purchased product", e.getMessage()),
                            () -> SendPurchasedProducts.scheduleJob());
        }
    }

    public void deletePhoto(Long productId, String attachmentId){
        Observable.just(model)
                    .flatMap(model -> model.deletePurchasedMedicationPhoto(productId, attachmentId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Each emission of the photo deletion reruns init, reloading the product
                        // list and read-only state.
                        init();
                    }, e -> Log.e("Purchased product", e.getMessage()),
                       () -> SendPurchasedProducts.schedulePhotoJob(productId, attachmentId));
    }

    public void validateDeletion(Long productId) {
        Observable.just(model)
                .flatMap(model -> model.getPurchasedProductEntries(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    MedicationSelectionView view = view();
                    if(view != null) {
                        // A product is offered for deletion only when no entries reference it;
                        // otherwise the view is told it cannot be removed.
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
                    MedicationSelectionView view = view();
                    if(view != null) {
                        // Reloads the list after removal, where PurchasedProductDetailsPresenter
                        // calls productDeleted instead.
                        view.reloadItems();
                    }
                }, e -> Log.e("Purchased product", e.getMessage()),
                        () -> SendPurchasedProducts.scheduleJob());
    }
}
