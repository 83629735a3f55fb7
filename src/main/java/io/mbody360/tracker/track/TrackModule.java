/*
 * Provides the tracking presenters and their TrackModel to Dagger. A module instance is created
 * with one day number, and most presenters take that number along with a TrackModel, so every
 * screen served by one subcomponent works on the same day. Inputs such as UserModel,
 * SharedPreferences, RxSharedPreferences, TimeHelper, UrlCreator, the unit system, the input
 * helper and the Fitbit types are not provided here and must come from FitbitModule or the parent
 * graph. No method carries a scope, so each injection request builds a new presenter and a new
 * TrackModel.
 */
package io.mbody360.tracker.track;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Provides;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.fitbit.FitbitModel;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.ConditionsPresenter;
import io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter;
import io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter;
import io.mbody360.tracker.track.presenters.CustomTemperaturePresenter;
import io.mbody360.tracker.track.presenters.DayInfoPresenter;
import io.mbody360.tracker.track.presenters.EliminationPresenter;
import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;
import io.mbody360.tracker.track.presenters.MealPresenter;
import io.mbody360.tracker.track.presenters.MealsPresenter;
import io.mbody360.tracker.track.presenters.MedicationEntryPresenter;
import io.mbody360.tracker.track.presenters.MedicationPresenter;
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter;
import io.mbody360.tracker.track.presenters.MovementPresenter;
import io.mbody360.tracker.track.presenters.MyProductsPresenter;
import io.mbody360.tracker.track.presenters.NotesPresenter;
import io.mbody360.tracker.track.presenters.PurchasedProductDetailsPresenter;
import io.mbody360.tracker.track.presenters.QuickLinksPresenter;
import io.mbody360.tracker.track.presenters.RecommendedProductsPresenter;
import io.mbody360.tracker.track.presenters.TrackBodyPresenter;
import io.mbody360.tracker.track.presenters.TrackDayPresenter;
import io.mbody360.tracker.track.presenters.TrackPresenter;
import io.mbody360.tracker.track.presenters.TrackSupplementsPresenter;
import io.mbody360.tracker.track.presenters.graphs.ExercisePresenter;
import io.mbody360.tracker.track.presenters.graphs.FastingPresenter;
import io.mbody360.tracker.track.presenters.graphs.MeditationPresenter;
import io.mbody360.tracker.track.presenters.graphs.MoodPresenter;
import io.mbody360.tracker.track.presenters.graphs.SleepPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

@dagger.Module
public class TrackModule {
    /**
     * Set once in the constructor and passed unchanged to the presenters; no range check is made,
     * so any int, including zero or negatives, reaches them.
     */
    private final int dayNumber;

