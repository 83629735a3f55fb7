/*
 * Dagger Factory that produces a GoalsPresenter. get() draws a UserModel from the injected
 * provider and passes it, with the module, to the static proxy, which calls
 * GoalsModule.providesGoalsPresenter and rejects a null result with Preconditions.checkNotNull.
 * create() is a static shortcut for the constructor.
 */
package io.mbody360.tracker.more.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter;

import javax.inject.Provider;

public final class GoalsModule_ProvidesGoalsPresenterFactory implements Factory<GoalsPresenter> {
  private final GoalsModule module;

  private final Provider<UserModel> modelProvider;

  public GoalsModule_ProvidesGoalsPresenterFactory(
      GoalsModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoalsPresenter get() {
    // The provider is asked on each call, not once at construction, so every get() uses whatever
    // UserModel the provider supplies at that moment.
    return providesGoalsPresenter(module, modelProvider.get());
  }

  public static GoalsModule_ProvidesGoalsPresenterFactory create(
      GoalsModule module, Provider<UserModel> modelProvider) {
    return new GoalsModule_ProvidesGoalsPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link GoalsModule#providesGoalsPresenter(UserModel)}. */
  public static GoalsPresenter providesGoalsPresenter(GoalsModule instance, UserModel model) {
    return Preconditions.checkNotNull(
        instance.providesGoalsPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
