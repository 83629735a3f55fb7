/*
 * Yields the EMBUnitSystem bound through MBodyModule.providesGlucoseUnitSystem. get takes the
 * RxSharedPreferences from its provider and passes it to the module, which returns the unit
 * system. The factory stores no result, so each get calls the module again with whatever
 * preferences object the provider gives.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.model.EMBUnitSystem;

import javax.inject.Provider;

public final class MBodyModule_ProvidesGlucoseUnitSystemFactory implements Factory<EMBUnitSystem> {
  private final MBodyModule module;

  /**
   * Resolved on each get call, not when the factory is built.
   */
  private final Provider<RxSharedPreferences> prefsProvider;

  public MBodyModule_ProvidesGlucoseUnitSystemFactory(MBodyModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EMBUnitSystem get() {
    return providesGlucoseUnitSystem(module, prefsProvider.get());
  }

  public static MBodyModule_ProvidesGlucoseUnitSystemFactory create(MBodyModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new MBodyModule_ProvidesGlucoseUnitSystemFactory(module, prefsProvider);
  }

  public static EMBUnitSystem providesGlucoseUnitSystem(MBodyModule module,
      RxSharedPreferences prefs) {
    // A null unit system from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.providesGlucoseUnitSystem(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
