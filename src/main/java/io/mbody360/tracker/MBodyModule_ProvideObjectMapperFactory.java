/*
 * Supplies the Gson instance from MBodyModule.provideObjectMapper to Dagger, through get or the
 * static helper. It throws a NullPointerException if the module returns null.
 */
package io.mbody360.tracker;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MBodyModule_ProvideObjectMapperFactory implements Factory<Gson> {
  private final MBodyModule module;

  public MBodyModule_ProvideObjectMapperFactory(MBodyModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so repeated get calls reach the module each time.
    return provideObjectMapper(module);
  }

  public static MBodyModule_ProvideObjectMapperFactory create(MBodyModule module) {
    return new MBodyModule_ProvideObjectMapperFactory(module);
  }

  public static Gson provideObjectMapper(MBodyModule module) {
    return Preconditions.checkNotNull(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
