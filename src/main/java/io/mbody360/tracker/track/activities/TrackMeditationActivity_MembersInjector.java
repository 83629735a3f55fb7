/*
 * Fills the seven dependency fields of a TrackMeditationActivity for Dagger. The constructor or
 * create stores one provider per dependency, and injectMembers later resolves each one and assigns
 * it. Base-activity fields go first, through BaseActivity_MembersInjector. Then come the view
 * modifier, unit system and input helper, through TrackBaseActivity_MembersInjector. The
 * MeditationPresenter comes last, through injectPresenter. Only the presenter is written by code
 * in this class.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.MeditationPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackMeditationActivity_MembersInjector implements MembersInjector<TrackMeditationActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  /**
   * Held as a provider, so the presenter is obtained only when injectMembers runs, not when the
   * injector is created.
   */
  private final Provider<MeditationPresenter> presenterProvider;

  public TrackMeditationActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MeditationPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that forwards the providers unchanged, in constructor order.
   */
  public static MembersInjector<TrackMeditationActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MeditationPresenter> presenterProvider) {
    return new TrackMeditationActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider,
        unitSystemProvider,
        inputHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TrackMeditationActivity instance) {
    // Base fields come before the track fields and the presenter. A provider that throws stops the
    // method and leaves the remaining fields unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the presenter field must be reachable from
   * this package.
   */
  public static void injectPresenter(TrackMeditationActivity instance,
      MeditationPresenter presenter) {
    instance.presenter = presenter;
  }
}
