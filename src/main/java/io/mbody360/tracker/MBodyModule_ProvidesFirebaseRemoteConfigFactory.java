/*
 * Provides FirebaseRemoteConfig to Dagger by calling MBodyModule.providesFirebaseRemoteConfig with
 * no arguments, through get or the static helper.
 */
package io.mbody360.tracker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final MBodyModule module;

  public MBodyModule_ProvidesFirebaseRemoteConfigFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static MBodyModule_ProvidesFirebaseRemoteConfigFactory create(MBodyModule module) {
    return new MBodyModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(MBodyModule module) {
    // A null from the module becomes a NullPointerException with the fixed message, so injected
    // code never has to null-check the config.
    return Preconditions.checkNotNull(module.providesFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
