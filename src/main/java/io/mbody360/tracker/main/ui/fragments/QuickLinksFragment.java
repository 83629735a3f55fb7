/*
 * Builds the quick links list for one track day and connects it to a presenter and to the fasting
 * timer service. The arguments carry the day number, the link type and a fasting flag, while
 * newInstance sets the track day directly on the instance. onViewCreated wires the controller's
 * callbacks, binds the presenter and asks it for water and fasting data. That data comes back
 * through the QuickLinksView methods, which feed the controller and refresh it. Fasting start and
 * stop talk to IntermittentFastingTimerService through its shared started flag and local
 * broadcasts, and every change is reported to the host through onQuickLinksChanged.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentQuickStartBinding;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.main.others.QuickLinkType;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.main.ui.adapters.QuickLinksController;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.activities.GoalsActivity;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.presenters.QuickLinksPresenter;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;
import io.mbody360.tracker.track.views.QuickLinksView;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.InputHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Content of the quick links drawer for one track day: the water servings and the intermittent
 * fasting timer, each under a header that expands and collapses. The host must implement
 * QuickLinksListener.
 */
public class QuickLinksFragment extends BaseFragment implements QuickLinksView {

    private static final String ARG_DAY_NUMBER = "day_number";
    private static final String ARG_FASTING_GOAL = "fasting_goal";
    private static final String ARG_TYPE = "quick_link_type";
    /**
     * Request code for the goals screen, matched in onActivityResult.
     */
    private static final int GOALS_REQUEST = 101;

    @Inject
    QuickLinksPresenter quickLinksPresenter;
    @Inject
    EMBUnitSystem unitSystem;
    @Inject
    InputHelper inputHelper;
    @Inject
    UrlCreator urlCreator;
    @Inject
    SharedPreferences sp;
    @Inject
    TimeHelper timeHelper;

    /**
     * Set in onCreateView and cleared in onDestroyView; syncFinished checks it before touching the
     * view.
     */
    private FragmentQuickStartBinding binding;
    /**
     * Created only in onViewCreated when a track day exists, so a null controller means the
     * presenter was never bound; onActivityResult and onDestroyView test for this.
     */
    private QuickLinksController controller;
    private QuickLinksListener listener;

    /**
     * The track day is handed over in memory, as it is not parcelable; a fragment recreated by the
     * system has none and closes the drawer.
     */
    private TrackDayWithTrack trackDay;
    /**
     * Read from the arguments in onCreate, so unlike trackDay it survives recreation.
     */
    private int dayNumber;
    /**
     * Stays ALL until onCreate replaces it with the argument.
     */
    private QuickLinkType type = QuickLinkType.ALL;
    /**
     * Set by the presenter; while it is true, taps on the fasting times open no picker.
     */
    private boolean readOnly;

    public interface QuickLinksListener {
        void closeQuickLinks();

        /**
         * Something tracked through the quick links changed, so the track day should reload.
         */
        void onQuickLinksChanged();
    }

