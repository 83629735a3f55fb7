/*
 * Provides MBodyDatabase to Dagger by calling MBodyModule.providesMBodyDatabase with no arguments.
 * The new-track-checker and reminders-helper factories in this package request the same type.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.db.MBodyDatabase;

public final class MBodyModule_ProvidesMBodyDatabaseFactory implements Factory<MBodyDatabase> {
  private final MBodyModule module;

  public MBodyModule_ProvidesMBodyDatabaseFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public MBodyDatabase get() {
    return providesMBodyDatabase(module);
  }

  public static MBodyModule_ProvidesMBodyDatabaseFactory create(MBodyModule module) {
    return new MBodyModule_ProvidesMBodyDatabaseFactory(module);
  }

  public static MBodyDatabase providesMBodyDatabase(MBodyModule module) {
    // Throws a NullPointerException if the module yields null; the factory itself caches nothing.
    return Preconditions.checkNotNull(module.providesMBodyDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
