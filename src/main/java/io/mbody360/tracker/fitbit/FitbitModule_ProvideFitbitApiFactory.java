/*
 * Hands FitbitApi instances to Dagger by calling FitbitModule.provideFitbitApi. Each get first
 * pulls an OkHttpClient and a Gson from their providers, so the scoping of those bindings decides
 * whether instances are shared between calls.
 */
package io.mbody360.tracker.fitbit;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.obleria.fitbit.FitbitApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FitbitModule_ProvideFitbitApiFactory implements Factory<FitbitApi> {
  private final FitbitModule module;

  // Provider of the client bound for this API; resolved on each get, not at construction.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public FitbitModule_ProvideFitbitApiFactory(
      FitbitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FitbitApi get() {
    // The client is resolved before Gson, in argument order.
    return provideFitbitApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static FitbitModule_ProvideFitbitApiFactory create(
      FitbitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new FitbitModule_ProvideFitbitApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static FitbitApi provideFitbitApi(FitbitModule instance, OkHttpClient httpClient,
      Gson gson) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFitbitApi(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
