/*
 * Supplies OnboardingBasePresenter through OnboardingActivity.OnboardingBaseModule. The factory
 * keeps the module instance plus providers for the user model, the UrlCreator and the preferences.
 * The static providesPresenter makes the call and the null check. The presenter it yields has the
 * type that OnboardingActivity_MembersInjector writes into the activity's presenter field.
 */
package io.mbody360.tracker.onboarding.activities;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.onboarding.presenters.OnboardingBasePresenter;

import javax.inject.Provider;

/**
 * Builds the onboarding presenter by calling the module's providesPresenter with values drawn
 * from the providers on every get(); nothing is cached here.
 */
public final class OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory implements Factory<OnboardingBasePresenter> {
  private final OnboardingActivity.OnboardingBaseModule module;

  private final Provider<UserModel> userModelProvider;

  /**
   * The UrlCreator binding in NetworkModule is unscoped, so each presenter built here gets its own
   * UrlCreator.
   */
  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory(
      OnboardingActivity.OnboardingBaseModule module,
      Provider<UserModel> userModelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnboardingBasePresenter get() {
    // All three providers are called on every get(), and each call builds a new presenter.
    return providesPresenter(module, userModelProvider.get(), urlCreatorProvider.get(), preferencesProvider.get());
  }

  public static OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory create(
      OnboardingActivity.OnboardingBaseModule module,
      Provider<UserModel> userModelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new OnboardingActivity_OnboardingBaseModule_ProvidesPresenterFactory(module, userModelProvider, urlCreatorProvider, preferencesProvider);
  }

  public static OnboardingBasePresenter providesPresenter(
      OnboardingActivity.OnboardingBaseModule instance,
      UserModel userModel,
      UrlCreator urlCreator,
      RxSharedPreferences preferences) {
    // Throws NullPointerException with this message if the module's providesPresenter returns
    // null.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, urlCreator, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
