/*
 * Supplies the tour presenter. get() draws a UserModel from its provider and hands it, with the
 * stored module, to the static providesPresenter. That method calls the module's method and throws
 * a NullPointerException with the shown message if the result is null. The constructor and create
 * only keep references, so nothing is built before get().
 */
package io.mbody360.tracker.onboarding.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.onboarding.presenters.OnboardingTourPresenter;

import javax.inject.Provider;

/**
 * Builds the onboarding tour presenter by calling the module's providesPresenter with the user
 * model drawn from its provider on every get(); nothing is cached here.
 */
public final class OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory implements Factory<OnboardingTourPresenter> {
  private final OnboardingTourFragment.OnboardingTourModule module;

  private final Provider<UserModel> userModelProvider;

  public OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory(
      OnboardingTourFragment.OnboardingTourModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public OnboardingTourPresenter get() {
    // The provider is asked again on each call, so repeated get() calls can each see a different
    // UserModel if the provider hands out new ones.
    return providesPresenter(module, userModelProvider.get());
  }

  public static OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory create(
      OnboardingTourFragment.OnboardingTourModule module,
      Provider<UserModel> userModelProvider) {
    return new OnboardingTourFragment_OnboardingTourModule_ProvidesPresenterFactory(module, userModelProvider);
  }

  public static OnboardingTourPresenter providesPresenter(
      OnboardingTourFragment.OnboardingTourModule instance,
      UserModel userModel) {
    // Static with the module as a parameter, so it can run without a factory; a non-null result is
    // returned as is.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
