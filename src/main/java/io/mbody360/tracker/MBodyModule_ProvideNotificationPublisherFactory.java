/*
 * Creates a NotificationPublisher for Dagger from the Application. get reads the application
 * provider, then passes the value to MBodyModule.provideNotificationPublisher through the static
 * helper. Nothing is cached in the factory, so every get resolves the provider and calls the
 * module again.
 */
package io.mbody360.tracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.notifications.NotificationPublisher;

import javax.inject.Provider;

public final class MBodyModule_ProvideNotificationPublisherFactory implements Factory<NotificationPublisher> {
  private final MBodyModule module;

  /**
   * Read only inside get, not at construction, so the application is fetched again on each call.
   */
  private final Provider<Application> appProvider;

  public MBodyModule_ProvideNotificationPublisherFactory(MBodyModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationPublisher get() {
    return provideNotificationPublisher(module, appProvider.get());
  }

  public static MBodyModule_ProvideNotificationPublisherFactory create(MBodyModule module,
      Provider<Application> appProvider) {
    return new MBodyModule_ProvideNotificationPublisherFactory(module, appProvider);
  }

  public static NotificationPublisher provideNotificationPublisher(MBodyModule module,
      Application app) {
    // A null from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.provideNotificationPublisher(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
