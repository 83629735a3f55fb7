/*
 * Builds the HttpResponseInterceptor for Dagger. On each get() it takes a LocalBroadcastManager
 * from its provider and passes it to OkHttpInterceptorsModule.provideHttpResponseInterceptor
 * through the static helper. Only the module and the provider are stored, so every get() creates a
 * new interceptor.
 */
package io.mbody360.tracker.network;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory implements Factory<HttpResponseInterceptor> {
  private final OkHttpInterceptorsModule module;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory(
      OkHttpInterceptorsModule module,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public HttpResponseInterceptor get() {
    return provideHttpResponseInterceptor(module, localBroadcastManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. A null module or provider is not caught here and fails only
   * when get() runs.
   */
  public static OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory create(
      OkHttpInterceptorsModule module,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new OkHttpInterceptorsModule_ProvideHttpResponseInterceptorFactory(module, localBroadcastManagerProvider);
  }

  public static HttpResponseInterceptor provideHttpResponseInterceptor(
      OkHttpInterceptorsModule instance, LocalBroadcastManager localBroadcastManager) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHttpResponseInterceptor(localBroadcastManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
