/*
 * Fills the injectable fields of a PlanActivity from five providers held since construction.
 * injectMembers sets the base-activity handler, plan selector and Firebase logger through
 * BaseActivity_MembersInjector, and then sets the plan presenter followed by the named view
 * modifier. The static inject methods assign single package-visible fields, so they can also be
 * used without the provider-backed injectMembers path.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.PlanPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  /**
   * This provider is the only source of the activity's PlanPresenter, so its scoping decides
   * whether two plan activities share a presenter.
   */
  private final Provider<PlanPresenter> presenterProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  public PlanActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanPresenter> presenterProvider, Provider<ViewModifier> viewModifierProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModifierProvider = viewModifierProvider;
  }

  public static MembersInjector<PlanActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanPresenter> presenterProvider, Provider<ViewModifier> viewModifierProvider) {
    return new PlanActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, viewModifierProvider);
  }

  @Override
  public void injectMembers(PlanActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  public static void injectPresenter(PlanActivity instance, PlanPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The same qualifier as on the main and chat injectors, so a change to that named binding
   * affects all three activities at once.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(PlanActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
