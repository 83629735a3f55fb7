/*
 * Sets the injectable fields of a RecipesFromDayActivity using the same six dependencies and the
 * same order as the category screen. The three base-activity values are handed to
 * BaseActivity_MembersInjector. This class then writes a CategoryPresenter, a Picasso instance and
 * the named ViewModifier itself. Every dependency comes from a provider fixed at construction and
 * read once per injectMembers call.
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

public final class RecipesFromDayActivity_MembersInjector implements MembersInjector<RecipesFromDayActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  /**
   * Takes a CategoryPresenter, the same presenter type that CategoryActivity receives.
   */
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  public RecipesFromDayActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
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
   * Static factory mirroring the constructor argument for argument; the argument order must match
   * the constructor's.
   */
  public static MembersInjector<RecipesFromDayActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CategoryPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<ViewModifier> viewModifierProvider) {
    return new RecipesFromDayActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider,
        firebaseEventsLoggerProvider, presenterProvider, picassoProvider, viewModifierProvider);
  }

  @Override
  public void injectMembers(RecipesFromDayActivity instance) {
    // Order matters only in that base-class setters run before this activity's own fields; no step
    // reads a value set by another.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Whatever the Picasso provider returns is assigned, including null, since the helper does not
    // check it.
    injectPicasso(instance, picassoProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  /**
   * Public and static so the presenter can be set on an existing instance without going through
   * injectMembers.
   */
  public static void injectPresenter(RecipesFromDayActivity instance,
      CategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(RecipesFromDayActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The qualifier binds this parameter to the ViewModifier named main_activity_view_modifier.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(RecipesFromDayActivity instance,
      ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
