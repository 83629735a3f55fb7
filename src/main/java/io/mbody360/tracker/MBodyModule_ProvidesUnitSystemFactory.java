/*
 * Produces the EMBUnitSystem by handing RxSharedPreferences to the module's providesUnitSystem on
 * each get(). Nothing is stored here, so every call asks the module again with the preferences the
 * provider returns at that moment.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.model.EMBUnitSystem;

import javax.inject.Provider;

public final class MBodyModule_ProvidesUnitSystemFactory implements Factory<EMBUnitSystem> {
  private final MBodyModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public MBodyModule_ProvidesUnitSystemFactory(MBodyModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EMBUnitSystem get() {
    return providesUnitSystem(module, prefsProvider.get());
  }

  public static MBodyModule_ProvidesUnitSystemFactory create(MBodyModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new MBodyModule_ProvidesUnitSystemFactory(module, prefsProvider);
  }

  public static EMBUnitSystem providesUnitSystem(MBodyModule instance,
      RxSharedPreferences prefs) {
    // Throws with the message below if the module returns null, so injected fields never hold a
    // null unit system.
    return Preconditions.checkNotNull(instance.providesUnitSystem(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
