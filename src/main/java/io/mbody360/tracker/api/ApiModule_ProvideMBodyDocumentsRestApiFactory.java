/*
 * Supplies MBodyDocumentsRestApi: each get() resolves the base URL and the HTTP client and passes
 * them to ApiModule.provideMBodyDocumentsRestApi. That method builds a Retrofit proxy with no JSON
 * converter, so unlike the main API factory this one needs no Gson provider. A null from the
 * module is turned into an exception carrying the message below.
 */
package io.mbody360.tracker.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMBodyDocumentsRestApiFactory implements Factory<MBodyDocumentsRestApi> {
  private final ApiModule module;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMBodyDocumentsRestApiFactory(ApiModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MBodyDocumentsRestApi get() {
    // Each call builds a new Retrofit instance from the current provider values, and nothing is
    // kept between calls.
    return provideMBodyDocumentsRestApi(module, urlProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideMBodyDocumentsRestApiFactory create(ApiModule module,
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMBodyDocumentsRestApiFactory(module, urlProvider, okHttpClientProvider);
  }

  public static MBodyDocumentsRestApi provideMBodyDocumentsRestApi(ApiModule instance, String url,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideMBodyDocumentsRestApi(url, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
