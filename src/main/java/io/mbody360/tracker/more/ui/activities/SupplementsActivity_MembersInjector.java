/*
 * Fills a SupplementsActivity's dependency fields for Dagger with the same five kinds of
 * dependency as the single-supplement screen, each with its own SupplementsPresenter.
 * injectMembers takes one value from each provider: three go to inherited fields through
 * BaseActivity_MembersInjector, and the named view modifier and presenter go to the activity's own
 * fields.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.more.ui.presenter.SupplementsPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class SupplementsActivity_MembersInjector implements MembersInjector<SupplementsActivity> {
  /**
   * Each field is a provider, queried only inside injectMembers, so one injector can fill several
   * activity instances.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<SupplementsPresenter> presenterProvider;

  /**
   * Stores the providers in parameter order and calls none of them; the order has to agree with
   * create.
   */
  public SupplementsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<SupplementsPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupplementsActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<SupplementsPresenter> presenterProvider) {
    return new SupplementsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupplementsActivity instance) {
    // Inherited fields are written first, then the view modifier and presenter, with one get() per
    // provider per call.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @Named(value = "main_activity_view_modifier")
  public static void injectViewModifier(SupplementsActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  /**
   * Stores the presenter as given, null included; a null instance makes the assignment throw
   * NullPointerException.
   */
  public static void injectPresenter(SupplementsActivity instance, SupplementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
