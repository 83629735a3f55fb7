/*
 * Supplies MBodyVimeoApi from an OkHttpClient and a Gson, delegating to
 * ApiModule.provideMBodyVimeoApi, which points Retrofit at the Vimeo API base URL. The client held
 * here is what the module's @Named("VimeoOkHttp") parameter receives, so its interceptors apply to
 * every Vimeo call.
 */
package io.mbody360.tracker.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMBodyVimeoApiFactory implements Factory<MBodyVimeoApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideMBodyVimeoApiFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MBodyVimeoApi get() {
    // The client and Gson are resolved on each call and a new proxy is built every time. If the
    // module returns null, the static helper throws.
    return provideMBodyVimeoApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideMBodyVimeoApiFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideMBodyVimeoApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static MBodyVimeoApi provideMBodyVimeoApi(ApiModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideMBodyVimeoApi(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
