/*
 * Supplies a TimeHelper by calling the module's providesTimeHelper on every get(), with no inputs
 * and nothing stored between calls. The static helper runs the same module method for direct
 * callers and throws if it returns null.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.main.others.TimeHelper;

public final class MBodyModule_ProvidesTimeHelperFactory implements Factory<TimeHelper> {
  private final MBodyModule module;

  public MBodyModule_ProvidesTimeHelperFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public TimeHelper get() {
    return providesTimeHelper(module);
  }

  public static MBodyModule_ProvidesTimeHelperFactory create(MBodyModule module) {
    return new MBodyModule_ProvidesTimeHelperFactory(module);
  }

  public static TimeHelper providesTimeHelper(MBodyModule instance) {
    return Preconditions.checkNotNull(instance.providesTimeHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
