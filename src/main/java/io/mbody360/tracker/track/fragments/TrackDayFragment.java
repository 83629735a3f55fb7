/*
 * Shows one day of a tracking plan: plan title, daily tip, practitioner avatar, a button per
 * tracking category, a pager of tracked goals, quick-link buttons and an intermittent fasting
 * timer. The fragment acts as the TrackDayView of TrackDayPresenter: after bindView the presenter
 * pushes data back through the set*, loadSlider and updateSlider callbacks. Category taps open
 * activities for a result, and onActivityResult reloads either through the presenter or through
 * the host's TrackDayFragmentListener. Timer state is shared with IntermittentFastingTimerService
 * through its companion flag, local "resume"/"pause" broadcasts sent out and "seconds_to_go"
 * broadcasts received. The fragment must be built by newInstance, because onCreate needs the day
 * argument before injecting.
 */
package io.mbody360.tracker.track.fragments;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentTrackDayBinding;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.extensions.ContextExtensionsKt;
import io.mbody360.tracker.main.others.QuickLinkType;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackBodyActivity;
import io.mbody360.tracker.track.activities.TrackConditionActivity;
import io.mbody360.tracker.track.activities.TrackMealsActivity;
import io.mbody360.tracker.track.activities.TrackMedicationActivity;
import io.mbody360.tracker.track.activities.TrackMeditationActivity;
import io.mbody360.tracker.track.activities.TrackMovementActivity;
import io.mbody360.tracker.track.activities.TrackNotesActivity;
import io.mbody360.tracker.track.activities.TrackSupplementsActivity;
import io.mbody360.tracker.track.adapters.DayAdapter;
import io.mbody360.tracker.track.models.TrackDay;
import io.mbody360.tracker.track.models.TrackItem;
import io.mbody360.tracker.track.models.TrackedGoal;
import io.mbody360.tracker.track.presenters.TrackDayPresenter;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;
import io.mbody360.tracker.track.views.TrackDayView;
import io.mbody360.tracker.ui.dialogs.MessageDialog;
import io.mbody360.tracker.ui.fragments.BaseFragment;
import io.mbody360.tracker.ui.other.LockableViewPager;
import io.mbody360.tracker.ui.other.TrackButtonView;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Host activities must implement TrackDayFragmentListener, since onAttach casts the context to it.
 */
public class TrackDayFragment extends BaseFragment implements TrackDayView {
    private static final String PARAM_DAY = "day";
    /**
     * Request codes passed to startActivityForResult; onActivityResult only singles out
     * TRACK_BODY, and every other code takes the presenter reload path.
     */
    private static final int TRACK_BODY = 102;
    private static final int TRACK_MEDITATION = 103;
    private static final int TRACK_CONDITION = 104;
    private static final int TRACK_MOVEMENT = 105;
    private static final int TRACK_NOTES = 106;
    private static final int TRACK_NUTRITION = 107;
    private static final int TRACK_CANNABIS = 108;
    private static final int TRACK_SUPPLEMENTS = 109;
    CircleImageView practitionerAvatar;
    TextView tipOfDay;
    TrackButtonView trackBody;
    TrackButtonView trackNutrition;
    TrackButtonView trackCondition;
    TrackButtonView trackMedication;
    TrackButtonView trackMeditation;
    TrackButtonView trackMovement;
    TrackButtonView trackNotes;
    TrackButtonView trackSupplements;
    LockableViewPager pager;
    ProgressBar pagerProgressBar;
    TextView planDateCancelled;
    TextView planDateCompleted;
    TextView planTitle;
    ImageButton nextBtn;
    ImageButton prevBtn;
    Group fastingGroup;
    ImageButton quickWaterBtn;
    ImageButton quickBtn;
    ImageButton quickFastingBtn;
    TextView fastingTime;
    Button fastingStartBtn;
    Button fastingStopBtn;
    @Inject
    TimeHelper timeHelper;
    /**
     * Created in onCreate and replaced by loadSlider whenever the goal pages are rebuilt.
     */
    DayAdapter adapter;
    private FragmentTrackDayBinding binding;
    private LockableViewPager.PagerListener listener;
    private TrackDayFragmentListener fragmentListener;

    @Inject
    Picasso picasso;

