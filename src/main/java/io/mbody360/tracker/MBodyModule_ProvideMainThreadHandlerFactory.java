/*
 * Supplies the module's Handler to Dagger. get calls the static provideMainThreadHandler, which
 * forwards to MBodyModule and throws a NullPointerException if the module returns null.
 */
package io.mbody360.tracker;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final MBodyModule module;

  public MBodyModule_ProvideMainThreadHandlerFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // The factory stores only the module, so each call asks the module again.
    return provideMainThreadHandler(module);
  }

  public static MBodyModule_ProvideMainThreadHandlerFactory create(MBodyModule module) {
    return new MBodyModule_ProvideMainThreadHandlerFactory(module);
  }

  public static Handler provideMainThreadHandler(MBodyModule module) {
    return Preconditions.checkNotNull(module.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
