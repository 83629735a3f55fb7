/*
 * Supplies the unit-system Preference<String> to Dagger. Both get() and the static
 * providesUnitSystem take the same path, so a caller holding a module and prefs gets the same null
 * check without building a factory.
 */
package io.mbody360.tracker.settings;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the unit-system preference, read from RxSharedPreferences.
 */
public final class SettingsModule_ProvidesUnitSystemFactory implements Factory<Preference<String>> {
  private final SettingsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public SettingsModule_ProvidesUnitSystemFactory(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    // RxSharedPreferences is fetched from the provider here, when get() is called, and not when
    // the factory is built.
    return providesUnitSystem(module, prefsProvider.get());
  }

  public static SettingsModule_ProvidesUnitSystemFactory create(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SettingsModule_ProvidesUnitSystemFactory(module, prefsProvider);
  }

  public static Preference<String> providesUnitSystem(SettingsModule instance, RxSharedPreferences prefs) {
    // If the module returns null, this throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.providesUnitSystem(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