    @Inject
    TrackDayPresenter presenter;

    /**
     * The day read from the arguments in onCreate; its number keys the injected module, the
     * adapter and every extra sent to a tracking activity.
     */
    private TrackDay currentDay;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives view recreation; a
     * missing "seconds" extra shows as zero, and the formatted text goes through
     * runOnUiThreadIfFragmentAlive to setFastingTimer.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final float secondsLeft = intent.getFloatExtra("seconds", 0);
            runOnUiThreadIfFragmentAlive(() -> setFastingTimer(timeHelper.convertSecondsToHHmmssString(secondsLeft)));
        }
    };

    public TrackDayFragment() {
    }

    /**
     * Puts the day under PARAM_DAY so onCreate can read it back after the fragment is recreated.
     */
    public static TrackDayFragment newInstance(TrackDay day) {

        Bundle args = new Bundle();
        args.putParcelable(PARAM_DAY, day);

        TrackDayFragment fragment = new TrackDayFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only takes effect if called before onViewCreated, which is where the pager receives it.
     */
    public void setListener(LockableViewPager.PagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without arguments leaves currentDay null, and the next statement then
        // throws on currentDay.number().
        currentDay = getArguments() != null ? getArguments().getParcelable(PARAM_DAY) : null;

        // Injection happens through a subcomponent built with this day's number, so presenter,
        // picasso and timeHelper are tied to that day and must not be used before this call.
        MBodyApplication.get(getContext())
                .appComponent()
                .plus(new TrackModule(currentDay.number()))
                .inject(this);

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(messageReceiver, new IntentFilter("seconds_to_go"));

        adapter = new DayAdapter(currentDay.number(), currentDay.planDays(), getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrackDayBinding.inflate(inflater, container, false);

        practitionerAvatar = binding.avatar;
        tipOfDay = binding.tipOfDay;

        trackBody = binding.trackBody;
        trackNutrition = binding.trackNutrition;
        trackCondition = binding.trackCondition;
        trackMedication = binding.trackMedication;
        trackMeditation = binding.trackMeditation;
        trackMovement = binding.trackMovement;
        trackNotes = binding.trackNotes;
        trackSupplements = binding.trackSupplements;

        fastingGroup = binding.fastingGroup;
        fastingTime = binding.fastingTime;
        fastingStartBtn = binding.fastingStartBtn;
        fastingStopBtn = binding.fastingStopBtn;

        quickBtn = binding.quickButton;
        quickFastingBtn = binding.circleSlashButton;
        quickWaterBtn = binding.waterButton;
        pager = binding.pager;
        pagerProgressBar = binding.pagerProgress;

        planDateCancelled = binding.planDateCancelled;
        planDateCompleted = binding.planDateCompleted;
        planTitle = binding.planTitle;

        nextBtn = binding.nextBtn;
        prevBtn = binding.prevBtn;

        trackBody.setOnClickListener(v -> onTrackBody());
        trackNutrition.setOnClickListener(v -> onTrackNutrition());
        trackCondition.setOnClickListener(v -> onTrackCondition());
        trackMedication.setOnClickListener(v -> onTrackMedication());
        trackMeditation.setOnClickListener(v -> onTrackMeditation());
        trackMovement.setOnClickListener(v -> onTrackMovement());
        trackNotes.setOnClickListener(v -> onTrackNotes());
        trackSupplements.setOnClickListener(v -> onTrackSupplements());

        quickBtn.setOnClickListener(v -> onQuickLinks());
        quickWaterBtn.setOnClickListener(v -> onWaterQuickLinks());
        quickFastingBtn.setOnClickListener(v -> onFastingQuickLinks());

        fastingStartBtn.setOnClickListener(v -> {
            startTimer();
        });

        fastingStopBtn.setOnClickListener(v -> {
            stopTimer();
        });

        nextBtn.setOnClickListener(v -> onNextPageClicked());
        prevBtn.setOnClickListener(v -> onPreviousPageClicked());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Recomputes the arrow buttons after every page change, including swipes that skip the
        // click handlers.
        pager.setListener(listener);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                hideOrShowPageNavigationButtons();
            }
        });

        // Bound last, so any callback the presenter fires already finds the pager listeners
        // attached.
        presenter.bindView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fasting goal is fetched again on resume only while the presenter's flag is set.
        if (presenter.flag) {
            presenter.getIntermittentFastingGoal();
        }
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView(this);
        // Cleared so the binding does not hold the destroyed view tree; the copied view fields are
        // left as they are.
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(messageReceiver);

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A body update or a goal change hides the pager behind the progress bar and asks the host
        // to refresh all goals; loadSlider later shows the pager again. Any other result reloads
        // the status and goals here without rebuilding the pager.
        if (requestCode == TRACK_BODY || requestCode == TrackBaseActivity.UPDATE_GOALS) {
            pager.setVisibility(View.INVISIBLE);
            pagerProgressBar.setVisibility(View.VISIBLE);
            fragmentListener.refreshAllGoals();
        } else {
            presenter.reloadTrackStatus();
            presenter.loadTrackGoals(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentListener = (TrackDayFragmentListener) context;
    }

    /**
     * Each onTrack* method opens its category activity with the day number under "dayNumber" and
     * its own request code; the medication screen uses TRACK_CANNABIS.
     */
    public void onTrackBody() {
        Intent intent = new Intent(getActivity(), TrackBodyActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_BODY);
    }

    public void onTrackNutrition() {
        Intent intent = new Intent(getActivity(), TrackMealsActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_NUTRITION);
    }

    public void onTrackMeditation() {
        Intent intent = new Intent(getActivity(), TrackMeditationActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_MEDITATION);
    }

    public void onTrackCondition() {
        Intent intent = new Intent(getActivity(), TrackConditionActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_CONDITION);
    }

    public void onTrackMovement() {
        Intent intent = new Intent(getActivity(), TrackMovementActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_MOVEMENT);
    }

    public void onTrackNotes() {
        Intent intent = new Intent(getActivity(), TrackNotesActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_NOTES);
    }

    public void onTrackMedication() {
        Intent intent = new Intent(getActivity(), TrackMedicationActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_CANNABIS);
    }

    public void onTrackSupplements() {
        Intent intent = new Intent(getActivity(), TrackSupplementsActivity.class);
        intent.putExtra("dayNumber", currentDay.number());
        startActivityForResult(intent, TRACK_SUPPLEMENTS);
    }

    /**
     * The three quick-link handlers differ only in the boolean and the link type they pass to the
     * host's drawer; only the general button passes true.
     */
    public void onQuickLinks() {
        fragmentListener.showQuickLinksDrawer(presenter.trackDay, currentDay.number(), true, QuickLinkType.ALL);
    }

    public void onWaterQuickLinks() {
        fragmentListener.showQuickLinksDrawer(presenter.trackDay, currentDay.number(), false, QuickLinkType.WATER);
    }

    public void onFastingQuickLinks() {
        fragmentListener.showQuickLinksDrawer(presenter.trackDay, currentDay.number(), false, QuickLinkType.FASTING);
    }

    /**
     * A timer already marked as started is resumed by a local "resume" broadcast; otherwise the
     * service is started, provided a context exists. Either way the companion flag is set and the
     * presenter is told.
     */
    public void startTimer() {
        if (IntermittentFastingTimerService.Companion.isTimerStarted()) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("resume"));
        } else if (getContext() != null) {
            getContext().startService(intermittentFastingTimerIntent());
        }

        IntermittentFastingTimerService.Companion.setTimerStarted(true);
        presenter.startStopTimer(true);
    }

    /**
     * Pauses the service by broadcast, clears the shared flag, tells the presenter, then shows a
     * one-button dialog with the service's fasting finish state.
     */
    public void stopTimer() {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("pause"));

        IntermittentFastingTimerService.Companion.setTimerStarted(false);
        presenter.startStopTimer(false);

        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setData(IntermittentFastingTimerService.Companion.fastingFinishState());
        dialog.initializeWithTitle(R.string.fasting_stop);
        dialog.showPositiveButtonWithText(getString(R.string.ok));
        dialog.setPositiveButtonListener(() -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    @Override
    public void setPlanTitle(String title) {
        planTitle.setText(title);
    }

    @Override
    public void setPractitionerAvatar(Uri uri) {
        picasso.load(uri)
                .placeholder(R.drawable.no_profile_picture)
                .error(R.drawable.no_profile_picture)
                .into(practitionerAvatar);
    }

    @Override
    public void setDailyMessage(String message) {
        tipOfDay.setText(authorSpan(message));
    }

    /**
     * Colours the text after the last "-" with the theme accent. For "a-b" the dash is at index 1,
     * so the span covers index 2 to 3, the "b". A dash at index 0 or no dash (index -1) leaves the
     * text plain.
     */
    public SpannableString authorSpan(String text) {
        int authorPosition = text.lastIndexOf("-");
        SpannableString spanTxt = new SpannableString(text);

        if (authorPosition > 0) {
            int colorAccent = ContextExtensionsKt.getAttrFromTheme(getContext(), R.attr.colorAccent);
            ForegroundColorSpan authorSpan = new ForegroundColorSpan(colorAccent);
            spanTxt.setSpan(authorSpan, authorPosition + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanTxt;
    }

    @Override
    public void setBodyOn(TrackItem trackItem) {
        trackBody.setData(trackItem);
    }

    @Override
    public void setNutritionOn(TrackItem trackItem) {
        trackNutrition.setData(trackItem);
    }

    /**
     * Meditation, medication and supplements are also made visible here, while the other buttons
     * only receive data.
     */
    @Override
    public void setMeditationOn(TrackItem trackItem) {
        trackMeditation.setVisibility(View.VISIBLE);
        trackMeditation.setData(trackItem);
    }

    @Override
    public void setConditionOn(TrackItem trackItem) {
        trackCondition.setData(trackItem);
    }

    @Override
    public void setMovementOn(TrackItem trackItem) {
        trackMovement.setData(trackItem);
    }

    @Override
    public void setNotesOn(TrackItem trackItem) {
        trackNotes.setData(trackItem);
    }

    @Override
    public void setMedicationOn(TrackItem trackItem, boolean haveAccess) {
        trackMedication.setVisibility(View.VISIBLE);
        trackMedication.setData(trackItem);
    }

    @Override
    public void setSupplementsOn(TrackItem trackItem) {
        trackSupplements.setVisibility(View.VISIBLE);
        trackSupplements.setData(trackItem);
    }

    @Override
    public void showFastingMessage(boolean show) {
        if (show) {
            fastingGroup.setVisibility(View.VISIBLE);
        } else {
            fastingGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the update when fastingTime is null, since broadcasts can arrive when no view is
     * bound.
     */
    @Override
    public void setFastingTimer(String time) {
        if (fastingTime != null) {
            fastingTime.setText(time);
        }
    }

    /**
     * Unlike startTimer, this checks the running services instead of the companion flag to choose
     * between resuming and starting the service. It reads the buttons from getView, so it needs a
     * created view.
     */
    @Override
    public void setFastingStarted(Boolean value) {
        fastingStartBtn = getView().findViewById(R.id.fasting_start_btn);
        fastingStopBtn = getView().findViewById(R.id.fasting_stop_btn);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());

        if (value) {
            if (isMyServiceRunning()) {
                broadcastManager.sendBroadcast(new Intent("resume"));
            } else {
                getContext().startService(intermittentFastingTimerIntent());
            }

            fastingStartBtn.setVisibility(View.GONE);
            fastingStopBtn.setVisibility(View.VISIBLE);
        } else {
            broadcastManager.sendBroadcast(new Intent("pause"));
            fastingStartBtn.setVisibility(View.VISIBLE);
            fastingStopBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFastingObservable() {
        // The fragment is the lifecycle owner; on every emission the presenter rechecks whether to
        // show the timer, and the first value of the pair picks which of start or stop is visible.
        IntermittentFastingTimerService.Companion.getTimerStarted().observe(this, value -> {
            presenter.checkIfShouldShowTimer();

            if (value.getFirst()) {
                fastingStartBtn.setVisibility(View.GONE);
                fastingStopBtn.setVisibility(View.VISIBLE);
            } else {
                fastingStartBtn.setVisibility(View.VISIBLE);
                fastingStopBtn.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setQuickLinks(List<QuickLinkType> types) {
        runOnUiThreadIfFragmentAlive(() -> {
            if (types.size() > 1) {
                quickBtn.setVisibility(View.VISIBLE);
                quickWaterBtn.setVisibility(View.INVISIBLE);
                quickFastingBtn.setVisibility(View.INVISIBLE);
            } else {
                for (QuickLinkType type : types) {
                    switch (type) {
                        case WATER:
                            quickBtn.setVisibility(View.GONE);
                            quickWaterBtn.setVisibility(View.VISIBLE);
                            quickFastingBtn.setVisibility(View.INVISIBLE);
                            break;
                        case FASTING:
                            quickBtn.setVisibility(View.GONE);
                            quickWaterBtn.setVisibility(View.INVISIBLE);
                            quickFastingBtn.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void syncFinished(boolean shouldShowTimer) {
        setFastingTimer(timeHelper.convertSecondsToHHmmssString(IntermittentFastingTimerService.Companion.getSeconds()));
        setFastingStarted(IntermittentFastingTimerService.Companion.isTimerStarted());
    }

    @Override
    public void shouldShowTimer(boolean shouldShowTimer) {
        showFastingMessage(shouldShowTimer);
    }

    @Override
    public void loadSlider(List<TrackedGoal> trackedGoals, boolean createNew) {
        if (!trackedGoals.isEmpty()) {
            nextBtn.setVisibility(View.VISIBLE);
        } else {
            nextBtn.setVisibility(View.GONE);
        }

        if (createNew) {
            adapter = new DayAdapter(currentDay.number(), currentDay.planDays(), getChildFragmentManager());
            pager.setAdapter(adapter);
            adapter.setGoals(trackedGoals);
            pager.setOffscreenPageLimit(adapter.getCount());
            pager.setVisibility(View.VISIBLE);
            pagerProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCancelled(String cancelledDate) {
        planDateCancelled.setVisibility(View.VISIBLE);
        planDateCancelled.setText(getString(R.string.track_cancelled_date, cancelledDate));
    }

    @Override
    public void setFinished(String completedDate) {
        planDateCompleted.setVisibility(View.VISIBLE);
        planDateCompleted.setText(getString(R.string.track_completed_date, completedDate));
    }

    @Override
    public void finishLoading() {
        fragmentListener.finishLoading();
    }

    @Override
    public void updateSlider(List<TrackedGoal> goals) {
        if (adapter.getCount() > 0) {
            adapter.updateGoals(goals);
        } else {
            loadSlider(goals, true);
        }
    }

    @Override
    public void resyncNeeded() {
        fragmentListener.resyncNeeded();
    }

    /**
     * Entry point for outside callers; true asks the presenter to rebuild the pager instead of
     * updating it.
     */
    public void refresh(boolean createNew) {
        presenter.reloadTrackStatus();
        presenter.loadTrackGoals(createNew);
    }

    private Intent intermittentFastingTimerIntent() {
        return new Intent(getContext(), IntermittentFastingTimerService.class);
    }

    /**
     * Lists every running service (no cap, through Integer.MAX_VALUE) and matches the timer
     * service's class name.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (IntermittentFastingTimerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Callbacks the host implements; the last parameter of showQuickLinksDrawer receives every
     * QuickLinkType passed, not only ALL.
     */
    public interface TrackDayFragmentListener {
        void finishLoading();

        void refreshAllGoals();

        void resyncNeeded();

        void showQuickLinksDrawer(TrackDayWithTrack trackDay, int dayNumber, boolean fastingGoal, QuickLinkType all);
    }

    /**
     * Arrows are recomputed from the page shown before scrolling, so being on the second-to-last
     * page hides the next arrow as the pager moves to the last.
     */
    public void onNextPageClicked() {
        hideOrShowPageNavigationButtons();
        pager.scrollToNextPage();
    }

    public void onPreviousPageClicked() {
        hideOrShowPageNavigationButtons();
        pager.scrollToPrevPage();
    }

    private void hideOrShowPageNavigationButtons() {
        // The next arrow hides on the second-to-last page, and the previous arrow hides on the
        // first page.
        if (pager.isLastButOne()) {
            nextBtn.setVisibility(View.GONE);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
        }

        if (pager.isFirstOne()) {
            prevBtn.setVisibility(View.GONE);
        } else {
            prevBtn.setVisibility(View.VISIBLE);
        }
    }
}
