/*
 * init loads the current track and, on the IO scheduler, builds a triple: the daily mood scores up
 * to dayNumber, the track duration and the model's condition count. It hands all three to the view
 * on the main thread, where the condition count becomes the graph's maximum score. Errors are only
 * logged.
 */
package io.mbody360.tracker.track.presenters.graphs;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.views.MoodGraphView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.util.List;

import kotlin.Triple;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Loads each day's mood score (the sum of the day's condition values, -1, 0 or 1 each) up to the
 * shown day; with n conditions a score lies between -n and n.
 */
public class MoodPresenter extends Presenter<MoodGraphView> {

    final int dayNumber;

    final TrackModel model;

    public MoodPresenter(int dayNumber, TrackModel model) {
        this.dayNumber = dayNumber;
        this.model = model;
    }

    public void init() {
        // The map comes after observeOn(io), so the score query and getConditionsCount stay off
        // the main thread.
        unsubscribeOnUnbindView(Observable.just(model)
                .flatMap(TrackModel::getCurrent)
                .observeOn(Schedulers.io())
                .map(track -> new Triple<>(
                        track.getMoodDailyProgressUpTo(dayNumber),
                        track.getDuration(),
                        model.getConditionsCount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // Null when the view was unbound before the result arrived; nothing is
                            // drawn then.
                            MoodGraphView view = this.view();
                            if (view != null) {
                                List<Integer> scores = result.getFirst();
                                // Example: with 3 conditions and a 21-day track, the scores are
                                // drawn on a scale from -3 to 3 over 21 days.
                                view.setDays(scores, result.getSecond(), result.getThird());
                            }
                        },
                        error -> Timber.e("mood graph error : %s", error.getLocalizedMessage())
                ));
    }
}
