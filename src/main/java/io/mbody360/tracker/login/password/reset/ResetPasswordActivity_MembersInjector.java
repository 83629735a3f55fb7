/*
 * Fills the injectable fields of a ResetPasswordActivity from four providers. injectMembers sets
 * the three BaseActivity fields through BaseActivity_MembersInjector first, then the presenter
 * through the static injectPresenter, which callers can also use alone. Every provider's get is
 * called once per injection, so the activity receives whatever instance each provider returns.
 */
package io.mbody360.tracker.login.password.reset;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The inherited fields are filled before the activity's own presenter field.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    // A direct write into the package-visible presenter field, possible because both classes share
    // a package.
    instance.presenter = presenter;
  }
}
