/*
 * Builds the network-interceptor list for Dagger. get() draws the HttpMBodyInterceptor and the
 * HttpResponseInterceptor from their providers and passes them to
 * OkHttpInterceptorsModule.provideOkHttpNetworkInterceptors, which puts the session interceptor
 * before the response interceptor. The result is null-checked, and nothing is stored between
 * calls.
 */
package io.mbody360.tracker.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  private final OkHttpInterceptorsModule module;

  private final Provider<HttpMBodyInterceptor> mBodyInterceptorProvider;

  private final Provider<HttpResponseInterceptor> responseInterceptorProvider;

  public OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory(
      OkHttpInterceptorsModule module, Provider<HttpMBodyInterceptor> mBodyInterceptorProvider,
      Provider<HttpResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.mBodyInterceptorProvider = mBodyInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // Both providers are called on every get(). The two interceptors are passed by type, so the
    // order in the returned list is set by the module method, not by this argument order.
    return provideOkHttpNetworkInterceptors(module, mBodyInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory create(
      OkHttpInterceptorsModule module, Provider<HttpMBodyInterceptor> mBodyInterceptorProvider,
      Provider<HttpResponseInterceptor> responseInterceptorProvider) {
    return new OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory(module, mBodyInterceptorProvider, responseInterceptorProvider);
  }

  public static List<Interceptor> provideOkHttpNetworkInterceptors(
      OkHttpInterceptorsModule instance, HttpMBodyInterceptor mBodyInterceptor,
      HttpResponseInterceptor responseInterceptor) {
    // Throws NullPointerException with this message on a null list.
    return Preconditions.checkNotNull(instance.provideOkHttpNetworkInterceptors(mBodyInterceptor, responseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
