/*
 * Lets the graph create the preferences binding on demand. get delegates to the module's
 * getAppPreferences and rejects a null result with a NullPointerException carrying the message
 * shown, because the binding is not @Nullable.
 */
package io.mbody360.tracker;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the app's SharedPreferences; it takes no dependencies beyond the module
 * instance.
 */
public final class MBodyModule_GetAppPreferencesFactory implements Factory<SharedPreferences> {
  private final MBodyModule module;

  public MBodyModule_GetAppPreferencesFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return getAppPreferences(module);
  }

  public static MBodyModule_GetAppPreferencesFactory create(MBodyModule module) {
    return new MBodyModule_GetAppPreferencesFactory(module);
  }

  public static SharedPreferences getAppPreferences(MBodyModule module) {
    return Preconditions.checkNotNull(module.getAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
