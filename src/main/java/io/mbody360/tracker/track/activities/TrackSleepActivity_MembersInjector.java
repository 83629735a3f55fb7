/*
 * Fills the dependency fields of a TrackSleepActivity from eight providers held by the injector.
 * injectMembers fetches each value with get() and first writes three base activity fields. It then
 * writes three track base fields via TrackBaseActivity_MembersInjector, and finally the presenter
 * and URL creator through the static setters here. The setters write the activity fields directly
 * and can also be called alone to set one field.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.SleepPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackSleepActivity_MembersInjector implements MembersInjector<TrackSleepActivity> {
  /**
   * Providers are only stored here and none is called until injectMembers, so building the
   * injector creates no dependency.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<SleepPresenter> presenterProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public TrackSleepActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<SleepPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  /**
   * Static factory that hands its eight providers, unchanged and in constructor order, to a new
   * injector.
   */
  public static MembersInjector<TrackSleepActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<SleepPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new TrackSleepActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider, urlCreatorProvider);
  }

  @Override
  public void injectMembers(TrackSleepActivity instance) {
    // Fields are set from the most general class to the most specific. If a provider throws,
    // fields assigned earlier stay set and later ones stay unassigned. A null result is stored
    // without a check.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // These three fields have their setters in TrackBaseActivity_MembersInjector rather than in
    // this class.
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  /**
   * Assigns the presenter directly, so the field must not be private or this package-level access
   * would not compile.
   */
  public static void injectPresenter(TrackSleepActivity instance, SleepPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlCreator(TrackSleepActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
