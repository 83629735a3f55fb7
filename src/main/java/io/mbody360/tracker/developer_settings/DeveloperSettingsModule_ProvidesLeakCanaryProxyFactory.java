/*
 * Hands LeakCanaryProxy instances to Dagger by calling providesLeakCanaryProxy on the held
 * DeveloperSettingsModule. Every path ends in the static method, which null-checks the result.
 */
package io.mbody360.tracker.developer_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory implements Factory<LeakCanaryProxy> {
  // Module whose method builds the value; set once at construction.
  private final DeveloperSettingsModule module;

  public DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory(DeveloperSettingsModule module) {
    this.module = module;
  }

  @Override
  public LeakCanaryProxy get() {
    return providesLeakCanaryProxy(module);
  }

  public static DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory create(
      DeveloperSettingsModule module) {
    return new DeveloperSettingsModule_ProvidesLeakCanaryProxyFactory(module);
  }

  public static LeakCanaryProxy providesLeakCanaryProxy(DeveloperSettingsModule instance) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLeakCanaryProxy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
