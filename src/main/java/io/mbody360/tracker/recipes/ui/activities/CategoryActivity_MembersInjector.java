/*
 * Sets the injectable fields of a CategoryActivity from six stored providers. On each
 * injectMembers call, the handler, plan selector and events logger go to
 * BaseActivity_MembersInjector. The CategoryPresenter, Picasso and ViewModifier are written by
 * this class's static helpers. Those helpers are public, so a caller can set one field without
 * building an injector.
 */
package io.mbody360.tracker.recipes.ui.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.recipes.ui.presenters.CategoryPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  /**
   * The presenter type here is CategoryPresenter, not the RecipesPresenter used for the categories
   * list.
   */
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  public CategoryActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CategoryPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<ViewModifier> viewModifierProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.viewModifierProvider = viewModifierProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as
   * MembersInjector<CategoryActivity>.
   */
  public static MembersInjector<CategoryActivity> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CategoryPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<ViewModifier> viewModifierProvider) {
    return new CategoryActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider,
        firebaseEventsLoggerProvider, presenterProvider, picassoProvider, viewModifierProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // Inherited fields are filled before the subclass fields; each provider is asked for one value
    // per call.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Picasso is fetched from its provider on every injection, so the activity holds whatever
    // instance the binding supplies at that moment.
    injectPicasso(instance, picassoProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  /**
   * Direct field writes like this one require presenter, picasso and viewModifier to be
   * non-private fields reachable from this package.
   */
  public static void injectPresenter(CategoryActivity instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(CategoryActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The qualifier names which ViewModifier binding satisfies this parameter: the one registered as
   * main_activity_view_modifier.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(CategoryActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
