/*
 * Supplies the supplements presenter to the injection graph. get() pulls a UserModel and an
 * RxSharedPreferences from their providers and passes them, with the stored module, to the static
 * providesPresenter. That method calls the module's method and rejects a null result. The
 * constructor and create only store the three dependencies, so no presenter exists until get()
 * runs.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.onboarding.presenters.OnboardingSupplementsPresenter;

import javax.inject.Provider;

/**
 * Builds the onboarding supplements presenter by calling the module's providesPresenter with
 * values drawn from the providers on every get(); nothing is cached here.
 */
public final class OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory implements Factory<OnboardingSupplementsPresenter> {
  private final OnboardingSupplementsFragment.OnboardingSupplementsModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory(
      OnboardingSupplementsFragment.OnboardingSupplementsModule module,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingSupplementsPresenter get() {
    // Both providers are called again on every get(), so each presenter receives whatever they
    // hand out at that moment.
    return providesPresenter(module, userModelProvider.get(), prefsProvider.get());
  }

  public static OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory create(
      OnboardingSupplementsFragment.OnboardingSupplementsModule module,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new OnboardingSupplementsFragment_OnboardingSupplementsModule_ProvidesPresenterFactory(module, userModelProvider, prefsProvider);
  }

  public static OnboardingSupplementsPresenter providesPresenter(
      OnboardingSupplementsFragment.OnboardingSupplementsModule instance,
      UserModel userModel,
      RxSharedPreferences prefs) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null;
    // otherwise it returns the same object unchanged. Being static and taking the module as a
    // parameter, this can be called without a factory instance.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
