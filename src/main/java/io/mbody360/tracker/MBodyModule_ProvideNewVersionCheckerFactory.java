/*
 * Provides a NewVersionChecker to Dagger by forwarding to MBodyModule.provideNewVersionChecker,
 * which takes no dependencies. The static method can be called directly with a module, and get is
 * the Provider entry point.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.checkers.NewVersionChecker;

public final class MBodyModule_ProvideNewVersionCheckerFactory implements Factory<NewVersionChecker> {
  private final MBodyModule module;

  public MBodyModule_ProvideNewVersionCheckerFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public NewVersionChecker get() {
    return provideNewVersionChecker(module);
  }

  public static MBodyModule_ProvideNewVersionCheckerFactory create(MBodyModule module) {
    return new MBodyModule_ProvideNewVersionCheckerFactory(module);
  }

  public static NewVersionChecker provideNewVersionChecker(MBodyModule module) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideNewVersionChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
