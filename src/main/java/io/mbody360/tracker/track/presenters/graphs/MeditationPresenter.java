/*
 * Supplies meditation data to the shared graph loading: daily meditation progress up to dayNumber,
 * with the summed total divided by 60, so daily values 60, 60 and 120 show 4.0.
 */
package io.mbody360.tracker.track.presenters.graphs;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import java.util.List;

public class MeditationPresenter extends GraphPresenter {

    public MeditationPresenter(int dayNumber, TrackModel model) {
        super(dayNumber, model);
    }

    @Override
    protected List<Integer> dailyProgress(TrackWithClientAndPlan plan) {
        return plan.meditationDailyProgressUpTo(dayNumber);
    }

    @Override
    protected float getTotalDivisor() {
        return 60.0f;
    }
}
