/*
 * Drives the medication-entry editor for one day number. init loads the track day, caches it in
 * trackDay, pairs it with the requested medication entry and hands both to the view. The view then
 * reports the entry to edit through setTrackEntry or updateEntryChanges, and submitChanges saves
 * that entry against trackDay's track. Saves and deletions run on an io thread and, once they
 * complete, schedule the medication sync job. init must have loaded trackDay before submitChanges
 * is called.
 */
package io.mbody360.tracker.track.presenters;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.jobs.SendTrackMedication;
import io.mbody360.tracker.track.views.MedicationEntryView;
import io.mbody360.tracker.ui.presenters.Presenter;

import kotlin.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MedicationEntryPresenter extends Presenter<MedicationEntryView>{
    private TrackModel model;
    private final int dayNumber;
    /**
     * Set on the io thread by init; submitChanges reads its track, so it stays null until init's
     * first step has run.
     */
    private TrackDayWithTrack trackDay;
    /**
     * The entry submitChanges saves; while it is null, because neither setTrackEntry nor
     * updateEntryChanges has been called, submitChanges does nothing.
     */
    private EMBMedicationDayEntry trackEntry;

    public MedicationEntryPresenter(int dayNumber, TrackModel model) {
        this.model = model;
        this.dayNumber = dayNumber;
    }

    public void init(Long entryId) {
        // The second step zips the entry query with trackDay into a Pair, so the subscriber gets
        // both from one emission.
        Observable.just(model)
                .flatMap(model -> {
                    // Blocking first emission, stored in the field so the next flatMap and later
                    // saves can use it.
                    trackDay = model.getTrackDay(dayNumber).toBlocking().first();
                    return Observable.just(this.model);
                })
                .flatMap(model -> Observable.zip(model.getMedicationEntry(entryId, dayNumber, trackDay.getTrack()),
                        Observable.just(trackDay), Pair::new))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    MedicationEntryWithChild medicationEntry = pair.getFirst();
                    TrackDayWithTrack myTrackDay = pair.getSecond();

                    MedicationEntryView view = view();
                    if(view != null) {
                        view.setMedicationEntry(medicationEntry);

                        // An entry whose medicationId is null has no medication chosen yet, so the
                        // view shows its empty state; a null entry skips this check.
                        if (medicationEntry.getEntry() != null && medicationEntry.getEntry().medicationId == null) {
                            view.emptyMedication();
                        }

                        view.setTrackEntry(myTrackDay.getTrackDay());
                        view.setTrackDay(dayNumber, myTrackDay.getPlan().duration);
                        // Editing is blocked when the track day reports it cannot be edited.
                        view.setReadOnly(!myTrackDay.getCanBeEdited());
                    }

                }, e -> {
                    MedicationEntryView view = view();
                    if(view != null){
                        view.onError();
                    }
                });
    }

    public void submitChanges() {
        if(this.trackEntry != null){
            MedicationEntryView view = view();
            if(view != null) {
                // The view is notified before the save starts, not after it finishes.
                view.notifyChange();
            }

            // Observable.just emits once and completes, so the sync job is scheduled only after
            // the save returns without throwing; a failed save is only logged.
            Observable.just(trackEntry)
                    .doOnNext(myEntry -> model.saveMedicationEntry(dayNumber, myEntry, trackDay.getTrack()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(myTrackEntry -> {

                    }, e -> {
                        Timber.e(e.getMessage());
                    }, () -> SendTrackMedication.scheduleJob());
        }
    }

    public void setTrackEntry(MedicationEntryWithChild entry) {
        // Only the inner day entry is kept; the wrapper is dropped.
        this.trackEntry = entry.getEntry();
    }

    public void updateEntryChanges(EMBMedicationDayEntry entry) {
        this.trackEntry = entry;
    }

    public void getMedication(long productId) {
        Observable.just(model)
                .flatMap(model -> model.getPurchasedProduct(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(medication -> {
                    MedicationEntryView view = view();
                    if(view != null) {
                        view.setMedication(medication);
                    }
                }, e -> Timber.e(e.getMessage()));
    }

    public void deleteEntry(Long entryId) {
        Observable.just(model)
                .map(model -> {
                    model.deleteMedicationEntry(entryId);
                    // The map returns null just to pass one item on, so entryDeleted runs after
                    // the delete and the completion then schedules the sync job.
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MedicationEntryView view = view();
                    if(view != null) {
                        view.entryDeleted();
                    }
                }, e -> {
                    Timber.e(e.getMessage());
                }, () -> SendTrackMedication.scheduleJob());
    }
}
