/*
 * Hands ViewModifier instances to Dagger by calling provideMainActivityViewModifier on the held
 * DeveloperSettingsModule. get and outside callers both go through the static method, so each
 * result is null-checked before it is returned.
 */
package io.mbody360.tracker.developer_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.views.ViewModifier;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeveloperSettingsModule_ProvideMainActivityViewModifierFactory implements Factory<ViewModifier> {
  // Module whose method builds the value; set once at construction.
  private final DeveloperSettingsModule module;

  public DeveloperSettingsModule_ProvideMainActivityViewModifierFactory(
      DeveloperSettingsModule module) {
    this.module = module;
  }

  @Override
  public ViewModifier get() {
    return provideMainActivityViewModifier(module);
  }

  public static DeveloperSettingsModule_ProvideMainActivityViewModifierFactory create(
      DeveloperSettingsModule module) {
    return new DeveloperSettingsModule_ProvideMainActivityViewModifierFactory(module);
  }

  public static ViewModifier provideMainActivityViewModifier(DeveloperSettingsModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, instead of injecting null.
    return Preconditions.checkNotNull(instance.provideMainActivityViewModifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
