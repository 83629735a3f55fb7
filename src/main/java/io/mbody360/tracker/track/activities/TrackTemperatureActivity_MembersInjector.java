/*
 * Fills the dependency fields of a TrackTemperatureActivity from seven providers kept by the
 * injector. When injectMembers runs it fetches each value with get() and first writes the base
 * activity fields. It then writes the view modifier, unit system and input helper via
 * TrackBaseActivity_MembersInjector. Last, it writes a CustomTemperaturePresenter into the
 * presenter field through the setter here.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.CustomTemperaturePresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackTemperatureActivity_MembersInjector implements MembersInjector<TrackTemperatureActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  /**
   * The presenter type here is CustomTemperaturePresenter, and injectPresenter accepts only that
   * type, so the activity's field must be able to hold it.
   */
  private final Provider<CustomTemperaturePresenter> presenterProvider;

  public TrackTemperatureActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<CustomTemperaturePresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards the seven providers unchanged, in constructor order.
   */
  public static MembersInjector<TrackTemperatureActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<CustomTemperaturePresenter> presenterProvider) {
    return new TrackTemperatureActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrackTemperatureActivity instance) {
    // General fields come before specific ones. Nothing here checks provider results, so a null is
    // stored as is. A throwing provider leaves the fields before it set and the rest unassigned.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // These three setters belong to TrackBaseActivity_MembersInjector; this class only adds the
    // presenter.
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write that can be used on its own, for example to set a presenter on an
   * instance built without the injector.
   */
  public static void injectPresenter(TrackTemperatureActivity instance,
      CustomTemperaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
