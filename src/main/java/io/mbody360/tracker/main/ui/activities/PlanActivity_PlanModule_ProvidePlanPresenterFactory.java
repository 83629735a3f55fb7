/*
 * Supplies PlanPresenter instances to Dagger by delegating to PlanModule.providePlanPresenter.
 * Each get() call pulls a database, a user model and an HTML formatter from their providers,
 * passes them to the module, and rejects a null result. The static create and providePlanPresenter
 * methods let callers build the factory or call the module method directly without holding a
 * factory.
 */
package io.mbody360.tracker.main.ui.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.ui.activities.PlanActivity.PlanModule;
import io.mbody360.tracker.main.ui.presenters.PlanPresenter;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Provider;

public final class PlanActivity_PlanModule_ProvidePlanPresenterFactory implements Factory<PlanPresenter> {
  private final PlanModule module;

  private final Provider<MBodyDatabase> dbProvider;

  private final Provider<UserModel> modelProvider;

  private final Provider<HtmlFormatter> formatterProvider;

  public PlanActivity_PlanModule_ProvidePlanPresenterFactory(PlanModule module,
      Provider<MBodyDatabase> dbProvider, Provider<UserModel> modelProvider,
      Provider<HtmlFormatter> formatterProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.modelProvider = modelProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PlanPresenter get() {
    // The three providers are resolved on every call rather than at construction, so each
    // presenter gets whatever those providers hand out at that moment; the factory caches nothing
    // itself.
    return providePlanPresenter(module, dbProvider.get(), modelProvider.get(), formatterProvider.get());
  }

  public static PlanActivity_PlanModule_ProvidePlanPresenterFactory create(PlanModule module,
      Provider<MBodyDatabase> dbProvider, Provider<UserModel> modelProvider,
      Provider<HtmlFormatter> formatterProvider) {
    return new PlanActivity_PlanModule_ProvidePlanPresenterFactory(module, dbProvider, modelProvider, formatterProvider);
  }

  public static PlanPresenter providePlanPresenter(PlanModule instance, MBodyDatabase db,
      UserModel userModel, HtmlFormatter formatter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providePlanPresenter(db, userModel, formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
