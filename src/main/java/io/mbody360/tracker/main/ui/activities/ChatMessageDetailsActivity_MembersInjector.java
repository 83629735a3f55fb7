/*
 * Sets the single FirebaseEventsLogger field of a ChatMessageDetailsActivity from a stored
 * provider. Unlike the other activity injectors shown, it does not call
 * BaseActivity_MembersInjector, so no base-activity fields are filled here.
 */
package io.mbody360.tracker.main.ui.activities;

import dagger.MembersInjector;

import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class ChatMessageDetailsActivity_MembersInjector implements MembersInjector<ChatMessageDetailsActivity> {
  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public ChatMessageDetailsActivity_MembersInjector(
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  public static MembersInjector<ChatMessageDetailsActivity> create(
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new ChatMessageDetailsActivity_MembersInjector(firebaseEventsLoggerProvider);
  }

  @Override
  public void injectMembers(ChatMessageDetailsActivity instance) {
    // The provider is asked again on every injection, and the static method below can also assign
    // a logger directly without a provider.
    injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
  }

  public static void injectFirebaseEventsLogger(ChatMessageDetailsActivity instance,
      FirebaseEventsLogger firebaseEventsLogger) {
    instance.firebaseEventsLogger = firebaseEventsLogger;
  }
}
