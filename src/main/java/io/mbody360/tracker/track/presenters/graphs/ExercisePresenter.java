/*
 * Supplies exercise data to the shared graph loading: daily exercise progress up to dayNumber,
 * with the summed total divided by 60, so daily values 30, 45 and 45 show a total of 2.0.
 */
package io.mbody360.tracker.track.presenters.graphs;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import java.util.List;

public class ExercisePresenter extends GraphPresenter {

    public ExercisePresenter(int dayNumber, TrackModel model) {
        super(dayNumber, model);
    }

    @Override
    protected List<Integer> dailyProgress(TrackWithClientAndPlan plan) {
        return plan.exerciseDailyProgressUpTo(dayNumber);
    }

    @Override
    protected float getTotalDivisor() {
        return 60.0f;
    }
}
