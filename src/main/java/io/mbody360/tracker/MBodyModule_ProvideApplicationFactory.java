/*
 * Supplies the Application from MBodyModule to the Dagger graph. get forwards to the static
 * provideApplication, which calls the module and throws a NullPointerException with the fixed
 * message if the module returns null.
 */
package io.mbody360.tracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvideApplicationFactory implements Factory<Application> {
  private final MBodyModule module;

  public MBodyModule_ProvideApplicationFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // The factory keeps nothing but the module, so every get calls the module again.
    return provideApplication(module);
  }

  public static MBodyModule_ProvideApplicationFactory create(MBodyModule module) {
    return new MBodyModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(MBodyModule module) {
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
