/*
 * Fills the dependency fields of a TrackConditionActivity for Dagger. The constructor or create
 * stores seven providers, and injectMembers later pulls one value from each and writes it into the
 * activity. Values go in three groups, in this order: the handler, plan selector and events logger
 * through BaseActivity_MembersInjector; the view modifier, unit system and input helper through
 * TrackBaseActivity_MembersInjector; and last the ConditionsPresenter through this class's own
 * injectPresenter. No value is fetched until injectMembers runs, so building the injector only
 * stores references.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.ConditionsPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackConditionActivity_MembersInjector implements MembersInjector<TrackConditionActivity> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks for a value
   * through get(). Whether that value is a new object or a shared one depends on the binding's
   * scope, not on this class.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<ConditionsPresenter> presenterProvider;

  public TrackConditionActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<ConditionsPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackConditionActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<ConditionsPresenter> presenterProvider) {
    return new TrackConditionActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider,
        unitSystemProvider,
        inputHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TrackConditionActivity instance) {
    // Supertype fields are filled before the subtype's, so the inherited handler, plan selector
    // and logger are already set when the presenter is stored. Each get() runs just before its own
    // assignment, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the presenter alone can be set without creating an injector. It writes
   * the field directly with no null check, so a null argument leaves the field null. The field
   * must also be reachable from this package.
   */
  public static void injectPresenter(TrackConditionActivity instance,
      ConditionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
