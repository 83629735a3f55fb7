/*
 * Draws a column chart of meditation minutes for one plan day. It hands GraphFragment a
 * MeditationPresenter and the unit text, totals string and vertical-axis settings that the base
 * class reads when it draws.
 */
package io.mbody360.tracker.track.fragments.graphs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.graphs.GraphPresenter;
import io.mbody360.tracker.track.presenters.graphs.MeditationPresenter;

import javax.inject.Inject;

public class MeditationGraphFragment extends GraphFragment {

    public static Fragment newInstance(int dayNumber, int totalDays) {
        Fragment fragment = new MeditationGraphFragment();

        Bundle args = new Bundle();
        // The day number travels in the arguments Bundle so it survives recreation, and onCreate
        // reads it back.
        args.putInt(PARAM_DAY_NUMBER, dayNumber);
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    MeditationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dayNumber = getArguments().getInt(PARAM_DAY_NUMBER);

        // Injection happens here, before the base class's onViewCreated asks presenter() for it.
        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(dayNumber)).inject(this);
    }

    @Override
    protected GraphPresenter presenter() {
        return presenter;
    }

    @Override
    protected int getGraphUnit() {
        return R.string.track_day_unit_min_day;
    }

    @Override
    protected int getTotalString() {
        return R.string.track_day_meditation_total;
    }

    @Override
    protected int verticalIntervals() {
        // With 6 intervals, a minimum step of 5 and a preferred top of 60, a highest day of 40
        // keeps the top at 60, while 95 raises it to ceil(95/30)*5*6 = 120 with steps of 20.
        return 6;
    }

    @Override
    protected int verticalIntervalMinFraction() {
        return 5;
    }

    @Override
    protected int preferedTopValue() {
        return 60;
    }

    @Override
    protected boolean showTotals() {
        return true;
    }
}
