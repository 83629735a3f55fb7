/*
 * Hands MBodyModule's LocalBroadcastManager to Dagger. get and the static
 * provideLocalBroadcastManager both end in the same module call, which takes no arguments, and the
 * factory caches nothing.
 */
package io.mbody360.tracker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final MBodyModule module;

  public MBodyModule_ProvideLocalBroadcastManagerFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(module);
  }

  public static MBodyModule_ProvideLocalBroadcastManagerFactory create(MBodyModule module) {
    return new MBodyModule_ProvideLocalBroadcastManagerFactory(module);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(MBodyModule module) {
    // A null return becomes a NullPointerException here, so injection sites never receive null.
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
