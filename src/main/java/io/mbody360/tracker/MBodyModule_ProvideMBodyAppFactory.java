/*
 * Exposes MBodyModule's MBodyApplication as a Dagger binding. The events-logger, medication-helper
 * and new-track-checker factories in this package request this same type through their providers.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvideMBodyAppFactory implements Factory<MBodyApplication> {
  private final MBodyModule module;

  public MBodyModule_ProvideMBodyAppFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public MBodyApplication get() {
    return provideMBodyApp(module);
  }

  public static MBodyModule_ProvideMBodyAppFactory create(MBodyModule module) {
    return new MBodyModule_ProvideMBodyAppFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static MBodyApplication provideMBodyApp(MBodyModule module) {
    return Preconditions.checkNotNull(module.provideMBodyApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
