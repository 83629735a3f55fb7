/*
 * Fills three fields of a BaseActivity from Dagger providers: a main-thread Handler, a
 * PlanSelector and a FirebaseEventsLogger. injectMembers takes one value from each provider and
 * hands it to a static setter, which writes the field directly. The static setters can also be
 * called alone with a value already in hand.
 */
package io.mbody360.tracker.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * gives a new object or a shared one depends on the provider's binding.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public BaseActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new BaseActivity_MembersInjector(
        mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The order is handler, plan selector, then logger; each get runs here, so a provider that
    // throws leaves the later fields unset.
    injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectPlanSelector(instance, planSelectorProvider.get());
    injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
  }

  /**
   * The qualifier ties this setter to the Handler binding named main_thread_handler, not to any
   * other Handler.
   */
  @Named("main_thread_handler")
  public static void injectMainThreadHandler(BaseActivity instance, Handler mainThreadHandler) {
    // The field is assigned directly, so it must stay visible to this package.
    instance.mainThreadHandler = mainThreadHandler;
  }

  public static void injectPlanSelector(BaseActivity instance, PlanSelector planSelector) {
    instance.planSelector = planSelector;
  }

  public static void injectFirebaseEventsLogger(BaseActivity instance,
      FirebaseEventsLogger firebaseEventsLogger) {
    instance.firebaseEventsLogger = firebaseEventsLogger;
  }
}
