/*
 * Shows the end of a completed plan: the practitioner's avatar, the plan name in a scrolling
 * marquee, a congratulations line and the completion date. All of these are filled by an
 * EndTrackDayPresenter injected through a TrackModule built from the day argument. When the
 * presenter reports a newly assigned subscription, a hidden label and a TitleButton appear. The
 * contact button and the new-plan button forward to the host's EndTrackListener, which the host
 * activity must implement. The presenter is bound in onViewCreated and unbound in onDestroyView.
 */
package io.mbody360.tracker.track.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentEndTrackDayBinding;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;
import io.mbody360.tracker.track.views.EndTrackDayView;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.TitleButton;

import javax.inject.Inject;

/**
 * finishLoading, setPractitionerMessage and updateWithNewPlan are EndTrackDayView callbacks. Only
 * updateWithNewPlan is posted through runOnUiThreadIfFragmentAlive.
 */
public class EndTrackDayFragment extends BaseFragment implements EndTrackDayView {

    private static final String PARAM_DAY = "day";

    @Inject
    EndTrackDayPresenter presenter;
    @Inject
    Picasso picasso;

    CircleImageView practitionerAvatar;
    TextView planName;
    TextView planDate;
    TextView congratulations;
    Button contactBtn;
    TitleButton titleButton;
    TextView planAssigned;

    FragmentEndTrackDayBinding binding;
    private EndTrackListener listener;

    /**
     * Instances must come from here, since onCreate reads PARAM_DAY from the arguments.
     */
    public static EndTrackDayFragment newInstance(int day) {
        Bundle arguments = new Bundle();
        arguments.putInt(PARAM_DAY, day);
        EndTrackDayFragment fragment = new EndTrackDayFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int day = getArguments().getInt(PARAM_DAY);
        TrackModule trackModule = new TrackModule(day);
        // Runs before the view is created, so the presenter and Picasso are set when onViewCreated
        // and setPractitionerAvatar use them.
        MBodyApplication.get(getContext()).appComponent().plus(trackModule).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentEndTrackDayBinding.inflate(inflater, container, false);
        practitionerAvatar = binding.avatar;
        planName = binding.planName;
        planDate = binding.planDate;
        congratulations = binding.congratulations;
        contactBtn = binding.buttonContactMe;
        titleButton = binding.buttonNewPlan;
        planAssigned = binding.textPlanAssigned;
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter.bindView(this);
        presenter.init();
        // Safe to dereference listener because onAttach runs before onViewCreated.
        contactBtn.setOnClickListener(v -> listener.onContactMePressed());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement EndTrackListener.
        listener = (EndTrackListener) context;
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setPractitionerAvatar(Uri photoUrl) {
        // The same no_profile_picture drawable serves as the placeholder while loading and as the
        // fallback when the load fails.
        picasso.load(photoUrl)
                .placeholder(R.drawable.no_profile_picture)
                .error(R.drawable.no_profile_picture)
                .into(practitionerAvatar);
    }

    @Override
    public void setPlanName(String planName) {
        this.planName.setText(planName);
        // A TextView marquee scrolls only while it is selected, so this lets a plan name that is
        // too long scroll.
        this.planName.setSelected(true); //start marquee
        String congratulationsString = getResources().getString(R.string.track_congratulations, planName);
        // Flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY, so any HTML tags in the formatted
        // congratulations string render as styled text.
        this.congratulations.setText(HtmlCompat.fromHtml(congratulationsString, 0));
    }

    @Override
    public void setPractitionerMessage(String message) {

    }

    @Override
    public void setEndDate(String date) {
        planDate.setText(getString(R.string.track_completed_date, date));
    }

    @Override
    public void updateWithNewPlan(String subscriptionName, String date) {
        // The block only runs while the fragment is alive, so a late call does not touch views
        // that are gone.
        runOnUiThreadIfFragmentAlive(() -> {
            planAssigned.setVisibility(View.VISIBLE);
            titleButton.setTitle(subscriptionName);
            // The date fills the starts_on format string, which becomes the button's subtitle
            // under the subscription name.
            titleButton.setSubtitle(getContext().getString(R.string.starts_on, date));
            titleButton.setVisibility(View.VISIBLE);
            // The click handler is attached only here, so the button stays hidden and inert until
            // a new plan is known.
            titleButton.setOnClickListener(v -> listener.onNewPlanPressed());
        });
    }

    @Override
    public void finishLoading() {

    }

    /**
     * The host implements this interface and handles both button actions.
     */
    public interface EndTrackListener {
        void onContactMePressed();

        void onNewPlanPressed();
    }
}
