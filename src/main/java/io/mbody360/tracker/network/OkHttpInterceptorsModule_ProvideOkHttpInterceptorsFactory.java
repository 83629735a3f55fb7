/*
 * Builds the application-interceptor list for Dagger by calling
 * OkHttpInterceptorsModule.provideOkHttpInterceptors, with the module as its only input. Each
 * get() returns a fresh list holding a new HostRedirectInterceptor.
 */
package io.mbody360.tracker.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory implements Factory<List<Interceptor>> {
  private final OkHttpInterceptorsModule module;

  public OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory(
      OkHttpInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideOkHttpInterceptors(module);
  }

  public static OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory create(
      OkHttpInterceptorsModule module) {
    return new OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory(module);
  }

  public static List<Interceptor> provideOkHttpInterceptors(OkHttpInterceptorsModule instance) {
    // A null list fails here with NullPointerException rather than later inside the client
    // builder's loop.
    return Preconditions.checkNotNull(instance.provideOkHttpInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
