/*
 * Hands the Fitbit OkHttpClient to Dagger by calling FitbitModule.provideOkHttpClient. Each get
 * resolves the HttpFitbitInterceptor from its provider and passes it in, so every call builds its
 * client around the interceptor that provider returns.
 */
package io.mbody360.tracker.fitbit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.obleria.fitbit.retrofit.HttpFitbitInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FitbitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final FitbitModule module;

  // Resolved on each get, so the interceptor binding runs again for every new client.
  private final Provider<HttpFitbitInterceptor> fitbitInterceptorProvider;

  public FitbitModule_ProvideOkHttpClientFactory(FitbitModule module,
      Provider<HttpFitbitInterceptor> fitbitInterceptorProvider) {
    this.module = module;
    this.fitbitInterceptorProvider = fitbitInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, fitbitInterceptorProvider.get());
  }

  public static FitbitModule_ProvideOkHttpClientFactory create(FitbitModule module,
      Provider<HttpFitbitInterceptor> fitbitInterceptorProvider) {
    return new FitbitModule_ProvideOkHttpClientFactory(module, fitbitInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(FitbitModule instance,
      HttpFitbitInterceptor fitbitInterceptor) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(fitbitInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
