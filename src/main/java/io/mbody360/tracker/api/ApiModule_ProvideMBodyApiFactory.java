/*
 * Supplies the backend MBodyRestApi by resolving the base URL, HTTP client and Gson providers and
 * delegating to ApiModule.provideMBodyApi through the static helper, which rejects a null result.
 * Nothing is cached in this factory, so each get() builds a fresh Retrofit instance and proxy
 * unless the caller keeps the first one.
 */
package io.mbody360.tracker.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMBodyApiFactory implements Factory<MBodyRestApi> {
  private final ApiModule module;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideMBodyApiFactory(ApiModule module, Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MBodyRestApi get() {
    return provideMBodyApi(module, urlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideMBodyApiFactory create(ApiModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideMBodyApiFactory(module, urlProvider, okHttpClientProvider, gsonProvider);
  }

  public static MBodyRestApi provideMBodyApi(ApiModule instance, String url,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideMBodyApi(url, okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
