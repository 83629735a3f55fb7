/*
 * Hands DeveloperSettingsModel instances to Dagger by calling provideDeveloperSettingsModel on the
 * held DeveloperSettingsModule. get and outside callers both go through the static
 * provideDeveloperSettingsModel, so the null check below applies to every path.
 */
package io.mbody360.tracker.developer_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory implements Factory<DeveloperSettingsModel> {
  // Module whose method builds the value; set once at construction.
  private final DeveloperSettingsModule module;

  public DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory(DeveloperSettingsModule module) {
    this.module = module;
  }

  @Override
  public DeveloperSettingsModel get() {
    return provideDeveloperSettingsModel(module);
  }

  public static DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory create(
      DeveloperSettingsModule module) {
    return new DeveloperSettingsModule_ProvideDeveloperSettingsModelFactory(module);
  }

  public static DeveloperSettingsModel provideDeveloperSettingsModel(
      DeveloperSettingsModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no caller ever receives null.
    return Preconditions.checkNotNull(instance.provideDeveloperSettingsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