    public TrackModule(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    /**
     * Takes only the user model, so this presenter does not depend on which day the module was
     * built for.
     */
    @Provides
    public TrackPresenter providesTrackPresenter(UserModel userModel) {
        return new TrackPresenter(userModel);
    }

    @Provides
    public TrackDayPresenter providesTrackDayPresenter(TrackModel model, UrlCreator urlCreator, SharedPreferences prefs,
                                                       TimeHelper timeHelper) {
        // Constructor order here is model, day, URL creator, preferences, time helper, unlike the
        // day-first order most presenters below use.
        return new TrackDayPresenter(model, dayNumber, urlCreator, prefs, timeHelper);
    }

    @Provides
    public TrackBodyPresenter providesTrackBodyPresenter(TrackModel model, SharedPreferences prefs) {
        return new TrackBodyPresenter(dayNumber, model, prefs);
    }

    @Provides
    public DayInfoPresenter providesDayInfoPresenter(TrackModel model) {
        return new DayInfoPresenter(dayNumber, model);
    }

    @Provides
    public ExercisePresenter providesExercisePresenter(TrackModel model) {
        return new ExercisePresenter(dayNumber, model);
    }

    @Provides
    public CustomTemperaturePresenter providesCustomTemperaturePresenter(TrackModel model) {
        return new CustomTemperaturePresenter(dayNumber, model);
    }


    @Provides
    public CustomBloodSugarPresenter providesCustomBloodSugarPresenter(TrackModel model) {
        return new CustomBloodSugarPresenter(dayNumber, model);
    }

    /**
     * Unlike the temperature and blood sugar presenters, this one also receives SharedPreferences.
     */
    @Provides
    public CustomBloodPressurePresenter providesCustomBloodPressurePresenter(TrackModel model, SharedPreferences prefs) {
        return new CustomBloodPressurePresenter(dayNumber, model, prefs);
    }

    @Provides
    public MovementPresenter providesMovementPresenter(TrackModel model, UserModel userModel, RxSharedPreferences preferences, FitbitModel fitbitModel, FitbitSDK fitbitSDK) {
        // Preferences go in before the user model, the reverse of this method's parameter order;
        // keep the constructor's order when editing.
        return new MovementPresenter(dayNumber, model, preferences,userModel, fitbitModel, fitbitSDK);
    }

    @Provides
    public EndTrackDayPresenter providesEndTrackDayPresenter(TrackModel model, UrlCreator urlCreator, RxSharedPreferences preferences) {
        // Also gets the URL creator and Rx preferences, with the day number passed first.
        return new EndTrackDayPresenter(dayNumber, model, urlCreator, preferences);
    }

    @Provides
    public MealPresenter providesMealPresenter(TrackModel model, TimeHelper timeHelper) {
        return new MealPresenter(dayNumber, model, timeHelper);
    }

    /**
     * Dagger keys the binding by the MealsPresenter return type, so the method name does not
     * affect which presenter is injected.
     */
    @Provides
    public MealsPresenter providesNutritionCategoriesPresenter(TrackModel model) {
        return new MealsPresenter(dayNumber, model);
    }

    @Provides
    public MoodPresenter providesMoodPresenter(TrackModel model) {
        return new MoodPresenter(dayNumber, model);
    }

    /**
     * Meditation and Sleep here are the graph presenters; presenters with the same simple names in
     * the track presenters package are bound below under fully qualified names, so both kinds can
     * be injected.
     */
    @Provides
    public MeditationPresenter providesMeditationGraphPresenter(TrackModel model) {
        return new MeditationPresenter(dayNumber, model);
    }

    @Provides
    public SleepPresenter providesSleepGraphPresenter(TrackModel model) {
        return new SleepPresenter(dayNumber, model);
    }

    @Provides
    public FastingPresenter providesFastingGraphPresenter(TrackModel model) {
        return new FastingPresenter(dayNumber, model);
    }

    @Provides
    public EliminationPresenter providesEliminationPresenter(TrackModel model) {
        return new EliminationPresenter(dayNumber, model);
    }

    /**
     * Needs the unit system and input helper besides the model and day, unlike the graph presenter
     * of the same simple name.
     */
    @Provides
    public io.mbody360.tracker.track.presenters.SleepPresenter providesSleepPresenter(TrackModel model, EMBUnitSystem unitSystem, InputHelper inputHelper) {
        return new io.mbody360.tracker.track.presenters.SleepPresenter(dayNumber, model, unitSystem, inputHelper);
    }

    @Provides
    public NotesPresenter providesNotesPresenter(TrackModel model, TimeHelper timeHelper) {
        return new NotesPresenter(dayNumber, model, timeHelper);
    }

    @Provides
    public ConditionsPresenter providesConditionsPresenter(TrackModel model) {
        return new ConditionsPresenter(dayNumber, model);
    }

    @Provides
    public MedicationPresenter providesMedicationPresenter(TrackModel model) {
        return new MedicationPresenter(dayNumber, model);
    }

    @Provides
    public MedicationEntryPresenter providesMedicationEntryPresenter(TrackModel model) {
        return new MedicationEntryPresenter(dayNumber, model);
    }

    @Provides
    public RecommendedProductsPresenter providesRecommendedProductsPresenter(TrackModel model) {
        return new RecommendedProductsPresenter(dayNumber, model);
    }

    @Provides
    public MyProductsPresenter providesMyProductsPresenter(TrackModel model) {
        return new MyProductsPresenter(dayNumber, model);
    }

    /**
     * Fully qualified to tell it apart from the graph MeditationPresenter bound above; Dagger
     * treats the two as separate keys.
     */
    @Provides
    public io.mbody360.tracker.track.presenters.MeditationPresenter providesMeditationPresenter(TrackModel model) {
        return new io.mbody360.tracker.track.presenters.MeditationPresenter(dayNumber, model);
    }

    @Provides
    public TrackSupplementsPresenter providesSupplementsPresenter(TrackModel model) {
        return new TrackSupplementsPresenter(dayNumber, model);
    }

    /**
     * This presenter and the medication selection one are built from the model alone, so the day
     * number does not reach them.
     */
    @Provides
    public PurchasedProductDetailsPresenter providesPurchasedProductDetailsPresenter(TrackModel model) {
        return new PurchasedProductDetailsPresenter(model);
    }

    @Provides
    public MedicationSelectionPresenter providesMedicationSelectionPresenter(TrackModel model) {
        return new MedicationSelectionPresenter(model);
    }

    @Provides
    public QuickLinksPresenter providesQuickLinksPresenter(TrackModel model,TimeHelper timeHelper,SharedPreferences sharedPreferences) {
        // Preferences go before the time helper in the constructor, the reverse of the parameter
        // list.
        return new QuickLinksPresenter(model,sharedPreferences,timeHelper);
    }

    /**
     * Every provider above that takes a TrackModel resolves it here; with no scope, each call
     * wraps the UserModel binding in a new TrackModel, so presenters do not share one.
     */
    @Provides
    public TrackModel providesTrackModel(UserModel userModel){
        return new TrackModel(userModel);
    }
}
