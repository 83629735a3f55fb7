/*
 * Supplies the Vimeo-specific OkHttpClient by calling ApiModule.provideVimeoOkHttp on each get().
 * That binding is unscoped and nothing is cached here, so every call creates a separate client
 * with its own connection pool and interceptors.
 */
package io.mbody360.tracker.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideVimeoOkHttpFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideVimeoOkHttpFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideVimeoOkHttp(module);
  }

  public static ApiModule_ProvideVimeoOkHttpFactory create(ApiModule module) {
    return new ApiModule_ProvideVimeoOkHttpFactory(module);
  }

  public static OkHttpClient provideVimeoOkHttp(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideVimeoOkHttp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
