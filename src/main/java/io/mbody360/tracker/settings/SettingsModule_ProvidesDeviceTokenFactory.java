/*
 * Supplies the device-token Preference<String> to Dagger. Each get() pulls RxSharedPreferences
 * from its provider and hands it, with the module, to the static providesDeviceToken, which calls
 * the module and rejects a null result.
 */
package io.mbody360.tracker.settings;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the device-token preference, read from RxSharedPreferences.
 */
public final class SettingsModule_ProvidesDeviceTokenFactory implements Factory<Preference<String>> {
  private final SettingsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public SettingsModule_ProvidesDeviceTokenFactory(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    // A new lookup runs on every call, and the factory keeps no reference to the preference it
    // returns.
    return providesDeviceToken(module, prefsProvider.get());
  }

  public static SettingsModule_ProvidesDeviceTokenFactory create(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SettingsModule_ProvidesDeviceTokenFactory(module, prefsProvider);
  }

  public static Preference<String> providesDeviceToken(SettingsModule instance, RxSharedPreferences prefs) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.providesDeviceToken(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
