/*
 * Fills the presenter and newVersionChecker fields of an already built SplashActivity from two
 * Dagger providers. injectMembers calls get() on each provider every time it runs, presenter first
 * and version checker second. The static inject methods set one field directly for callers that
 * already hold a value.
 */
package io.mbody360.tracker.splash;

import dagger.MembersInjector;

import io.mbody360.tracker.checkers.NewVersionChecker;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<NewVersionChecker> newVersionCheckerProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider,
      Provider<NewVersionChecker> newVersionCheckerProvider) {
    this.presenterProvider = presenterProvider;
    this.newVersionCheckerProvider = newVersionCheckerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<NewVersionChecker> newVersionCheckerProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, newVersionCheckerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNewVersionChecker(instance, newVersionCheckerProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // Writes the field directly, so it must not be private in SplashActivity; a null argument is
    // stored without any check.
    instance.presenter = presenter;
  }

  public static void injectNewVersionChecker(
      SplashActivity instance, NewVersionChecker newVersionChecker) {
    instance.newVersionChecker = newVersionChecker;
  }
}
