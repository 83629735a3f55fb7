/*
 * Builds a MainPresenter from six dependencies, each resolved through its own Provider, and hands
 * them to MainModule.providesMainPresenter. The constructor and create take the providers in the
 * same order as the module method's parameters, which is the order get() resolves them in. The
 * static helper separates the module call and the null check from provider lookup.
 */
package io.mbody360.tracker.main;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.main.ui.presenters.MainPresenter;

import javax.inject.Provider;

public final class MainModule_ProvidesMainPresenterFactory
    implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<Preference<String>> deviceTokenProvider;

  private final Provider<Preference<Boolean>> pushEnabledProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<FitbitSDK> fitbitSDKProvider;

  private final Provider<NewTrackChecker> newTrackCheckerProvider;

  public MainModule_ProvidesMainPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> pushEnabledProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FitbitSDK> fitbitSDKProvider,
      Provider<NewTrackChecker> newTrackCheckerProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.pushEnabledProvider = pushEnabledProvider;
    this.prefsProvider = prefsProvider;
    this.fitbitSDKProvider = fitbitSDKProvider;
    this.newTrackCheckerProvider = newTrackCheckerProvider;
  }

  /**
   * All six providers are called on each invocation, in parameter order, so every call makes fresh
   * lookups and returns a new presenter. MainModule then reorders the arguments for the
   * MainPresenter constructor.
   */
  @Override
  public MainPresenter get() {
    return providesMainPresenter(module, userModelProvider.get(), deviceTokenProvider.get(), pushEnabledProvider.get(), prefsProvider.get(), fitbitSDKProvider.get(), newTrackCheckerProvider.get());
  }

  public static MainModule_ProvidesMainPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> pushEnabledProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FitbitSDK> fitbitSDKProvider,
      Provider<NewTrackChecker> newTrackCheckerProvider) {
    return new MainModule_ProvidesMainPresenterFactory(module, userModelProvider,
        deviceTokenProvider, pushEnabledProvider, prefsProvider, fitbitSDKProvider,
        newTrackCheckerProvider);
  }

  /**
   * Rejects a null presenter from the module with a NullPointerException carrying this message.
   */
  public static MainPresenter providesMainPresenter(MainModule instance, UserModel userModel,
      Preference<String> token, Preference<Boolean> pushEnabled, RxSharedPreferences prefs,
      FitbitSDK fitbitSDK, NewTrackChecker newTrackChecker) {
    return Preconditions.checkNotNull(instance.providesMainPresenter(userModel, token, pushEnabled, prefs, fitbitSDK, newTrackChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
