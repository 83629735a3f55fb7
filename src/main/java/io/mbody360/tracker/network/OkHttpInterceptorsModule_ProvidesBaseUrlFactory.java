/*
 * Returns the base URL by calling OkHttpInterceptorsModule.providesBaseUrl, which yields either
 * the system-property value ending in "/" or the fixed default.
 */
package io.mbody360.tracker.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the base URL, which has no dependencies; the setting is read on every get().
 */
public final class OkHttpInterceptorsModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final OkHttpInterceptorsModule module;

  public OkHttpInterceptorsModule_ProvidesBaseUrlFactory(OkHttpInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBaseUrl(module);
  }

  public static OkHttpInterceptorsModule_ProvidesBaseUrlFactory create(
      OkHttpInterceptorsModule module) {
    return new OkHttpInterceptorsModule_ProvidesBaseUrlFactory(module);
  }

  public static String providesBaseUrl(OkHttpInterceptorsModule instance) {
    // Both branches of the module method give a non-null string, so with the module as it stands
    // this check does not fire.
    return Preconditions.checkNotNull(instance.providesBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
