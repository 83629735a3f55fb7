/*
 * Shows a track day's number, its progress and the plan name. The day from the arguments builds a
 * TrackModule, and the subcomponent for that module injects DayInfoPresenter, which pushes values
 * through the DayInfoView setters. Every setter wraps its view change in BaseFragment's
 * runOnUiThreadIfFragmentAlive instead of touching the views directly. The presenter is bound in
 * onViewCreated and unbound in onDestroyView.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.databinding.FragmentDayInfoBinding;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.DayInfoPresenter;
import io.mbody360.tracker.track.views.DayInfoView;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.SquareProgressBar;

import javax.inject.Inject;

public class DayInfoFragment extends BaseFragment implements DayInfoView {

    private static final String PARAM_DAY_NUMBER = "dayNumber";

    @Inject
    DayInfoPresenter presenter;

    TextView planName;
    SquareProgressBar progress;
    FragmentDayInfoBinding binding;

    /**
     * The only place that writes the "dayNumber" argument, which onCreate requires.
     */
    public static Fragment newInstance(int dayNumber) {
        DayInfoFragment fragment = new DayInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(PARAM_DAY_NUMBER, dayNumber);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int day = getArguments().getInt(PARAM_DAY_NUMBER);
        TrackModule trackModule = new TrackModule(day);
        // Injection happens before onCreateView, so the presenter is ready by the time
        // onViewCreated binds it.
        MBodyApplication.get(getContext()).appComponent().plus(trackModule).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDayInfoBinding.inflate(inflater, container, false);
        progress = binding.progress;
        planName = binding.planName;
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.bindView(this);
        // Binding first means that whatever init reports through the setters reaches this view.
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView(this);
        // Unbinding before the binding is cleared keeps late presenter calls away from views that
        // are being destroyed.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setDayNumber(int dayNumber) {
        runOnUiThreadIfFragmentAlive(() -> {
            // For example, dayNumber 5 sets the secondary text to "day" and the primary text to
            // "5".
            progress.setSecondaryText("day");
            progress.setPrimaryText(String.valueOf(dayNumber));
        });
    }

    @Override
    public void setMax(int max) {
        runOnUiThreadIfFragmentAlive(() -> progress.setMax(max));
    }

    @Override
    public void setProgress(int progress) {
        // this.progress names the view field, which the int parameter of the same name would
        // otherwise hide.
        runOnUiThreadIfFragmentAlive(() -> this.progress.setProgress(progress));
    }

    @Override
    public void setPlanName(String planName) {
        runOnUiThreadIfFragmentAlive(() -> this.planName.setText(planName));
    }

}
