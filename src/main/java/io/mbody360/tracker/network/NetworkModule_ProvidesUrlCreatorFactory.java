/*
 * Supplies UrlCreator instances. get() draws the base URL and the preferences from their providers
 * and passes both to NetworkModule.providesUrlCreator, then null-checks the result.
 */
package io.mbody360.tracker.network;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new UrlCreator over the current base URL.
 */
public final class NetworkModule_ProvidesUrlCreatorFactory implements Factory<UrlCreator> {
  private final NetworkModule module;

  /**
   * Called on every get(), so each new UrlCreator sees whatever base URL this provider returns at
   * that moment.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public NetworkModule_ProvidesUrlCreatorFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UrlCreator get() {
    return providesUrlCreator(module, baseUrlProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvidesUrlCreatorFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<RxSharedPreferences> prefsProvider) {
    return new NetworkModule_ProvidesUrlCreatorFactory(module, baseUrlProvider, prefsProvider);
  }

  public static UrlCreator providesUrlCreator(NetworkModule instance, String baseUrl,
      RxSharedPreferences prefs) {
    // Throws NullPointerException with this message rather than handing a null UrlCreator to the
    // caller.
    return Preconditions.checkNotNull(instance.providesUrlCreator(baseUrl, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
