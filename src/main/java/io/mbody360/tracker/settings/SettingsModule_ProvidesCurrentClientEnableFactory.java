/*
 * Supplies the current-client preference by calling SettingsModule each time get runs, with
 * RxSharedPreferences taken fresh from the provider. The factory keeps no result of its own. The
 * static method performs the same call without a factory object and rejects a null result with
 * NullPointerException.
 */
package io.mbody360.tracker.settings;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the current-client preference, read from RxSharedPreferences.
 */
public final class SettingsModule_ProvidesCurrentClientEnableFactory implements Factory<Preference<String>> {
  private final SettingsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public SettingsModule_ProvidesCurrentClientEnableFactory(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<String> get() {
    return providesCurrentClientEnable(module, prefsProvider.get());
  }

  /**
   * Same as the constructor; it only stores the module and the provider, and resolves nothing yet.
   */
  public static SettingsModule_ProvidesCurrentClientEnableFactory create(SettingsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SettingsModule_ProvidesCurrentClientEnableFactory(module, prefsProvider);
  }

  public static Preference<String> providesCurrentClientEnable(SettingsModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.providesCurrentClientEnable(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
