/*
 * Fills MessagesService's four injected fields from providers. injectMembers reads each provider
 * once per call, in this order: push-enabled flag, device token, current client, user model. Each
 * value goes to a static setter that writes the package-visible field. The setters carry the same
 * qualifier annotations as the fields, showing which preference binding each expects.
 */
package io.mbody360.tracker.services;

import com.f2prateek.rx.preferences.Preference;

import dagger.MembersInjector;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.settings.CurrentClient;
import io.mbody360.tracker.settings.DeviceToken;
import io.mbody360.tracker.settings.PushNotificationsEnable;

import javax.inject.Provider;

public final class MessagesService_MembersInjector implements MembersInjector<MessagesService> {
  private final Provider<Preference<Boolean>> pushNotificationsEnableProvider;

  /**
   * deviceToken and currentClient both have type Preference<String>, so in the constructor and
   * create only argument position tells them apart. Swapped arguments would still compile but fill
   * the wrong field.
   */
  private final Provider<Preference<String>> deviceTokenProvider;

  private final Provider<Preference<String>> currentClientProvider;

  private final Provider<UserModel> userModelProvider;

  public MessagesService_MembersInjector(
      Provider<Preference<Boolean>> pushNotificationsEnableProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<String>> currentClientProvider,
      Provider<UserModel> userModelProvider) {
    this.pushNotificationsEnableProvider = pushNotificationsEnableProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.currentClientProvider = currentClientProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, which it calls directly.
   */
  public static MembersInjector<MessagesService> create(
      Provider<Preference<Boolean>> pushNotificationsEnableProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<String>> currentClientProvider,
      Provider<UserModel> userModelProvider) {
    return new MessagesService_MembersInjector(
        pushNotificationsEnableProvider,
        deviceTokenProvider,
        currentClientProvider,
        userModelProvider);
  }

  @Override
  public void injectMembers(MessagesService instance) {
    // Each call asks the provider again, so whether the preference objects are shared depends on
    // the providers' scope.
    injectPushNotificationsEnable(instance, pushNotificationsEnableProvider.get());
    injectDeviceToken(instance, deviceTokenProvider.get());
    injectCurrentClient(instance, currentClientProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  @PushNotificationsEnable
  public static void injectPushNotificationsEnable(
      MessagesService instance, Preference<Boolean> pushNotificationsEnable) {
    instance.pushNotificationsEnable = pushNotificationsEnable;
  }

  @DeviceToken
  public static void injectDeviceToken(MessagesService instance, Preference<String> deviceToken) {
    instance.deviceToken = deviceToken;
  }

  @CurrentClient
  public static void injectCurrentClient(
      MessagesService instance, Preference<String> currentClient) {
    instance.currentClient = currentClient;
  }

  public static void injectUserModel(MessagesService instance, UserModel userModel) {
    instance.userModel = userModel;
  }
}
