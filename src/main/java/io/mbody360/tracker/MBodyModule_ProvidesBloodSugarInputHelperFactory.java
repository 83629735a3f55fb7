/*
 * Produces an InputHelper for Dagger from a string Preference. get reads the Preference from its
 * provider and passes it to MBodyModule.providesBloodSugarInputHelper. Another factory in this
 * package builds InputHelper through providesInputHelper with the same parameter type, so the
 * graph has to keep the two bindings apart.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Provider;

public final class MBodyModule_ProvidesBloodSugarInputHelperFactory implements Factory<InputHelper> {
  private final MBodyModule module;

  /**
   * The string stored behind this Preference is decided where the provider is bound, not in this
   * class.
   */
  private final Provider<Preference<String>> prefProvider;

  public MBodyModule_ProvidesBloodSugarInputHelperFactory(MBodyModule module,
      Provider<Preference<String>> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public InputHelper get() {
    return providesBloodSugarInputHelper(module, prefProvider.get());
  }

  public static MBodyModule_ProvidesBloodSugarInputHelperFactory create(MBodyModule module,
      Provider<Preference<String>> prefProvider) {
    return new MBodyModule_ProvidesBloodSugarInputHelperFactory(module, prefProvider);
  }

  public static InputHelper providesBloodSugarInputHelper(MBodyModule module,
      Preference<String> pref) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNull(module.providesBloodSugarInputHelper(pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
