/*
 * Shows a track day whose plan was cancelled. The day number from the arguments builds a
 * TrackModule, and the subcomponent for that module injects an EndTrackDayPresenter, which fills
 * in the plan name and the end date through the EndTrackDayView setters. The presenter is bound
 * once the view exists and unbound before the binding is dropped, so its callbacks reach the views
 * only between onViewCreated and onDestroyView. The host activity must implement
 * CancelledTrackDayFragmentListener, which receives finishLoading. The single button opens plan
 * selection.
 */
package io.mbody360.tracker.track.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentCanceledTrackDayBinding;
import io.mbody360.tracker.planselection.PlanSelectionActivity;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;
import io.mbody360.tracker.track.views.EndTrackDayView;

import javax.inject.Inject;

public class CancelledTrackDayFragment extends Fragment implements EndTrackDayView {

    private static final String PARAM_DAY = "day";

    @Inject
    EndTrackDayPresenter presenter;

    @Inject
    Picasso picasso;

    TextView planName;
    TextView planDate;
    Button button;
    FragmentCanceledTrackDayBinding binding;

    /**
     * Set in onAttach from the host context, so it is non-null by the time the presenter can call
     * finishLoading.
     */
    private CancelledTrackDayFragmentListener fragmentListener;

    /**
     * Stores the day under PARAM_DAY for onCreate to read back. An instance built any other way
     * has no arguments, and getArguments() would be null there.
     */
    public static CancelledTrackDayFragment newInstance(int day) {
        Bundle arguments = new Bundle();
        arguments.putInt(PARAM_DAY, day);
        CancelledTrackDayFragment fragment = new CancelledTrackDayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int day = getArguments().getInt(PARAM_DAY);
        TrackModule trackModule = new TrackModule(day);
        // Injection runs in onCreate, before onCreateView and onViewCreated need the presenter.
        // The module carries the day, so the injected presenter works on that day.
        MBodyApplication.get(getContext()).appComponent().plus(trackModule).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCanceledTrackDayBinding.inflate(inflater, container, false);
        planName = binding.planName;
        planDate = binding.planDate;
        button = binding.button;
        // The click listener is attached at inflation, so the button works even before the
        // presenter has supplied any data.
        button.setOnClickListener(v -> onButtonClicked());
        return binding.getRoot();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.bindView(this);
        // bindView comes before init, so values the presenter produces during init have a view to
        // land on.
        presenter.init();
    }


    @Override
    public void onDestroyView() {
        // Unbinding comes before the binding is nulled, so the presenter stops calling setters
        // whose views are being torn down.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host does not implement
        // CancelledTrackDayFragmentListener.
        fragmentListener = (CancelledTrackDayFragmentListener) context;
    }

    @Override
    public void setPractitionerAvatar(Uri photoUrl) {

    }

    @Override
    public void setPlanName(String planName) {
        this.planName.setText(planName);
    }

    @Override
    public void setPractitionerMessage(String message) {

    }

    @Override
    public void setEndDate(String date) {
        // The date is substituted into the track_cancelled_date format string, not shown raw.
        planDate.setText(getString(R.string.track_cancelled_date, date));
    }

    @Override
    public void updateWithNewPlan(String subscriptionName, String date) {
        //no-op
    }

    @Override
    public void finishLoading() {
        // Delegates to the host, so the host decides what ending the load means.
        fragmentListener.finishLoading();
    }


    public void onButtonClicked() {
        Intent intent = new Intent(getActivity(), PlanSelectionActivity.class);
        // Adds a true boolean under "launched_by_user" to the intent that starts
        // PlanSelectionActivity.
        intent.putExtra("launched_by_user", true);
        startActivity(intent);
    }

    public interface CancelledTrackDayFragmentListener {
        void finishLoading();
    }
}
