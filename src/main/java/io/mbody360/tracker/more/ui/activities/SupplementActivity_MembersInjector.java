/*
 * Fills a SupplementActivity's dependency fields for Dagger: five providers are kept, and
 * injectMembers asks each for one value. Three values go to inherited fields through
 * BaseActivity_MembersInjector, and the named view modifier and the presenter go to the activity's
 * own fields through the static setters here.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.more.ui.presenter.SupplementPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class SupplementActivity_MembersInjector implements MembersInjector<SupplementActivity> {
  /**
   * Providers rather than values are stored, so a value is fetched from each one per injection,
   * never when the injector is built.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<SupplementPresenter> presenterProvider;

  public SupplementActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<SupplementPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector for the given providers; nothing is cached or shared between calls of
   * create.
   */
  public static MembersInjector<SupplementActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<SupplementPresenter> presenterProvider) {
    return new SupplementActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupplementActivity instance) {
    // Base-class fields are set before the activity's own; each provider is asked once, in this
    // order.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @Named(value = "main_activity_view_modifier")
  public static void injectViewModifier(SupplementActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  /**
   * Assigns the presenter field directly with no null check; the field must not be private, since
   * this class writes it from the same package.
   */
  public static void injectPresenter(SupplementActivity instance, SupplementPresenter presenter) {
    instance.presenter = presenter;
  }
}
