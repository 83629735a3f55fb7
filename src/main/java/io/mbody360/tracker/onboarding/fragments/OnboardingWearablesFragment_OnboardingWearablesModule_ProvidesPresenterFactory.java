/*
 * Supplies an OnboardingWearablesPresenter to Dagger's graph by passing six dependencies to the
 * module's providesPresenter method and refusing a null result. The instance path stores one
 * Provider per dependency and resolves them only when get() is called. The static
 * providesPresenter does the same null-checked call with values the caller already holds.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.fitbit.FitbitModel;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.onboarding.presenters.OnboardingWearablesPresenter;

import javax.inject.Provider;

public final class OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory implements Factory<OnboardingWearablesPresenter> {
  /**
   * Module whose providesPresenter builds the presenter; get() calls it once per invocation.
   */
  private final OnboardingWearablesFragment.OnboardingWearablesModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<FitbitModel> fitbitModelProvider;

  /**
   * Passed through as a Preference handle; this class never reads or writes the stored value.
   */
  private final Provider<Preference<String>> deviceTokenProvider;

  private final Provider<Preference<Boolean>> pushNotificationsEnabledProvider;

  private final Provider<FitbitSDK> fitbitSDKProvider;

  public OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory(
      OnboardingWearablesFragment.OnboardingWearablesModule module,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FitbitModel> fitbitModelProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> pushNotificationsEnabledProvider,
      Provider<FitbitSDK> fitbitSDKProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
    this.fitbitModelProvider = fitbitModelProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.pushNotificationsEnabledProvider = pushNotificationsEnabledProvider;
    this.fitbitSDKProvider = fitbitSDKProvider;
  }

  @Override
  public OnboardingWearablesPresenter get() {
    // Each get() calls every provider in parameter order, then the module. Whether the presenter
    // and its inputs are new or shared depends on how they are bound, not on this class. A null
    // from the module makes checkNotNull throw with the message below.
    return Preconditions.checkNotNull(
        module.providesPresenter(
            userModelProvider.get(),
            prefsProvider.get(),
            fitbitModelProvider.get(),
            deviceTokenProvider.get(),
            pushNotificationsEnabledProvider.get(),
            fitbitSDKProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; no provider is called until get().
   */
  public static OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory
      create(
          OnboardingWearablesFragment.OnboardingWearablesModule module,
          Provider<UserModel> userModelProvider,
          Provider<RxSharedPreferences> prefsProvider,
          Provider<FitbitModel> fitbitModelProvider,
          Provider<Preference<String>> deviceTokenProvider,
          Provider<Preference<Boolean>> pushNotificationsEnabledProvider,
          Provider<FitbitSDK> fitbitSDKProvider) {
    return new OnboardingWearablesFragment_OnboardingWearablesModule_ProvidesPresenterFactory(
        module,
        userModelProvider,
        prefsProvider,
        fitbitModelProvider,
        deviceTokenProvider,
        pushNotificationsEnabledProvider,
        fitbitSDKProvider);
  }

  /**
   * Same as get() but takes resolved values, so no provider lookups happen; a null result still
   * throws.
   */
  public static OnboardingWearablesPresenter providesPresenter(
      OnboardingWearablesFragment.OnboardingWearablesModule instance,
      UserModel userModel,
      RxSharedPreferences prefs,
      FitbitModel fitbitModel,
      Preference<String> deviceToken,
      Preference<Boolean> pushNotificationsEnabled,
      FitbitSDK fitbitSDK) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(
            userModel,
            prefs,
            fitbitModel,
            deviceToken,
            pushNotificationsEnabled,
            fitbitSDK),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
