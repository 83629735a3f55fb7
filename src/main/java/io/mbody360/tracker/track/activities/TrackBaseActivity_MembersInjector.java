/*
 * Injects TrackBaseActivity's fields: first the three BaseActivity ones through
 * BaseActivity_MembersInjector, then its own view modifier, unit system and input helper. Its
 * static setters are also the shared entry point for the blood pressure, blood sugar and body
 * injectors in this package, which call them directly on their own activities. A change to a
 * setter here therefore changes how all of those activities are filled.
 */
package io.mbody360.tracker.track.activities;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.views.ViewModifier;

/**
 * Immutable after construction, since every field is a final provider, so one instance can inject
 * many activities.
 */
public final class TrackBaseActivity_MembersInjector implements MembersInjector<TrackBaseActivity> {
  private final javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider;
  private final javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider;
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider;

  /**
   * The six providers are kept in declaration order. injectMembers reads each exactly once per
   * activity.
   */
  public TrackBaseActivity_MembersInjector(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  /**
   * Static factory matching the constructor argument for argument. Arguments are positional, so
   * their order must not change.
   */
  public static dagger.MembersInjector<TrackBaseActivity> create(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider) {
    return new TrackBaseActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider);
  }

  /**
   * Parent-class fields are set before this class's own, in the same order the subclass injectors
   * use when they repeat these calls.
   */
  @Override
  public void injectMembers(TrackBaseActivity instance) {
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
  }

  @javax.inject.Named("main_activity_view_modifier")
  public static void injectViewModifier(TrackBaseActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  /**
   * Takes any TrackBaseActivity, so subclass injectors can pass their own activity type and reach
   * this same field. A null instance makes the assignment throw a NullPointerException.
   */
  public static void injectUnitSystem(TrackBaseActivity instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  /**
   * Unqualified, like injectUnitSystem. It writes the value it is given without checking it, null
   * included.
   */
  public static void injectInputHelper(TrackBaseActivity instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }
}
