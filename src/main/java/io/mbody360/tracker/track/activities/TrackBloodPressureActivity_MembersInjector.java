/*
 * Fills a TrackBloodPressureActivity in three layers: the BaseActivity fields, then the
 * TrackBaseActivity fields, then its own presenter. The middle layer calls
 * TrackBaseActivity_MembersInjector's static setters directly rather than building a
 * TrackBaseActivity_MembersInjector instance. Seven providers are captured at construction, and
 * each injection pulls one value from each of them, in order.
 */
package io.mbody360.tracker.track.activities;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter;

/**
 * Immutable, since all seven fields are final, so one injector can be reused across activity
 * instances.
 */
public final class TrackBloodPressureActivity_MembersInjector implements MembersInjector<TrackBloodPressureActivity> {
  private final javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider;
  private final javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider;
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider;
  /**
   * This provider is typed as CustomBloodPressurePresenter, and that type is what the presenter
   * setter at the bottom of this class accepts.
   */
  private final javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter> presenterProvider;

  /**
   * Parameters 1 to 6 repeat TrackBaseActivity_MembersInjector's constructor list in the same
   * order, and the presenter is appended last.
   */
  public TrackBloodPressureActivity_MembersInjector(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. Its positional order must match the
   * constructor's.
   */
  public static dagger.MembersInjector<TrackBloodPressureActivity> create(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter> presenterProvider) {
    return new TrackBloodPressureActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider);
  }

  /**
   * The inherited fields are filled before the presenter. By the time presenter is assigned, all
   * six fields from the two parent layers already hold their providers' values.
   */
  @Override
  public void injectMembers(TrackBloodPressureActivity instance) {
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // Reuses the parent's setter instead of writing the field itself. The viewModifierProvider
    // handed in must therefore supply the value that setter's
    // @Named("main_activity_view_modifier") marks.
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    // The only field specific to this activity.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the presenter directly in the activity without checking it. A null instance makes the
   * assignment throw a NullPointerException.
   */
  public static void injectPresenter(TrackBloodPressureActivity instance,
      CustomBloodPressurePresenter presenter) {
    instance.presenter = presenter;
  }
}
