/*
 * Fills a DayInfoView once with the day and plan details. init wraps the model in an observable
 * and loads the current track on the IO scheduler. It then switches to the main thread and sets
 * the day number, the track duration as the progress maximum, the day number as the progress, and
 * the plan name. Errors are only logged; the view is left as it was.
 */
package io.mbody360.tracker.track.presenters;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.track.views.DayInfoView;
import io.mbody360.tracker.ui.presenters.Presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Shows the day number, the plan name and the day's place in the plan.
 */
public class DayInfoPresenter extends Presenter<DayInfoView> {

    private final int dayNumber;

    private final TrackModel model;

    public DayInfoPresenter(int dayNumber, TrackModel model) {
        this.dayNumber = dayNumber;
        this.model = model;
    }

    public void init() {
        unsubscribeOnUnbindView(Observable.just(model)
                .flatMap(TrackModel::getCurrent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(track -> {
                            // The view may be unbound by the time the result reaches the main
                            // thread, so a null view skips the whole update.
                            DayInfoView view = view();
                            if (view != null) {
                                EMBPlan plan = track.getPlan();
                                view.setDayNumber(dayNumber);
                                // Example: on day 5 of a 30-day track the bar is set to max 30
                                // with progress 5.
                                view.setMax(track.getDuration());
                                view.setProgress(dayNumber);
                                // A track without a plan shows an empty name instead of throwing.
                                view.setPlanName(plan != null ? plan.name : "");
                            }
                        },
                        error -> Timber.e("day info error : %s", error.getLocalizedMessage())));
    }
}
