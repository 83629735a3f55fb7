/*
 * Writes the eight dependencies of a TrackEliminationActivity for Dagger. The injector stores one
 * provider per dependency at construction, and injectMembers fetches a value from each and assigns
 * it to the activity. The handler, plan selector and events logger go through
 * BaseActivity_MembersInjector first. Every other field, including the view modifier, unit system
 * and input helper, is set by this class's own static methods, which assign straight to the
 * activity's fields. Those static methods can also be called one at a time, without an injector
 * instance.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.EliminationPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class TrackEliminationActivity_MembersInjector implements MembersInjector<TrackEliminationActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<EliminationPresenter> presenterProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Arguments are positional, and here the presenter provider comes before the input helper
   * provider, so callers must follow this order rather than the one used by sibling injectors.
   * Create forwards them in the same sequence.
   */
  public TrackEliminationActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<EliminationPresenter> presenterProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.presenterProvider = presenterProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  public static MembersInjector<TrackEliminationActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<EliminationPresenter> presenterProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new TrackEliminationActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider,
        unitSystemProvider,
        presenterProvider,
        inputHelperProvider,
        urlCreatorProvider);
  }

  @Override
  public void injectMembers(TrackEliminationActivity instance) {
    // Inherited fields are filled before the activity's own, so each later assignment happens
    // after the base handler, plan selector and logger are already set. If a get() throws, the
    // fields after it stay unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // Unlike the condition and meditation injectors, this class assigns the view modifier, unit
    // system and input helper through its own methods on the elimination activity rather than
    // through TrackBaseActivity_MembersInjector.
    injectViewModifier(instance, viewModifierProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  @Named("main_activity_view_modifier")
  public static void injectViewModifier(TrackEliminationActivity instance,
      ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  public static void injectUnitSystem(TrackEliminationActivity instance,
      EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  /**
   * Assigns the presenter directly, so the field must be visible from this package.
   */
  public static void injectPresenter(TrackEliminationActivity instance,
      EliminationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInputHelper(TrackEliminationActivity instance,
      InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }

  /**
   * Like the other setters, it assigns whatever it receives without checks, so a null argument
   * leaves the field null.
   */
  public static void injectUrlCreator(TrackEliminationActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
