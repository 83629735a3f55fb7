/*
 * Sets up a GoalsActivity's dependencies for Dagger: seven providers are kept, and injectMembers
 * draws one value from each and assigns it to the activity. Values for inherited fields go through
 * BaseActivity_MembersInjector, and the view modifier, presenter, unit system and input helper go
 * through the static setters here. Those setters can also be called on their own with values
 * already in hand, since they only assign fields.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class GoalsActivity_MembersInjector implements MembersInjector<GoalsActivity> {
  /**
   * Each provider is queried once per injectMembers call, never in the constructor, so the
   * activity gets whatever the binding yields at injection time.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<GoalsPresenter> presenterProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  /**
   * The argument order must match create and the field list: swapping two providers of the same
   * type, such as two ViewModifier sources, would still compile.
   */
  public GoalsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<GoalsPresenter> presenterProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.presenterProvider = presenterProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  public static MembersInjector<GoalsActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<GoalsPresenter> presenterProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    return new GoalsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, presenterProvider, unitSystemProvider, inputHelperProvider);
  }

  @Override
  public void injectMembers(GoalsActivity instance) {
    // Inherited fields are filled first, then the activity's own fields in declaration order.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
  }

  @Named(value = "main_activity_view_modifier")
  public static void injectViewModifier(GoalsActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  public static void injectPresenter(GoalsActivity instance, GoalsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the value as given, null included, without checks; the field must be reachable from
   * this package for the assignment to compile.
   */
  public static void injectUnitSystem(GoalsActivity instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  public static void injectInputHelper(GoalsActivity instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }
}
