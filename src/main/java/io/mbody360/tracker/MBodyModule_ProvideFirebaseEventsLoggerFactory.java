/*
 * Builds a FirebaseEventsLogger for Dagger. On each get it pulls the MBodyApplication and the
 * SharedPreferences from their providers and passes both to
 * MBodyModule.provideFirebaseEventsLogger through the static helper. The factory keeps no instance
 * of its own, so each get calls the module again. A null from the module becomes a
 * NullPointerException.
 */
package io.mbody360.tracker;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class MBodyModule_ProvideFirebaseEventsLoggerFactory implements Factory<FirebaseEventsLogger> {
  private final MBodyModule module;

  private final Provider<MBodyApplication> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MBodyModule_ProvideFirebaseEventsLoggerFactory(MBodyModule module,
      Provider<MBodyApplication> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirebaseEventsLogger get() {
    // Java evaluates the arguments left to right, so each get resolves the application provider
    // before the preferences provider.
    return provideFirebaseEventsLogger(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static MBodyModule_ProvideFirebaseEventsLoggerFactory create(MBodyModule module,
      Provider<MBodyApplication> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MBodyModule_ProvideFirebaseEventsLoggerFactory(module, contextProvider, sharedPreferencesProvider);
  }

  /**
   * Takes the two values directly, so a caller that already holds them skips the providers; it
   * adds only the null check.
   */
  public static FirebaseEventsLogger provideFirebaseEventsLogger(MBodyModule module,
      MBodyApplication context, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(module.provideFirebaseEventsLogger(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
