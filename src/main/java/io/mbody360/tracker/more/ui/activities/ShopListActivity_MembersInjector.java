/*
 * Wires a ShopListActivity's dependencies for Dagger: seven providers are stored, and
 * injectMembers pulls one value from each and writes it into the activity. Handler, plan selector
 * and events logger go to inherited fields through BaseActivity_MembersInjector; the named view
 * modifier, presenter, HTML formatter and Picasso image loader go to the activity's own fields
 * through the static setters below.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.more.ui.presenter.ShopListPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  /**
   * No provider is called before injectMembers, so what each field receives depends on the
   * binding's scope at injection time.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<ShopListPresenter> presenterProvider;

  private final Provider<HtmlFormatter> formatterProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The providers are assigned in parameter order; two of a type could be swapped without a
   * compile error, so keep this order in step with create.
   */
  public ShopListActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<ShopListPresenter> presenterProvider,
      Provider<HtmlFormatter> formatterProvider,
      Provider<Picasso> picassoProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector and does nothing but
   * call the constructor.
   */
  public static MembersInjector<ShopListActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<ShopListPresenter> presenterProvider,
      Provider<HtmlFormatter> formatterProvider,
      Provider<Picasso> picassoProvider) {
    return new ShopListActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, presenterProvider, formatterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(ShopListActivity instance) {
    // Inherited fields first, then the activity's own ones; every get() runs exactly once per
    // call, in this order.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // The view modifier is injected under its qualifier name before the presenter, formatter and
    // Picasso instance.
    injectViewModifier(instance, viewModifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @Named(value = "main_activity_view_modifier")
  public static void injectViewModifier(ShopListActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  public static void injectPresenter(ShopListActivity instance, ShopListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field assignment with no checks: a null formatter is stored as is, and a null instance
   * throws NullPointerException.
   */
  public static void injectFormatter(ShopListActivity instance, HtmlFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Same pattern for the Picasso field, which must be visible to this package.
   */
  public static void injectPicasso(ShopListActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
