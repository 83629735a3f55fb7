/*
 * Produces the InputHelper bound through MBodyModule.providesInputHelper, from a string Preference
 * fetched from prefProvider on each get. It has the same shape as the blood-sugar factory here and
 * differs only in which module method it calls.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Provider;

public final class MBodyModule_ProvidesInputHelperFactory implements Factory<InputHelper> {
  private final MBodyModule module;

  /**
   * Which Preference arrives is set by the graph's binding, not here.
   */
  private final Provider<Preference<String>> prefProvider;

  public MBodyModule_ProvidesInputHelperFactory(MBodyModule module,
      Provider<Preference<String>> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public InputHelper get() {
    return providesInputHelper(module, prefProvider.get());
  }

  public static MBodyModule_ProvidesInputHelperFactory create(MBodyModule module,
      Provider<Preference<String>> prefProvider) {
    return new MBodyModule_ProvidesInputHelperFactory(module, prefProvider);
  }

  public static InputHelper providesInputHelper(MBodyModule module, Preference<String> pref) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.providesInputHelper(pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
