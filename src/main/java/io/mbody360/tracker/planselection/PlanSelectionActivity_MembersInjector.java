/*
 * Fills the injectable fields of a PlanSelectionActivity from four providers. injectMembers first
 * sets the main-thread handler, plan selector and events logger through
 * BaseActivity_MembersInjector's static helpers, then assigns the presenter field directly. Each
 * call asks every provider for a value once, so whether instances are shared is decided by the
 * providers, not here.
 */
package io.mbody360.tracker.planselection;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can serve any number of activity instances.
 */
public final class PlanSelectionActivity_MembersInjector implements MembersInjector<PlanSelectionActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<PlanSelectionPresenter> presenterProvider;

  public PlanSelectionActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanSelectionPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanSelectionActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanSelectionPresenter> presenterProvider) {
    return new PlanSelectionActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanSelectionActivity instance) {
    // Base-activity members are set before the presenter; the presenter is the only field here
    // that belongs to PlanSelectionActivity itself.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set the presenter without an injector instance; it writes the field with
   * no null check.
   */
  public static void injectPresenter(PlanSelectionActivity instance,
      PlanSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
