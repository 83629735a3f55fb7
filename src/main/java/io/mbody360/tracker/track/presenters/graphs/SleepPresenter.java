/*
 * Supplies sleep data to the shared graph loading: daily sleep progress up to dayNumber, with a
 * divisor of 1, so the total shown is the plain sum.
 */
package io.mbody360.tracker.track.presenters.graphs;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import java.util.List;

public class SleepPresenter extends GraphPresenter {


    public SleepPresenter(int dayNumber, TrackModel model) {
        super(dayNumber, model);
    }

    @Override
    protected List<Integer> dailyProgress(TrackWithClientAndPlan plan) {
        return plan.sleepDailyProgressUpTo(dayNumber);
    }

    @Override
    protected float getTotalDivisor() {
        return 1.0f;
    }
}
