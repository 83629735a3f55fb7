/*
 * Gives Dagger a way to build the OkHttpClient. The factory holds providers for the two
 * interceptor lists and for the preferences. On get() it pulls one value from each provider and
 * passes them to NetworkModule.provideOkHttpClient through the static helper. The helper can also
 * be called directly with ready values, and it refuses a null result. get() keeps nothing between
 * calls, so every call builds a new client.
 */
package io.mbody360.tracker.network;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both lists have the same type; the order here is application interceptors, then network
    // interceptors, as in the module method.
    return provideOkHttpClient(module, interceptorsProvider.get(), networkInterceptorsProvider.get(), prefsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No argument is checked here, so a null provider fails
   * only when get() runs.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorsProvider, networkInterceptorsProvider, prefsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      List<Interceptor> interceptors, List<Interceptor> networkInterceptors,
      RxSharedPreferences prefs) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptors, networkInterceptors, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
