/*
 * Fills the injectable fields of a WebViewActivity from four providers. injectMembers first sets
 * the three fields declared on the base activity through BaseActivity_MembersInjector, then this
 * activity's own viewModifier. Each provider is asked for a value on every injectMembers call, so
 * whether instances are shared depends on how each binding is scoped. The create method only
 * bundles the providers into a new injector.
 */
package io.mbody360.tracker.webView;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  public WebViewActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider) {
    return new WebViewActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class fields are set before the subclass field, matching the order the class hierarchy
    // declares them in.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  /**
   * The qualifier names which ViewModifier binding supplies this field. The static form writes the
   * field directly, so viewModifier must stay accessible from this package.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(WebViewActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
