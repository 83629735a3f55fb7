/*
 * Supplies a MorePresenter by passing a UserModel from its provider into MoreFragment's module
 * method provideMorePresenter. get() pulls the UserModel again on every call and delegates to the
 * static provideMorePresenter.
 */
package io.mbody360.tracker.main.ui.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.presenters.MorePresenter;

import javax.inject.Provider;

public final class MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory implements Factory<MorePresenter> {
  private final MoreFragment.MoreFragmentModule module;

  private final Provider<UserModel> modelProvider;

  public MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory(
      MoreFragment.MoreFragmentModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MorePresenter get() {
    return provideMorePresenter(module, modelProvider.get());
  }

  public static MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory create(MoreFragment.MoreFragmentModule module, Provider<UserModel> modelProvider) {
    return new MoreFragment_MoreFragmentModule_ProvideMorePresenterFactory(module, modelProvider);
  }

  public static MorePresenter provideMorePresenter(MoreFragment.MoreFragmentModule module, UserModel model) {
    // A null returned by the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMorePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
