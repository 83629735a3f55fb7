/*
 * Supplies GraphPresenter with the fasting hours of each day up to dayNumber, taken from the
 * track.
 */
package io.mbody360.tracker.track.presenters.graphs;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import java.util.List;

/**
 * Graphs intermittent fasting: hours fasted per day, summed unscaled for the total.
 */
public class FastingPresenter extends GraphPresenter {

    public FastingPresenter(int dayNumber, TrackModel model) {
        super(dayNumber, model);
    }

    @Override
    protected List<Integer> dailyProgress(TrackWithClientAndPlan plan) {
        return plan.getIntermittentFastingProgressUpTo(dayNumber);
    }

    @Override
    protected float getTotalDivisor() {
        // Dividing by 1.0 leaves the sum unchanged, so hours of 16 and 14 give a total of 30.
        return 1.0f;
    }
}