    /**
     * fastingGoal is true for the full drawer, opened from the quick links button.
     */
    public static QuickLinksFragment newInstance(TrackDayWithTrack trackDay, int dayNumber,
                                                 boolean fastingGoal, QuickLinkType type) {
        QuickLinksFragment fragment = new QuickLinksFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DAY_NUMBER, dayNumber);
        args.putBoolean(ARG_FASTING_GOAL, fastingGoal);
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        fragment.trackDay = trackDay;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the host does not implement
        // QuickLinksListener.
        listener = (QuickLinksListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        dayNumber = args.getInt(ARG_DAY_NUMBER);
        type = (QuickLinkType) args.getSerializable(ARG_TYPE);
        // The presenter works on the day shown, so the module carries that day number.
        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(dayNumber)).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the view itself.
        binding = FragmentQuickStartBinding.inflate(inflater, container, false);
        // The close button only asks the host; closing the drawer is the host's job.
        binding.closeBtn.setOnClickListener(v -> listener.closeQuickLinks());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Returning before the controller is created also leaves the presenter unbound, and
        // onDestroyView relies on that.
        if (trackDay == null) {
            listener.closeQuickLinks();
            return;
        }
        controller = new QuickLinksController();
        // Both the day number shown and the track's current plan day number go to the controller.
        controller.setCommonData(unitSystem, urlCreator, inputHelper, dayNumber,
                trackDay.currentPlanDayNumber());
        // Expand state is kept in the presenter, and the controller is refreshed so it redraws
        // with that state.
        controller.setClickListener((isExpanded, linkType) -> {
            quickLinksPresenter.setQuickLinkExpanded(isExpanded, linkType);
            controller.refresh();
            return Unit.INSTANCE;
        });
        // Each servings change is stored and saved at once, with no separate save step.
        controller.setServingsListener(servings -> {
            quickLinksPresenter.setServings(servings);
            quickLinksPresenter.saveServings();
            return Unit.INSTANCE;
        });
        controller.setFastingTimeClickListener(isStartDate -> {
            pickFastingTime(isStartDate);
            return Unit.INSTANCE;
        });
        controller.setOnStartFastingListener(() -> {
            startFasting();
            return Unit.INSTANCE;
        });
        controller.setOnStopFastingListener(() -> {
            stopFasting();
            return Unit.INSTANCE;
        });
        // Goals open for a result, so a changed fasting goal is picked up in onActivityResult.
        controller.setFastingGoalListener(() -> {
            startActivityForResult(new Intent(getActivity(), GoalsActivity.class), GOALS_REQUEST);
            return Unit.INSTANCE;
        });
        binding.list.setAdapter(controller.getAdapter());

        // The order matters: the view is bound before init, and the options for type are built
        // before the controller receives the container. The water and fasting loads run last, so
        // their callbacks find a controller that already has its data.
        quickLinksPresenter.bindView(this);
        quickLinksPresenter.init(trackDay);
        quickLinksPresenter.initQuickLinksOptions(type);
        controller.setData(quickLinksPresenter.getContainer());
        quickLinksPresenter.getWaterData();
        quickLinksPresenter.getFastingData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new fasting goal changes the progress shown, so the fasting data is read again.
        if (requestCode == GOALS_REQUEST && resultCode == Activity.RESULT_OK && controller != null) {
            // Resets the presenter's current fasting time to 0 before getFastingData reads the
            // data again.
            quickLinksPresenter.setCurrentFastingTime(0f);
            quickLinksPresenter.getFastingData();
            listener.onQuickLinksChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds only when onViewCreated got past the missing-day check and bound the presenter.
        if (controller != null) {
            quickLinksPresenter.unbindView(this);
        }
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        binding = null;
        super.onDestroyView();
    }

    private void startFasting() {
        // The presenter records the start before the service is told.
        quickLinksPresenter.startFasting();
        // A timer that is already counting is resumed rather than started a second time.
        if (IntermittentFastingTimerService.Companion.isTimerStarted()) {
            LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(new Intent(IntermittentFastingTimerService.RESUME));
        } else {
            // No timer is counting, so the service is started fresh.
            requireContext().startService(new Intent(getContext(), IntermittentFastingTimerService.class));
        }
        // Set after either branch, so a second start while counting sends the resume broadcast
        // instead of starting the service again.
        IntermittentFastingTimerService.Companion.setTimerStarted(true);
        listener.onQuickLinksChanged();
    }

    /**
     * The fasting view shows the result message itself; here the timer is only paused.
     */
    private void stopFasting() {
        // Pausing goes by local broadcast, which only receivers in this process see.
        LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(new Intent(IntermittentFastingTimerService.PAUSE));
        // Cleared, so the next startFasting takes the startService branch rather than the resume
        // broadcast.
        IntermittentFastingTimerService.Companion.setTimerStarted(false);
        listener.onQuickLinksChanged();
    }

