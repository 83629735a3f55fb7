/*
 * Builds NotifyWorker.Factory objects from five dependency providers. get resolves every provider
 * at the moment it is called and hands the values to newInstance. newInstance calls the
 * constructor directly and can be used when the dependencies are already at hand. create wraps the
 * providers without resolving any of them, so nothing is built until get runs.
 */
package io.mbody360.tracker.workers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.notifications.NotificationPublisher;

import javax.inject.Provider;

public final class NotifyWorker_Factory_Factory implements Factory<NotifyWorker.Factory> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<PlanRemindersHelper> planRemindersHelperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NotificationPublisher> notificationPublisherProvider;

  private final Provider<MBodyDatabase> dbProvider;

  public NotifyWorker_Factory_Factory(
      Provider<UserModel> userModelProvider,
      Provider<PlanRemindersHelper> planRemindersHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationPublisher> notificationPublisherProvider,
      Provider<MBodyDatabase> dbProvider) {
    this.userModelProvider = userModelProvider;
    this.planRemindersHelperProvider = planRemindersHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationPublisherProvider = notificationPublisherProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotifyWorker.Factory get() {
    return newInstance(
        userModelProvider.get(),
        planRemindersHelperProvider.get(),
        preferencesProvider.get(),
        notificationPublisherProvider.get(),
        dbProvider.get());
  }

  public static NotifyWorker_Factory_Factory create(
      Provider<UserModel> userModelProvider,
      Provider<PlanRemindersHelper> planRemindersHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationPublisher> notificationPublisherProvider,
      Provider<MBodyDatabase> dbProvider) {
    return new NotifyWorker_Factory_Factory(
        userModelProvider,
        planRemindersHelperProvider,
        preferencesProvider,
        notificationPublisherProvider,
        dbProvider);
  }

  /**
   * Arguments are passed positionally, so their order must match the NotifyWorker.Factory
   * constructor: user model, reminders helper, preferences, publisher, database.
   */
  public static NotifyWorker.Factory newInstance(
      UserModel userModel,
      PlanRemindersHelper planRemindersHelper,
      SharedPreferences preferences,
      NotificationPublisher notificationPublisher,
      MBodyDatabase db) {
    return new NotifyWorker.Factory(
        userModel,
        planRemindersHelper,
        preferences,
        notificationPublisher,
        db);
  }
}
