/*
 * Supplies OnboardingPhotoPresenter through OnboardingPhotoFragment.OnboardingPhotoModule. The
 * factory keeps the module plus providers for the user model, the UrlCreator and the preferences.
 * The static providesPresenter makes the call and checks the result for null. The presenter it
 * yields has the type that OnboardingPhotoFragment_MembersInjector writes into the fragment's
 * presenter field.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.onboarding.presenters.OnboardingPhotoPresenter;

import javax.inject.Provider;

/**
 * Builds the onboarding photo presenter by calling the module's providesPresenter with values
 * drawn from the providers on every get(); nothing is cached here.
 */
public final class OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory implements Factory<OnboardingPhotoPresenter> {
  private final OnboardingPhotoFragment.OnboardingPhotoModule module;

  private final Provider<UserModel> userModelProvider;

  /**
   * The UrlCreator binding in NetworkModule is unscoped, so each presenter built here gets its own
   * UrlCreator, which reads the base URL as it stands at that time.
   */
  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory(
      OnboardingPhotoFragment.OnboardingPhotoModule module,
      Provider<UserModel> userModelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingPhotoPresenter get() {
    // All three providers are called on every get(), in the order of the module method's
    // parameters.
    return providesPresenter(module, userModelProvider.get(), urlCreatorProvider.get(), prefsProvider.get());
  }

  public static OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory create(
      OnboardingPhotoFragment.OnboardingPhotoModule module,
      Provider<UserModel> userModelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new OnboardingPhotoFragment_OnboardingPhotoModule_ProvidesPresenterFactory(module, userModelProvider, urlCreatorProvider, prefsProvider);
  }

  public static OnboardingPhotoPresenter providesPresenter(
      OnboardingPhotoFragment.OnboardingPhotoModule instance,
      UserModel userModel,
      UrlCreator urlCreator,
      RxSharedPreferences prefs) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, urlCreator, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
