/*
 * Supplies a PlanFragmentPresenter by passing a UserModel from its provider to PlanFragment's
 * module method provideNewPlanPresenter. get() delegates to the static provideNewPlanPresenter,
 * which any code holding a module and a UserModel can call without a Provider.
 */
package io.mbody360.tracker.main.ui.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.presenters.PlanFragmentPresenter;

import javax.inject.Provider;

public final class PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory implements Factory<PlanFragmentPresenter> {
  private final PlanFragment.PlanFragmentModule module;

  private final Provider<UserModel> modelProvider;

  public PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory(
      PlanFragment.PlanFragmentModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanFragmentPresenter get() {
    // The UserModel provider is queried on each get(), so every request reaches the module method
    // again.
    return provideNewPlanPresenter(module, modelProvider.get());
  }

  public static PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory create(PlanFragment.PlanFragmentModule module, Provider<UserModel> modelProvider) {
    return new PlanFragment_PlanFragmentModule_ProvideNewPlanPresenterFactory(module, modelProvider);
  }

  public static PlanFragmentPresenter provideNewPlanPresenter(PlanFragment.PlanFragmentModule module, UserModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNewPlanPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
