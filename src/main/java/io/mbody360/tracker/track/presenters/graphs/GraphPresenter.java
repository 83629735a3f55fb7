/*
 * Base presenter for progress graphs: init reads the current track from the model, asks the
 * subclass for its per-day values and reads the plan duration, then gives both and a scaled total
 * to the view. Subclasses pick the metric through dailyProgress and the scaling through
 * getTotalDivisor, and dayNumber and model are fixed at construction.
 */
package io.mbody360.tracker.track.presenters.graphs;

import androidx.core.util.Pair;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.track.views.GraphView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public abstract class GraphPresenter extends Presenter<GraphView> {

    final int dayNumber;

    final TrackModel model;

    public GraphPresenter(int dayNumber,
                          TrackModel model) {
        this.model = model;
        this.dayNumber = dayNumber;
    }


    public void init() {
        // Everything after getCurrent, dailyProgress included, runs on the io scheduler, and only
        // the view calls run on the main thread. The subscription is handed to
        // unsubscribeOnUnbindView, and a failure is only logged, leaving the view unchanged.
        unsubscribeOnUnbindView(Observable.just(model)
                .flatMap(TrackModel::getCurrent)
                .observeOn(Schedulers.io())
                .flatMap(trackWithClientAndPlan -> Observable.zip(
                        Observable.just(dailyProgress(trackWithClientAndPlan)),
                        Observable.just(trackWithClientAndPlan.getDuration()),
                        Pair::new))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            GraphView view = this.view();
                            // The view can be unbound by the time the result arrives, so a null
                            // view drops it.
                            if (view != null) {
                                view.setDays(result.first, result.second);
                                view.setTotal(sumOf(result.first) / getTotalDivisor());
                            }
                        },
                        error -> Timber.e("graph error : %s", error.getLocalizedMessage())
                ));
    }


    /**
     * An empty list gives 0, and a null element throws when unboxed.
     */
    protected int sumOf(List<Integer> days) {
        int sum = 0;
        for (Integer day : days) {
            sum += day;
        }
        return sum;
    }

    protected abstract List<Integer> dailyProgress(TrackWithClientAndPlan plan);

    protected abstract float getTotalDivisor();
}
