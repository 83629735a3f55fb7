/*
 * Builds the HttpMBodyInterceptor for Dagger. get() takes the application and the
 * RxSharedPreferences from their providers and calls
 * OkHttpInterceptorsModule.provideHttpMbodyInterceptor through the static helper, which turns a
 * null result into an exception. The factory holds no instance of its own, so every get() yields a
 * new interceptor. The single shared instance that the module's @Singleton promises is not kept
 * here.
 */
package io.mbody360.tracker.network;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.MBodyApplication;

import javax.inject.Provider;

public final class OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory implements Factory<HttpMBodyInterceptor> {
  private final OkHttpInterceptorsModule module;

  /**
   * Read on each get(), and the value is handed straight to the interceptor's constructor.
   */
  private final Provider<MBodyApplication> appProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory(
      OkHttpInterceptorsModule module, Provider<MBodyApplication> appProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HttpMBodyInterceptor get() {
    return provideHttpMbodyInterceptor(module, appProvider.get(), prefsProvider.get());
  }

  public static OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory create(
      OkHttpInterceptorsModule module, Provider<MBodyApplication> appProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new OkHttpInterceptorsModule_ProvideHttpMbodyInterceptorFactory(module, appProvider, prefsProvider);
  }

  public static HttpMBodyInterceptor provideHttpMbodyInterceptor(OkHttpInterceptorsModule instance,
      MBodyApplication app, RxSharedPreferences prefs) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(instance.provideHttpMbodyInterceptor(app, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
