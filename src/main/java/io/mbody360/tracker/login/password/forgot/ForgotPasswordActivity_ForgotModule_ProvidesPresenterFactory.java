/*
 * Supplies ForgotPasswordPresenter instances to Dagger from a ForgotModule and a provider of
 * MBodyRestApi. get asks the provider for an api and passes it to the static providesPresenter.
 * providesPresenter calls the module method and throws with the shown message if it returns null.
 * create is the static way to build the factory.
 */
package io.mbody360.tracker.login.password.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.MBodyRestApi;

import javax.inject.Provider;

public final class ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordActivity.ForgotModule module;

  private final Provider<MBodyRestApi> apiProvider;

  public ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory(
      ForgotPasswordActivity.ForgotModule module, Provider<MBodyRestApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Nothing is cached: each get call builds a new presenter through the module.
    return providesPresenter(module, apiProvider.get());
  }

  public static ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory create(
      ForgotPasswordActivity.ForgotModule module, Provider<MBodyRestApi> apiProvider) {
    return new ForgotPasswordActivity_ForgotModule_ProvidesPresenterFactory(module, apiProvider);
  }

  public static ForgotPasswordPresenter providesPresenter(
      ForgotPasswordActivity.ForgotModule instance, MBodyRestApi api) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
