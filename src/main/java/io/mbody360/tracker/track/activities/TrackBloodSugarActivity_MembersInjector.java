/*
 * Fills a TrackBloodSugarActivity with the same BaseActivity and TrackBaseActivity layers as the
 * other Track injectors. It then adds a second EMBUnitSystem, a second InputHelper, both qualified
 * "BloodSugar", and a presenter. The activity thus ends up holding two unit systems and two input
 * helpers, each taken from its own provider. Nothing here ties one member of a pair to the other:
 * whether they are the same object depends only on the bindings behind the providers.
 */
package io.mbody360.tracker.track.activities;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

/**
 * All nine fields are final providers, so the injector stays unchanged and can be applied to many
 * activities.
 */
public final class TrackBloodSugarActivity_MembersInjector implements MembersInjector<TrackBloodSugarActivity> {
  private final javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider;
  private final javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider;
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider;
  /**
   * Same type as unitSystemProvider, so only its position and the "BloodSugar" qualifier on its
   * setter tell the two apart.
   */
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider;
  /**
   * Likewise shares its type with inputHelperProvider. It is the "BloodSugar" InputHelper, not the
   * unqualified one.
   */
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider;
  private final javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter> presenterProvider;

  /**
   * Arguments 5 and 7 are both Provider of EMBUnitSystem, and 6 and 8 are both Provider of
   * InputHelper. Passing 5 and 7 swapped still compiles, but then bloodSugarUnitSystem gets the
   * unqualified value and unitSystem gets the "BloodSugar" one.
   */
  public TrackBloodSugarActivity_MembersInjector(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.bloodSugarUnitSystemProvider = bloodSugarUnitSystemProvider;
    this.bloodSugarInputHelperProvider = bloodSugarInputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Positional like the constructor, so the same swap risk between the same-typed pairs applies
   * here.
   */
  public static dagger.MembersInjector<TrackBloodSugarActivity> create(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.views.ViewModifier> viewModifierProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> bloodSugarUnitSystemProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> bloodSugarInputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter> presenterProvider) {
    return new TrackBloodSugarActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, bloodSugarUnitSystemProvider, bloodSugarInputHelperProvider, presenterProvider);
  }

  /**
   * The order runs BaseActivity fields, TrackBaseActivity fields, the "BloodSugar" pair, then the
   * presenter. Each provider is read exactly once.
   */
  @Override
  public void injectMembers(TrackBloodSugarActivity instance) {
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    io.mbody360.tracker.track.activities.TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    // Written after the unqualified unitSystem and inputHelper, so the activity holds both
    // versions at once rather than one replacing the other.
    injectBloodSugarUnitSystem(instance, bloodSugarUnitSystemProvider.get());
    injectBloodSugarInputHelper(instance, bloodSugarInputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The qualifier marks this setter as the one for the "BloodSugar" EMBUnitSystem. The value
   * itself still comes from whichever provider was given in position 7.
   */
  @javax.inject.Named("BloodSugar")
  public static void injectBloodSugarUnitSystem(TrackBloodSugarActivity instance,
      EMBUnitSystem bloodSugarUnitSystem) {
    instance.bloodSugarUnitSystem = bloodSugarUnitSystem;
  }

  /**
   * Same rule for InputHelper: its value comes from the provider in position 8.
   */
  @javax.inject.Named("BloodSugar")
  public static void injectBloodSugarInputHelper(TrackBloodSugarActivity instance,
      InputHelper bloodSugarInputHelper) {
    instance.bloodSugarInputHelper = bloodSugarInputHelper;
  }

  /**
   * Unqualified. It writes the given presenter directly, and a null instance makes the assignment
   * throw a NullPointerException.
   */
  public static void injectPresenter(TrackBloodSugarActivity instance,
      CustomBloodSugarPresenter presenter) {
    instance.presenter = presenter;
  }
}
