/*
 * Builds the RxSharedPreferences binding that the preference factories take through their
 * providers. get() fetches SharedPreferences from its provider and passes it, with the module, to
 * providesRxPreferences, which wraps the module call in a null check.
 */
package io.mbody360.tracker.settings;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RxSharedPreferences; it wraps the app's SharedPreferences binding.
 */
public final class SettingsModule_ProvidesRxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final SettingsModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsModule_ProvidesRxPreferencesFactory(SettingsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call asks the provider for SharedPreferences and calls the module again, and no
    // instance is kept here.
    return providesRxPreferences(module, preferencesProvider.get());
  }

  public static SettingsModule_ProvidesRxPreferencesFactory create(SettingsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsModule_ProvidesRxPreferencesFactory(module, preferencesProvider);
  }

  public static RxSharedPreferences providesRxPreferences(SettingsModule instance, SharedPreferences preferences) {
    // If the module returns null, this fails with NullPointerException instead of passing null on
    // to the factories that depend on it.
    return Preconditions.checkNotNull(instance.providesRxPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
