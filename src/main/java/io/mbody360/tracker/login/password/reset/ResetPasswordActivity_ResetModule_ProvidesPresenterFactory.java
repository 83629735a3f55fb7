/*
 * Hands ResetPasswordPresenter instances to Dagger using a ResetModule and a provider of
 * MBodyRestApi. get fetches an api from the provider and calls the static providesPresenter.
 * providesPresenter runs the module method and throws with the shown message if it returns null.
 */
package io.mbody360.tracker.login.password.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.MBodyRestApi;

import javax.inject.Provider;

public final class ResetPasswordActivity_ResetModule_ProvidesPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordActivity.ResetModule module;

  private final Provider<MBodyRestApi> apiProvider;

  public ResetPasswordActivity_ResetModule_ProvidesPresenterFactory(
      ResetPasswordActivity.ResetModule module, Provider<MBodyRestApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // No caching here: each get yields a new presenter from the module.
    return providesPresenter(module, apiProvider.get());
  }

  public static ResetPasswordActivity_ResetModule_ProvidesPresenterFactory create(
      ResetPasswordActivity.ResetModule module, Provider<MBodyRestApi> apiProvider) {
    return new ResetPasswordActivity_ResetModule_ProvidesPresenterFactory(module, apiProvider);
  }

  public static ResetPasswordPresenter providesPresenter(ResetPasswordActivity.ResetModule instance,
      MBodyRestApi api) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
