/*
 * Fills the injectable fields of a ForgotPasswordActivity from four providers. injectMembers first
 * sets the three fields inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * presenter through injectPresenter. Each provider is asked once per injectMembers call, so a
 * provider that builds new objects gives each activity its own instances.
 */
package io.mbody360.tracker.login.password.forgot;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Base-class fields are set before the presenter, the activity's own field.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter presenter) {
    // A direct field write, which works because presenter has package access and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
