/*
 * Fills an OnboardingActivity's injected fields for Dagger. It holds one provider per field: three
 * are written through BaseActivity_MembersInjector's setters, and one is written through
 * injectPresenter for the presenter. injectMembers draws each value once per call and assigns it.
 */
package io.mbody360.tracker.onboarding.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.onboarding.presenters.OnboardingBasePresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

/**
 * Fills the injected fields of an OnboardingActivity, base-class fields first and then its own
 * presenter, drawing a fresh value from each provider on every call.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<OnboardingBasePresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<OnboardingBasePresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector over the given providers. Nothing is checked, so a null provider fails
   * only when injectMembers runs.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<OnboardingBasePresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The base-class fields go in before the presenter, so the handler, plan selector and events
    // logger are already on the instance when the presenter is set.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingBasePresenter presenter) {
    // A direct field write, so presenter must be visible to this package and not final. A null
    // presenter is stored as it is.
    instance.presenter = presenter;
  }
}
