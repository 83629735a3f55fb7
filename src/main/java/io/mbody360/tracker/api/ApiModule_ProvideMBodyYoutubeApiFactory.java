/*
 * Supplies MBodyYoutubeApi by resolving the HTTP client and Gson and delegating to
 * ApiModule.provideMBodyYoutubeApi. That method builds Retrofit against the fixed YouTube Data API
 * v3 base URL. The client here is the unqualified OkHttpClient binding that the module method asks
 * for. Nothing is cached, and a null result throws with the message below.
 */
package io.mbody360.tracker.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMBodyYoutubeApiFactory implements Factory<MBodyYoutubeApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideMBodyYoutubeApiFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MBodyYoutubeApi get() {
    // Providers are read in argument order, the client before Gson, on every call.
    return provideMBodyYoutubeApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideMBodyYoutubeApiFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideMBodyYoutubeApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static MBodyYoutubeApi provideMBodyYoutubeApi(ApiModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideMBodyYoutubeApi(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
