/*
 * Provides a PlanRemindersHelper to Dagger from the Application and the MBodyDatabase. get fetches
 * the application, then the database, from their providers and delegates to
 * MBodyModule.providesRemindersHelper. Nothing is cached, so each get calls the module again.
 */
package io.mbody360.tracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.others.PlanRemindersHelper;

import javax.inject.Provider;

public final class MBodyModule_ProvidesRemindersHelperFactory implements Factory<PlanRemindersHelper> {
  private final MBodyModule module;

  private final Provider<Application> appProvider;

  /**
   * This is the same database type that the new-track-checker factory takes.
   */
  private final Provider<MBodyDatabase> dbProvider;

  public MBodyModule_ProvidesRemindersHelperFactory(MBodyModule module,
      Provider<Application> appProvider, Provider<MBodyDatabase> dbProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlanRemindersHelper get() {
    return providesRemindersHelper(module, appProvider.get(), dbProvider.get());
  }

  public static MBodyModule_ProvidesRemindersHelperFactory create(MBodyModule module,
      Provider<Application> appProvider, Provider<MBodyDatabase> dbProvider) {
    return new MBodyModule_ProvidesRemindersHelperFactory(module, appProvider, dbProvider);
  }

  public static PlanRemindersHelper providesRemindersHelper(MBodyModule module, Application app,
      MBodyDatabase db) {
    // A null helper from the module becomes a NullPointerException instead of reaching injected
    // code.
    return Preconditions.checkNotNull(module.providesRemindersHelper(app, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
