/*
 * Supplies the blood sugar unit preference. get resolves RxSharedPreferences from its provider on
 * every call and passes it to the module method, keeping no instance itself. The static method
 * lets callers skip the factory object, and it throws NullPointerException with the given message
 * if the module returns null.
 */
package io.mbody360.tracker.settings;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the blood sugar unit preference, read from RxSharedPreferences.
 */
public final class SettingsModule_ProvidesBloodSugarUnitSystemFactory implements Factory<Preference<String>> {
  private final SettingsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  /**
   * The prefs provider is stored, not resolved, so RxSharedPreferences is fetched only when get
   * runs.
   */
  public SettingsModule_ProvidesBloodSugarUnitSystemFactory(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return providesBloodSugarUnitSystem(module, prefsProvider.get());
  }

  public static SettingsModule_ProvidesBloodSugarUnitSystemFactory create(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SettingsModule_ProvidesBloodSugarUnitSystemFactory(module, prefsProvider);
  }

  public static Preference<String> providesBloodSugarUnitSystem(SettingsModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.providesBloodSugarUnitSystem(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
