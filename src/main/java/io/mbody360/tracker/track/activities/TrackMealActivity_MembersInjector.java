/*
 * Assigns the eight dependencies of a TrackMealActivity for Dagger. Providers are captured at
 * construction, and each injectMembers call resolves them and writes the results into the
 * activity. The three base-activity fields go first, through BaseActivity_MembersInjector. Then
 * the MealPresenter, view modifier, unit system, input helper and URL creator are set through this
 * class's own static setters. Those setters assign directly to the activity's fields, so the
 * fields must be reachable from this package.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.MealPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class TrackMealActivity_MembersInjector implements MembersInjector<TrackMealActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<MealPresenter> presenterProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Parameter order differs from the sibling injectors: the presenter provider comes fourth, ahead
   * of the view modifier. Create passes its arguments in this same order.
   */
  public TrackMealActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MealPresenter> presenterProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  public static MembersInjector<TrackMealActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MealPresenter> presenterProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new TrackMealActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        presenterProvider,
        viewModifierProvider,
        unitSystemProvider,
        inputHelperProvider,
        urlCreatorProvider);
  }

  @Override
  public void injectMembers(TrackMealActivity instance) {
    // Fields are written in the order listed, so the presenter is stored before the view modifier,
    // unit system, input helper and URL creator. Each get() runs just before its own assignment,
    // so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the whole injector.
   */
  public static void injectPresenter(TrackMealActivity instance, MealPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier names the ViewModifier binding meant for this field, the one under
   * main_activity_view_modifier. The parameter is a plain ViewModifier, so a provider of a
   * different ViewModifier would still compile.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(TrackMealActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  public static void injectUnitSystem(TrackMealActivity instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  public static void injectInputHelper(TrackMealActivity instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }

  /**
   * No null check is made, so a null URL creator is stored as is.
   */
  public static void injectUrlCreator(TrackMealActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
