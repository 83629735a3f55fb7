/*
 * checkPlan reads the current track on the io thread, folds the track, its plan and the track
 * count into an Options value, and hands the five flags to the view on the main thread.
 * performClientUpdate stores fresh clients from the user summary and then runs checkPlan again.
 * Errors are only logged, so the rows stay as they were.
 */
package io.mbody360.tracker.main.ui.presenters;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.main.ui.views.MoreView;
import io.mbody360.tracker.ui.presenters.Presenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Works out which optional rows the more tab lists, from the current track, its plan and the
 * number of tracks the user has.
 */
public class MorePresenter extends Presenter<MoreView> {

    private final UserModel model;

    public MorePresenter(UserModel model) {
        this.model = model;
    }

    public void checkPlan() {
        // There is no first() here, so every emission of the current track recomputes the options
        // and updates the view again.
        Subscription subscription = Observable.just(model)
                .flatMap(UserModel::getCurrentTrack)
                .map(track -> {
                    // A missing plan turns the three plan flags false, while documents and the
                    // track count are still checked.
                    PlanWithPlanDay planRel = track.getPlanRel();
                    // toBlocking().first() waits on the io thread for the first list of tracks; 2
                    // or more tracks set the flag, 1 or 0 do not.
                    boolean hasSeveralTracks = model.getAvailableTracks().toBlocking().first().size() > 1;
                    return new Options(
                            track.hasClientDocuments(),
                            planRel != null && planRel.trackingMedication(),
                            planRel != null && planRel.trackingCannabis(),
                            hasSeveralTracks,
                            planRel != null && planRel.trackingFasting());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(options -> {
                    MoreView v = view();
                    if (v != null) {
                        v.setOptions(options.hasClientDocuments, options.hasMedication,
                                options.hasCannabis, options.hasSeveralTracks,
                                options.hasIntermittentFasting);
                    }
                }, error -> Timber.e(error, "Error checking the plan options"));
        unsubscribeOnUnbindView(subscription);
    }

    /**
     * The practitioner changed the client (for example its documents): the clients are fetched
     * again and the rows rebuilt.
     */
    public void performClientUpdate() {
        // Not released on unbind, so the update can finish after the screen is gone.
        Observable.just(model)
                .flatMap(UserModel::userSummary)
                .map(summary -> {
                    // Runs on the io thread; the true value only signals that the write finished
                    // before checkPlan starts.
                    EMBClient.update(model.db, summary.clients);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> checkPlan(),
                        error -> Timber.e(error, "Error updating the client"));
    }

    /**
     * Carries the five flags from the io thread to the main thread as one immutable value.
     */
    private static final class Options {
        final boolean hasClientDocuments;
        final boolean hasMedication;
        final boolean hasCannabis;
        final boolean hasSeveralTracks;
        final boolean hasIntermittentFasting;

        Options(boolean hasClientDocuments, boolean hasMedication, boolean hasCannabis,
                boolean hasSeveralTracks, boolean hasIntermittentFasting) {
            this.hasClientDocuments = hasClientDocuments;
            this.hasMedication = hasMedication;
            this.hasCannabis = hasCannabis;
            this.hasSeveralTracks = hasSeveralTracks;
            this.hasIntermittentFasting = hasIntermittentFasting;
        }
    }
}
