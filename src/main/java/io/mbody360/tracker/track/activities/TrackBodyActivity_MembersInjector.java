/*
 * Fills a TrackBodyActivity with the BaseActivity and TrackBaseActivity layers, then its own
 * presenter, a URL creator and a "BloodSugar" unit system and input helper. Ten providers are
 * captured at construction, and each injectMembers call reads every one of them once. The
 * "BloodSugar" pair mirrors the one in TrackBloodSugarActivity_MembersInjector. The setters here
 * are separate because they take a TrackBodyActivity, so they write that class's own fields.
 */
package io.mbody360.tracker.track.activities;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.TrackBodyPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

/**
 * Immutable after construction, so a single instance can fill any number of TrackBodyActivity
 * objects.
 */
public final class TrackBodyActivity_MembersInjector implements MembersInjector<TrackBodyActivity> {
  private final javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider;
  private final javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider;
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider;
  /**
   * Typed as TrackBodyPresenter, which is what injectPresenter below accepts.
   */
  private final javax.inject.Provider<io.mbody360.tracker.track.presenters.TrackBodyPresenter> presenterProvider;
  private final javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider;
  /**
   * Shares its type with unitSystemProvider, so only its position distinguishes the "BloodSugar"
   * unit system from the unqualified one.
   */
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider;
  /**
   * Shares its type with inputHelperProvider and is told apart from it only by position.
   */
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider;

  /**
   * The same-typed pairs sit far apart: 5 and 9 are both Provider of EMBUnitSystem, and 6 and 10
   * are both Provider of InputHelper. Swapping either pair still compiles but fills the fields
   * with the wrong qualified values.
   */
  public TrackBodyActivity_MembersInjector(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.TrackBodyPresenter> presenterProvider, 
      javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.bloodSugarUnitSystemProvider = bloodSugarUnitSystemProvider;
    this.bloodSugarInputHelperProvider = bloodSugarInputHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor. Its positional order must match the
   * constructor's.
   */
  public static dagger.MembersInjector<TrackBodyActivity> create(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.TrackBodyPresenter> presenterProvider, 
      javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider) {
    return new TrackBodyActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider, urlCreatorProvider, bloodSugarUnitSystemProvider, bloodSugarInputHelperProvider);
  }

  /**
   * Parent layers first, then this activity's four fields. After the call the activity holds both
   * an unqualified and a "BloodSugar" unit system and input helper, each taken from its own
   * provider.
   */
  @Override
  public void injectMembers(TrackBodyActivity instance) {
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    // The activity-specific fields start here. None of these setters checks for null.
    injectPresenter(instance, presenterProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
    injectBloodSugarUnitSystem(instance, bloodSugarUnitSystemProvider.get());
    injectBloodSugarInputHelper(instance, bloodSugarInputHelperProvider.get());
  }

  /**
   * Writes the presenter directly. A null instance makes the assignment throw a
   * NullPointerException.
   */
  public static void injectPresenter(TrackBodyActivity instance, TrackBodyPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the UrlCreator as given. The binding behind urlCreatorProvider decides whether it is
   * shared with other activities.
   */
  public static void injectUrlCreator(TrackBodyActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }

  /**
   * The "BloodSugar" qualifier selects which EMBUnitSystem binding belongs here. The value comes
   * from the provider passed in position 9.
   */
  @javax.inject.Named("BloodSugar")
  public static void injectBloodSugarUnitSystem(TrackBodyActivity instance,
      EMBUnitSystem bloodSugarUnitSystem) {
    instance.bloodSugarUnitSystem = bloodSugarUnitSystem;
  }

  /**
   * The "BloodSugar" InputHelper. Its value comes from the provider passed in position 10.
   */
  @javax.inject.Named("BloodSugar")
  public static void injectBloodSugarInputHelper(TrackBodyActivity instance,
      InputHelper bloodSugarInputHelper) {
    instance.bloodSugarInputHelper = bloodSugarInputHelper;
  }
}
