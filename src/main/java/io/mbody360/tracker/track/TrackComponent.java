/*
 * Declares the Dagger subcomponent that fills the injected members of the tracking activities,
 * their fragments and graph fragments, a fasting timer service, a medication products activity and
 * a quick-links fragment. Its bindings come from TrackModule and FitbitModule together with
 * whatever the parent component exposes. Because TrackModule is built with a day number, every
 * presenter this component creates from that number is tied to that one day.
 */
package io.mbody360.tracker.track;

import dagger.Subcomponent;

import io.mbody360.tracker.fitbit.FitbitModule;
import io.mbody360.tracker.main.ui.activities.MedicationProductsActivity;
import io.mbody360.tracker.main.ui.fragments.QuickLinksFragment;
import io.mbody360.tracker.track.activities.MedicationSelectionActivity;
import io.mbody360.tracker.track.activities.TrackBaseActivity;
import io.mbody360.tracker.track.activities.TrackBloodPressureActivity;
import io.mbody360.tracker.track.activities.TrackBloodSugarActivity;
import io.mbody360.tracker.track.activities.TrackBodyActivity;
import io.mbody360.tracker.track.activities.TrackConditionActivity;
import io.mbody360.tracker.track.activities.TrackEliminationActivity;
import io.mbody360.tracker.track.activities.TrackMealActivity;
import io.mbody360.tracker.track.activities.TrackMealsActivity;
import io.mbody360.tracker.track.activities.TrackMedicationActivity;
import io.mbody360.tracker.track.activities.TrackMeditationActivity;
import io.mbody360.tracker.track.activities.TrackMovementActivity;
import io.mbody360.tracker.track.activities.TrackNotesActivity;
import io.mbody360.tracker.track.activities.TrackSleepActivity;
import io.mbody360.tracker.track.activities.TrackSupplementsActivity;
import io.mbody360.tracker.track.activities.TrackTemperatureActivity;
import io.mbody360.tracker.track.fragments.CancelledTrackDayFragment;
import io.mbody360.tracker.track.fragments.DayInfoFragment;
import io.mbody360.tracker.track.fragments.EndTrackDayFragment;
import io.mbody360.tracker.track.fragments.MyProductsFragment;
import io.mbody360.tracker.track.fragments.RecommendedProductsFragment;
import io.mbody360.tracker.track.fragments.SingleGoalFragment;
import io.mbody360.tracker.track.fragments.TrackDayFragment;
import io.mbody360.tracker.track.fragments.TrackFragment;
import io.mbody360.tracker.track.fragments.graphs.ExerciseGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.FastingGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.MeditationGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.MoodGraphFragment;
import io.mbody360.tracker.track.fragments.graphs.SleepGraphFragment;
import io.mbody360.tracker.track.services.IntermittentFastingTimerService;

/**
 * Dagger generates the implementation; if any target here needs a binding that neither listed
 * module nor the parent graph supplies, the build fails rather than injecting null.
 */
@Subcomponent(modules = {TrackModule.class, FitbitModule.class})
public interface TrackComponent {

    //<editor-fold desc="Activities">
    void inject(TrackBaseActivity mActivity);

    // Dagger picks what to inject from the declared parameter type, so an object passed to an
    // overload for one of its supertypes gets only that supertype's members; call the overload for
    // the concrete class.
    void inject(TrackBodyActivity mActivity);

    void inject(TrackMeditationActivity mActivity);

    void inject(TrackSleepActivity mActivity);

    void inject(TrackNotesActivity mActivity);

    void inject(TrackMealsActivity mActivity);

    void inject(TrackMovementActivity mActivity);

    void inject(TrackEliminationActivity mActivity);

    void inject(TrackSupplementsActivity mActivity);

    void inject(TrackConditionActivity mActivity);

    void inject(TrackMedicationActivity mActivity);

    void inject(TrackMealActivity mActivity);

    // Declared outside the track package yet injected here, so its dependencies come from these
    // modules and share the day number.
    void inject(MedicationProductsActivity mActivity);

    void inject(TrackBloodPressureActivity mActivity);

    void inject(TrackTemperatureActivity mActivity);

    void inject(TrackBloodSugarActivity mActivity);

    void inject(MedicationSelectionActivity mActivity);
    //</editor-fold>


    //<editor-fold desc="Fragments">
    void inject(TrackDayFragment fragment);

    // The fragment overloads follow the same rule: one method per concrete class, and a newly
    // injected fragment needs its own overload here.
    void inject(TrackFragment mFragment);

    void inject(SingleGoalFragment mFragment);

    void inject(MeditationGraphFragment mFragment);

    void inject(SleepGraphFragment mFragment);

    void inject(FastingGraphFragment mFragment);

    void inject(MoodGraphFragment mFragment);

    void inject(ExerciseGraphFragment mFragment);

    void inject(DayInfoFragment mFragment);

    void inject(EndTrackDayFragment mFragment);

    void inject(RecommendedProductsFragment mFragment);

    void inject(MyProductsFragment mFragment);

    void inject(CancelledTrackDayFragment cancelledTrackDayFragment);
    //</editor-fold>

    void inject(IntermittentFastingTimerService mIntermittentFastingService);

    // Its QuickLinksPresenter is one of the few TrackModule bindings built without the day number,
    // so that number does not reach it.
    void inject(QuickLinksFragment mQuickLinksFragment);
}