    /**
     * Asks for a time on this track day; once both a start and an end are set the entry is
     * validated and saved by the presenter.
     */
    private void pickFastingTime(boolean isStartDate) {
        // On a read-only day the tap is ignored entirely.
        if (readOnly) {
            return;
        }
        Calendar day = quickLinksPresenter.getStartDay();
        // The picker runs in 24-hour mode and opens at the hour and minute of the Calendar that
        // getStartDay returned. The chosen time is then written into that same Calendar object.
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
            day.set(Calendar.HOUR_OF_DAY, hour);
            day.set(Calendar.MINUTE, minute);
            // Seconds are zeroed, so picking 07:30 gives 07:30:00 whatever seconds the start day
            // held.
            day.set(Calendar.SECOND, 0);
            // Formatted in the device locale with the fasting entry date format, the form that the
            // controller and validateEntries receive.
            String date = new SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT,
                    Locale.getDefault()).format(day.getTime());
            if (isStartDate) {
                controller.setFastingStartDate(date);
            } else {
                controller.setFastingEndDate(date);
            }
            controller.refresh();
            // Each pick passes both dates: the one just chosen and whatever the controller already
            // holds for the other side.
            quickLinksPresenter.validateEntries(controller.getFastingStartDate(),
                    controller.getFastingEndDate());
        }, day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE), true).show();
    }

    //region QuickLinksView

    @Override
    public void setReadOnly(boolean readOnly) {
        // Only pickFastingTime reads this; the water read-only state arrives separately through
        // setWaterData.
        this.readOnly = readOnly;
    }

    @Override
    public void syncFinished() {
        if (binding != null) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWaterData(int servings, float waterGoal, boolean readOnly, EMBNutrition nutrition,
                             long mealId) {
        // Unlike the fasting date setters, this method and setFastingTime update the controller
        // directly, without posting to the UI thread.
        controller.setWaterInitialData(servings, waterGoal, mealId, readOnly, nutrition);
        controller.refresh();
    }

    @Override
    public void setFastingTime(Pair<Float, String> fastingTime) {
        // Combines the Float and String of the presenter's pair with the goal time and end text
        // from the presenter, plus the service's started flag as it is at this moment.
        controller.setIntermittentFastingInitialData(
                quickLinksPresenter.getIntermittentFastingGoalTime(),
                IntermittentFastingTimerService.Companion.isTimerStarted(),
                quickLinksPresenter.getEndedTimeText(),
                fastingTime.getFirst(),
                fastingTime.getSecond(),
                quickLinksPresenter.isTimerRunningFromPreviusDay());
        controller.refresh();
    }

    /**
     * The presenter sets the dates while it reads on a background thread, so the list is updated
     * on the UI thread.
     */
    @Override
    public void setFastingStartDate(String startDate) {
        runOnUiThreadIfFragmentAlive(() -> {
            controller.setFastingStartDate(startDate);
            controller.refresh();
        });
    }

    @Override
    public void setFastingEndDate(String endDate) {
        runOnUiThreadIfFragmentAlive(() -> {
            controller.setFastingEndDate(endDate);
            controller.refresh();
        });
    }

    @Override
    public void setFastingDates(String startDate, String endDate) {
        runOnUiThreadIfFragmentAlive(() -> {
            controller.setFastingStartDate(startDate);
            controller.setFastingEndDate(endDate);
            controller.refresh();
        });
    }

    @Override
    public void setFastingExists(boolean exists, boolean isFromInput, boolean isStartDate) {
        // Warns only when the clash came from the user's own input, so an existing entry found
        // while loading stays silent.
        if (exists && isFromInput) {
            Toast.makeText(getContext(), R.string.entry_exists_for_time, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void notifyChange() {
        // Forwards presenter changes so the host reloads the track day.
        listener.onQuickLinksChanged();
    }

    @Override
    public void showFastingValuesError() {
        Toast.makeText(getContext(), R.string.invalid_data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fastingEntrySaveError() {
        Toast.makeText(getContext(), R.string.save_error, Toast.LENGTH_SHORT).show();
    }

    //endregion
}
