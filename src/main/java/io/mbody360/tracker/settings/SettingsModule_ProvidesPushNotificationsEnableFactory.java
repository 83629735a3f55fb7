/*
 * Supplies the push-notifications Preference<Boolean> to Dagger. Each get() goes through the
 * static providesPushNotificationsEnable, which passes the current RxSharedPreferences to the
 * module and checks the result.
 */
package io.mbody360.tracker.settings;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the push-notifications preference, read from RxSharedPreferences.
 */
public final class SettingsModule_ProvidesPushNotificationsEnableFactory implements Factory<Preference<Boolean>> {
  private final SettingsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public SettingsModule_ProvidesPushNotificationsEnableFactory(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The prefs provider is asked again on every call, so its own scope decides whether the same
    // RxSharedPreferences instance comes back each time.
    return providesPushNotificationsEnable(module, prefsProvider.get());
  }

  public static SettingsModule_ProvidesPushNotificationsEnableFactory create(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SettingsModule_ProvidesPushNotificationsEnableFactory(module, prefsProvider);
  }

  public static Preference<Boolean> providesPushNotificationsEnable(SettingsModule instance, RxSharedPreferences prefs) {
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.providesPushNotificationsEnable(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
