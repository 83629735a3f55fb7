/*
 * Fills the presenter and event-logger fields of an already constructed TermsActivity by taking
 * one instance from each stored Provider. Each static inject method writes a single field, so a
 * caller can set the fields one at a time. injectMembers runs both of them in order, presenter
 * first.
 */
package io.mbody360.tracker.login.terms;

import dagger.MembersInjector;

import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector
    implements MembersInjector<TermsActivity> {
  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public TermsActivity_MembersInjector(
      Provider<TermsPresenter> presenterProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<TermsPresenter> presenterProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new TermsActivity_MembersInjector(presenterProvider, firebaseEventsLoggerProvider);
  }

  /**
   * Each call invokes get() on both providers. Whether the activity receives a new object or a
   * shared one depends on how those providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
  }

  public static void injectPresenter(TermsActivity instance, TermsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseEventsLogger(TermsActivity instance,
      FirebaseEventsLogger firebaseEventsLogger) {
    instance.firebaseEventsLogger = firebaseEventsLogger;
  }
}
