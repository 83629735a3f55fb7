/*
 * Builds a NewTrackChecker for Dagger from the MBodyDatabase, the UserModel and the
 * MBodyApplication. Each get fetches all three from their providers and passes them to
 * MBodyModule.providesNewTrackChecker. The factory keeps only the module and the three providers,
 * so it caches no checker. A null from the module becomes a NullPointerException.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.db.MBodyDatabase;

import javax.inject.Provider;

public final class MBodyModule_ProvidesNewTrackCheckerFactory implements Factory<NewTrackChecker> {
  private final MBodyModule module;

  /**
   * This is the same type that the database factory in this package provides.
   */
  private final Provider<MBodyDatabase> dbProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<MBodyApplication> applicationProvider;

  public MBodyModule_ProvidesNewTrackCheckerFactory(MBodyModule module,
      Provider<MBodyDatabase> dbProvider, Provider<UserModel> userModelProvider,
      Provider<MBodyApplication> applicationProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.userModelProvider = userModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewTrackChecker get() {
    // Arguments evaluate left to right, so the database is resolved first, then the user model,
    // then the application.
    return providesNewTrackChecker(module, dbProvider.get(), userModelProvider.get(), applicationProvider.get());
  }

  public static MBodyModule_ProvidesNewTrackCheckerFactory create(MBodyModule module,
      Provider<MBodyDatabase> dbProvider, Provider<UserModel> userModelProvider,
      Provider<MBodyApplication> applicationProvider) {
    return new MBodyModule_ProvidesNewTrackCheckerFactory(module, dbProvider, userModelProvider, applicationProvider);
  }

  public static NewTrackChecker providesNewTrackChecker(MBodyModule module, MBodyDatabase db,
      UserModel userModel, MBodyApplication application) {
    return Preconditions.checkNotNull(module.providesNewTrackChecker(db, userModel, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
