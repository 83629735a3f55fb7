/*
 * Drives the screen for one numbered plan day. bindView loads the day record off the main thread,
 * then init starts separate Rx pipelines that fill in the plan title and status, the practitioner
 * avatar, a random daily message, quick links, tracking tiles, the favourite-goal slider and the
 * fasting timer. Each pipeline hands its result to the view on the main thread and is released on
 * unbind. Fasting state is shared with static values on IntermittentFastingTimerService's
 * companion and with SharedPreferences keys. init and the loaders read trackDay and
 * trackWithClientAndPlan, so they depend on bindView having loaded the day first.
 */
package io.mbody360.tracker.track.presenters;

import android.content.SharedPreferences;

import androidx.core.util.Pair;

import io.mbody360.tracker.R;
import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.main.others.QuickLinkType;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.models.TrackItem;
import io.mbody360.tracker.track.models.TrackedGoal;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;
import io.mbody360.tracker.track.views.TrackDayView;
import io.mbody360.tracker.ui.presenters.Presenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TrackDayPresenter extends Presenter<TrackDayView> {
    /**
     * Stays null until the load started in bindView emits. Every loader below reads it.
     */
    public TrackDayWithTrack trackDay;
    /**
     * Mirrors shouldTrackIntermittentFasting once the fasting-goal pipeline has run, and is
     * exposed for callers outside the presenter.
     */
    public boolean flag = false;
    private final int dayNumber;
    private final TrackModel model;
    private final UrlCreator urlCreator;
    private final SharedPreferences sp;
    private final TimeHelper timeHelper;

    private final Random rnd = new Random();
    private boolean shouldTrackIntermittentFasting = false;
    /**
     * Carries the day chosen by getDayTimerIsRunningFrom from one step of the fasting chain to the
     * next, because the later flatMap only receives the loaded day.
     */
    private int dayToCheckEntries;
    /**
     * Zero until the fasting goal loads, which keeps checkIfShouldShowTimer from showing the timer
     * before then.
     */
    private float currentGoalValueInSeconds;
    /**
     * The plan's current day number, compared with dayNumber so that only the current day seeds
     * the service's seconds or shows the timer.
     */
    private int currentPlanDayTrack;
    /**
     * Seconds of fasting built up across the two map steps: first a finished entry's span, then
     * time taken from preferences or the clock.
     */
    private float currentFastingTime;
    private boolean isTimerRunning;

    /**
     * Formats dates with the full month name, the day without padding and a four-digit year, in
     * the device locale.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
    private TrackWithClientAndPlan trackWithClientAndPlan;

    public TrackDayPresenter(TrackModel model, int dayNumber, UrlCreator urlCreator, SharedPreferences sp, TimeHelper timeHelper) {
        this.model = model;
        this.dayNumber = dayNumber;
        this.urlCreator = urlCreator;
        this.sp = sp;
        this.timeHelper = timeHelper;
    }

    @Override
    public void bindView(TrackDayView view) {
        super.bindView(view);

        // The day is fetched on the io scheduler and stored on the main thread before init runs.
        // If the fetch fails, the view is asked to resync instead.
        Observable.just(model).flatMap(trackModel -> trackModel.getTrackDay(dayNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(trackDay -> {
            this.trackDay = trackDay;
            this.trackWithClientAndPlan = trackDay.getTrackRel();
            init();
        }, error -> view.resyncNeeded());
    }

    public void init() {
        TrackDayView view = view();
        if (view != null) {
            // Zips the track with its finish date for this day, so the subscriber gets both values
            // from one background computation.
            Subscription practitionerSub = Observable.just(trackWithClientAndPlan).flatMap(trackAndPlan -> Observable.zip(Observable.just(trackAndPlan), Observable.just(trackAndPlan.getTrack().getFinishDate(dayNumber, trackAndPlan.getPlan())), Pair::new)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(trackAndDate -> {
                        TrackWithClientAndPlan existingTrack = trackAndDate.first;
                        Date finishDate = trackAndDate.second;

                        // A cancelled plan shows the finish date computed for this day, and a
                        // finished plan shows the track's end date. An active plan sets neither.
                        if (existingTrack.planState() == EMBTrack.PLAN_STATE_CANCELLED) {
                            view.setCancelled(formatter.format(finishDate));
                        } else if (existingTrack.planState() == EMBTrack.PLAN_STATE_FINISHED) {
                            view.setFinished(formatter.format(existingTrack.getEndDate()));
                        }

                        view.setPlanTitle(existingTrack.getTrack().planName);
                        view.setPractitionerAvatar(urlCreator.practitionerPhoto(existingTrack.getPractitioner().photoId));

                    }, throwable -> Timber.e("Avatar error", throwable));

            // Picks one of the day's messages at random. An empty list maps to null, which the
            // subscriber skips, so no message is set.
            Subscription dailySub = Observable.just(model).flatMap(trackModel -> trackModel.getDailyMessages(dayNumber, trackWithClientAndPlan.getPlan())).map(messages -> {
                if (messages.size() > 0) {
                    return messages.get(rnd.nextInt(messages.size()));
                }
                return null;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(daily -> {
                        if (daily != null) view.setDailyMessage(daily.message);
                    }, throwable -> Timber.e("Daily message error", throwable));

            // getQuickLinks pushes the links to the view itself, so this subscriber has nothing
            // left to do with the result.
            Subscription linksSub = Observable.just(trackDay).map(this::getQuickLinks).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(links -> {

                    }, throwable -> Timber.e("Error on getting quick links", throwable));

            // These calls rely on trackDay having been set in bindView.
            reloadTrackStatus();
            loadTrackGoals(true);
            getIntermittentFastingGoal();
            view.setFastingObservable();

            // All three subscriptions are cancelled when the view unbinds, so results don't reach
            // a detached view.
            unsubscribeOnUnbindView(practitionerSub, dailySub, linksSub);
        }
    }

    /**
     * With fromInitial true the slider is built, otherwise the existing slider is updated with the
     * filtered goals.
     */
    public void loadTrackGoals(final boolean fromInitial) {
        TrackDayView view = this.view();
        if (view != null) {
            unsubscribeOnUnbindView(Observable.just(model).flatMap(trackModel -> trackModel.getFavouriteGoals(trackDay)).flatMapIterable(trackedGoals -> trackedGoals)
                    .filter(trackedGoal -> {
                        // Strips parentheses from the goal's tags, so "(sleep)" becomes "sleep". A
                        // known type is kept only if the day tracks that feature, and any other
                        // type is always kept.
                        String goalType = trackedGoal.goalType().tags.replace("(", "").replace(")", "");
                        switch (goalType) {
                            case "meditation":
                                return trackDay.trackingMeditation();
                            case "intermittent_fasting":
                                return trackDay.trackingFasting();
                            case "sleep":
                                return trackDay.trackingSleep();
                            case "weight_loss":
                                return trackDay.trackingWeight();
                            default:
                                return true;
                        }
                    })
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            tags -> {
                                // toList gathers every goal that passes the filter, so the slider
                                // gets one complete list.
                                if (fromInitial)
                                    view.loadSlider(tags, true);
                                else
                                    view.updateSlider(tags);
                            },
                            throwable -> Timber.e(throwable.getMessage())
                    ));
        }
    }

    /**
     * Builds at most two links, water before fasting. A null day gives an empty list.
     */
    private List<QuickLinkType> getQuickLinks(TrackDayWithTrack trackDay) {
        List<QuickLinkType> links = new ArrayList<>();

        if (trackDay != null && trackDay.trackingFluids()) links.add(QuickLinkType.WATER);
        if (trackDay != null && trackDay.trackingFasting()) links.add(QuickLinkType.FASTING);

        TrackDayView view = view();
        // This runs inside the map step, which was subscribed on the io scheduler, so the view
        // receives the links on that thread.
        if (view != null) view.setQuickLinks(links);

        return links;
    }

    /**
     * Seeds the timer service with the goal, the plan day and the elapsed seconds, then reports
     * timer visibility and running state to the view. The two map steps write shared fields that
     * the subscriber reads afterwards, so their order matters.
     */
    public void getIntermittentFastingGoal() {
        TrackDayView view = this.view();
        if (view != null) {
            unsubscribeOnUnbindView(Observable.just(model).flatMap(trackModel ->
                    trackModel.getIntermittentFastingGoal(trackDay))
                    .flatMap(trackedGoal ->
                            Observable.zip(Observable.just(trackedGoal), Observable.just(trackDay), Pair::new))
                    .flatMap(trackedGoalAndDay -> {
                        TrackWithClientAndPlan trackWithClientAndPlan = trackedGoalAndDay.second.getTrackRel();
                        TrackedGoal trackedGoal = trackedGoalAndDay.first;
                        // Calculate goal value in seconds
                        currentGoalValueInSeconds = trackedGoal.getGoalValue() * 60;
                        // A goal value of 960 becomes 57,600 seconds here.
                        IntermittentFastingTimerService.Companion.setCurrentGoalValueInSeconds(currentGoalValueInSeconds);

                        currentPlanDayTrack = trackedGoalAndDay.second.currentPlanDayNumber();
                        IntermittentFastingTimerService.Companion.setCurrentPlanDayTrack(trackedGoalAndDay.second.currentPlanDayNumber());

                        // The plan decides whether fasting is tracked at all.
                        // checkIfShouldShowTimer needs this to be true.
                        shouldTrackIntermittentFasting = trackedGoalAndDay.second.getTrackRel().getPlanRel().getPlan().shouldTrackIntermittentFasting;
                        flag = shouldTrackIntermittentFasting;

                        // If a running timer stored its start day in preferences, entries are read
                        // from that day rather than from the day being shown.
                        dayToCheckEntries = getDayTimerIsRunningFrom();

                        return model.getTrackDay(dayToCheckEntries);
                    })
                    .flatMap(trackDay -> model.getFastingEntry(trackDay.getTrackRel().getTrack(), dayToCheckEntries))
                    .map(dayEntry -> {
                        // Use this calculation with start/end when timer was not started
                        currentFastingTime = 0;
                        // Only a finished entry (dateEnded set and not empty) adds its start-to-end
                        // span. Otherwise the time starts at 0.
                        if (dayEntry != null && dayEntry.dateEnded != null && !dayEntry.dateEnded.isEmpty())
                            currentFastingTime = currentFastingTime + timeHelper.getHHmmDiffInSeconds(dayEntry.dateStarted, dayEntry.dateEnded);

                        // The service's seconds are seeded only when nothing is counted yet and
                        // this is the plan's current day, so an existing count is never
                        // overwritten by another day's total.
                        if (IntermittentFastingTimerService.Companion.getSeconds() > 0 || dayNumber != currentPlanDayTrack)
                            return dayEntry;

                        IntermittentFastingTimerService.Companion.setSeconds(currentFastingTime);

                        return dayEntry;
                    })
                    .map(dayEntry -> {
                        long startedTime;
                        // The stored switch decides whether the timer counts as running. It is
                        // false when the key is missing.
                        if (sp.getBoolean("fasting_switch", false)) isTimerRunning = sp.getBoolean("fasting_switch", false);
                        else isTimerRunning = false;

                        // From here on, isTimerStarted reports the value just read from
                        // preferences.
                        IntermittentFastingTimerService.Companion.setTimerStarted(isTimerRunning);

                        if (!isTimerRunning) {
                            // A missing or zero start time is treated as 0.
                            if (sp.getLong("fasting_started_time", 0) > 0) {
                                startedTime = sp.getLong("fasting_started_time", 0);
                            } else {
                                startedTime = 0;
                            }

                            if (sp.getLong("fasting_current_time", 0) > 0) {
                                // Adds the stored span in whole seconds to the service's seconds:
                                // with a start of 1,000,000 ms and a current time of 1,090,000 ms,
                                // 90 s are added.
                                currentFastingTime = ((sp.getLong("fasting_current_time", 0) - startedTime) / 1000) + IntermittentFastingTimerService.Companion.getSeconds();
                            }
                        } else {
                            if (IntermittentFastingTimerService.Companion.isTimerStarted()) {
                                if (sp.getLong("fasting_started_time", 0) > 0) {
                                    startedTime = sp.getLong("fasting_started_time", 0);
                                } else {
                                    startedTime = 0;
                                }

                                // Adds the time from the stored start to now to any finished
                                // entry's span: a start 30 minutes ago adds 1,800 s.
                                currentFastingTime += (Calendar.getInstance().getTimeInMillis() - startedTime) / 1000;

                                IntermittentFastingTimerService.Companion.setSeconds(currentFastingTime);
                            }
                        }

                        if (IntermittentFastingTimerService.Companion.getSeconds() > 0 || dayNumber != currentPlanDayTrack)
                            return isTimerRunning;

                        IntermittentFastingTimerService.Companion.setSeconds(currentFastingTime);

                        return isTimerRunning;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((startFastingButton) -> {
                                // The emitted value is not used; both calls read the fields
                                // written by the maps above.
                                checkIfShouldShowTimer();
                                view.syncFinished(isTimerRunning);
                            },
                            throwable -> {
                                System.out.println(throwable.getMessage());
                            }));
        }
    }

    /**
     * The stored "fasting_day" uses -1 to mean none is set, and then the day being shown is used.
     */
    private int getDayTimerIsRunningFrom() {
        int dayTimerIsRunningFrom = 0;
        if (sp.getInt("fasting_day", -1) != -1) dayTimerIsRunningFrom = sp.getInt("fasting_day", -1);
        else dayTimerIsRunningFrom = dayNumber;

        return dayTimerIsRunningFrom;
    }

    /**
     * The timer shows only if fasting is tracked, a goal exists, this is the plan's current day
     * and the service reports the timer as started. If any one of these is false, it is hidden.
     */
    public void checkIfShouldShowTimer() {
        boolean hasGoal = currentGoalValueInSeconds > 0;
        boolean isDayForTimer = dayNumber == currentPlanDayTrack;
        boolean isTimerRunningOrStarted = IntermittentFastingTimerService.Companion.isTimerStarted();

        boolean shouldShowTimer = shouldTrackIntermittentFasting && hasGoal && isDayForTimer && isTimerRunningOrStarted;

        TrackDayView view = view();
        if (view != null) view.shouldShowTimer(shouldShowTimer);
    }

    /**
     * Reads the entry and tracking flags into a DayTrackingInfo off the main thread, then builds
     * the tiles on the main thread.
     */
    public void reloadTrackStatus() {
        unsubscribeOnUnbindView(Observable.just(trackDay).map(trackDay -> {
            DayTrackingInfo track = new DayTrackingInfo();
            track.hasBodyEntries = trackDay.hasBodyEntries();
            track.hasConditionEntries = trackDay.hasConditionEntries();
            track.hasExerciseEntries = trackDay.hasExerciseEntries();
            track.hasMeditationEntries = trackDay.hasMeditationEntries();
            track.hasMedicationEntries = trackDay.hasMedicationEntries();
            track.hasNoteEntries = trackDay.hasNoteEntries();
            track.hasNutritionEntries = trackDay.hasNutritionEntries();
            track.hasSupplementEntries = trackDay.hasSupplementsEntries();
            track.isTrackingCannabis = trackDay.trackingCannabis();
            track.isTrackingMedication = trackDay.trackingMedication();
            track.isTrackingMeditation = trackDay.trackingMeditation();
            track.isTrackingSupplements = trackDay.trackingSupplements();

            return track;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(trackingInfo -> {
            TrackDayView view = view();
            if (view != null) {
                // Nutrition, body, condition, notes and movement tiles are always set, each marked
                // by whether the day has entries.
                view.setNutritionOn(new TrackItem(R.string.track_nutrition, trackingInfo.hasNutritionEntries, R.drawable.ic_track_nutrition));
                view.setBodyOn(new TrackItem(R.string.track_body, trackingInfo.hasBodyEntries, R.drawable.ic_track_body));
                view.setConditionOn(new TrackItem(R.string.track_condition, trackingInfo.hasConditionEntries, R.drawable.ic_track_condition));
                view.setNotesOn(new TrackItem(R.string.track_notes, trackingInfo.hasNoteEntries, R.drawable.ic_track_notes));
                view.setMovementOn(new TrackItem(R.string.track_movement, trackingInfo.hasExerciseEntries, R.drawable.ic_track_movement));

                if (trackingInfo.isTrackingMeditation)
                    view.setMeditationOn(new TrackItem(R.string.track_meditation, trackingInfo.hasMeditationEntries, R.drawable.ic_track_meditation));
                // The same tile serves cannabis or medication and uses the cannabis label when
                // both are tracked. The flag passed along tells the view which one applies.
                if (trackingInfo.isTrackingCannabis || trackingInfo.isTrackingMedication)
                    view.setMedicationOn(new TrackItem(trackingInfo.isTrackingCannabis ? R.string.track_cannabis : R.string.track_medication, trackingInfo.hasMedicationEntries, R.drawable.ic_track_cannabis), trackingInfo.isTrackingCannabis);
                if (trackingInfo.isTrackingSupplements)
                    view.setSupplementsOn(new TrackItem(R.string.more_supplements, trackingInfo.hasSupplementEntries, R.drawable.ic_track_supplements));

                // finishLoading is also called on error, so the loading state ends either way.
                view.finishLoading();
            }
        }, error -> {
            TrackDayView view = view();
            if (view != null) view.finishLoading();
            Timber.e("track status error", error);
        }));
    }

    /**
     * Starting records this day in the service. Stopping re-runs the visibility check. Both then
     * show the service's started state.
     */
    public void startStopTimer(boolean startTimer) {
        if (startTimer) IntermittentFastingTimerService.Companion.setDayNumber(dayNumber);
        else checkIfShouldShowTimer();

        TrackDayView view = this.view();
        if (view != null) {
            view.setFastingStarted(IntermittentFastingTimerService.Companion.isTimerStarted());
        }
    }

    /**
     * A plain holder that carries the day's flags from the background step to the main-thread
     * subscriber.
     */
    static class DayTrackingInfo {
        boolean hasBodyEntries;
        boolean hasConditionEntries;
        boolean hasExerciseEntries;
        boolean hasMedicationEntries;
        boolean hasNoteEntries;
        boolean hasNutritionEntries;
        boolean hasSupplementEntries;

        boolean isTrackingCannabis;
        boolean isTrackingMedication;
        boolean isTrackingSupplements;
        boolean hasMeditationEntries;
        boolean isTrackingMeditation;
    }
}
