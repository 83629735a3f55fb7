/*
 * A sleep graph fragment that gives the GraphFragment base a sleep presenter and fixed display
 * settings. newInstance stores the day in the arguments under "dayNumber". onCreate reads that day
 * back, builds a TrackModule from it and injects the presenter through the application component.
 */
package io.mbody360.tracker.track.fragments.graphs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.graphs.GraphPresenter;
import io.mbody360.tracker.track.presenters.graphs.SleepPresenter;

import javax.inject.Inject;

public class SleepGraphFragment extends GraphFragment {

    @Inject
    SleepPresenter presenter;

    public static Fragment newInstance(int day, int planDays) {
        SleepGraphFragment fragment = new SleepGraphFragment();
        Bundle args = new Bundle();
        args.putInt("dayNumber", day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The day is read before injection because the TrackModule that the injected presenter
        // comes from is built from it.
        int day = getArguments().getInt("dayNumber");
        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(day)).inject(this);
    }

    @Override
    protected GraphPresenter presenter() {
        return presenter;
    }

    @Override
    protected boolean showTotals() {
        return true;
    }

    @Override
    protected int verticalIntervalMinFraction() {
        return 1;
    }

    @Override
    protected int verticalIntervals() {
        return 4;
    }

    @Override
    protected int preferedTopValue() {
        return 8;
    }

    @Override
    protected int getGraphUnit() {
        return R.string.track_day_unit_hours_day;
    }

    @Override
    protected int getTotalString() {
        return R.string.track_day_sleep_total;
    }
}
