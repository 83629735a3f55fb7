/*
 * Sets the injectable fields of a CategoriesActivity from five providers that are stored when the
 * injector is built. injectMembers takes one value from each provider. It passes the three fields
 * shared with the base activity to BaseActivity_MembersInjector and sets presenter and
 * viewModifier through its own static helpers, which can also be called directly with values
 * already in hand.
 */
package io.mbody360.tracker.recipes.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.recipes.ui.presenters.RecipesPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again;
   * whether get returns a shared or a new object depends on the binding behind it.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<RecipesPresenter> presenterProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  public CategoriesActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<RecipesPresenter> presenterProvider, Provider<ViewModifier> viewModifierProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModifierProvider = viewModifierProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<CategoriesActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<RecipesPresenter> presenterProvider, Provider<ViewModifier> viewModifierProvider) {
    return new CategoriesActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider,
        firebaseEventsLoggerProvider, presenterProvider, viewModifierProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // Base-activity fields are set first, then the two declared by CategoriesActivity; each
    // provider's get runs exactly once per call.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible within this package; the value is
   * stored as given, with no null check.
   */
  public static void injectPresenter(CategoriesActivity instance, RecipesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier marks that this ViewModifier must come from the binding named
   * main_activity_view_modifier rather than an unqualified one.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(CategoriesActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
