/*
 * Assembles MovementPresenter objects from five dependencies: a TrackModel, a UserModel,
 * RxSharedPreferences, a FitbitModel and a FitbitSDK. Each is taken from its own provider and
 * passed in that order to TrackModule.providesMovementPresenter. All five lookups repeat on every
 * get(). A null result from the module raises a NullPointerException.
 */
package io.mbody360.tracker.track;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.fitbit.FitbitModel;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.track.presenters.MovementPresenter;

import javax.inject.Provider;

/**
 * The constructor stores the module and the five providers without resolving anything, so building
 * this factory does not touch the Fitbit or user dependencies.
 */
public final class TrackModule_ProvidesMovementPresenterFactory implements Factory<MovementPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<FitbitModel> fitbitModelProvider;

  private final Provider<FitbitSDK> fitbitSDKProvider;

  public TrackModule_ProvidesMovementPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FitbitModel> fitbitModelProvider,
      Provider<FitbitSDK> fitbitSDKProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
    this.fitbitModelProvider = fitbitModelProvider;
    this.fitbitSDKProvider = fitbitSDKProvider;
  }

  @Override
  public MovementPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order model, user
    // model, preferences, Fitbit model, Fitbit SDK. A failure in an earlier provider stops the
    // later ones from being queried.
    return providesMovementPresenter(
        module,
        modelProvider.get(),
        userModelProvider.get(),
        prefsProvider.get(),
        fitbitModelProvider.get(),
        fitbitSDKProvider.get());
  }

  /**
   * The parameter order must match the constructor's, because each provider is matched to its
   * field by position and several share no type that would catch a swap at compile time only if
   * the types coincide.
   */
  public static TrackModule_ProvidesMovementPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FitbitModel> fitbitModelProvider,
      Provider<FitbitSDK> fitbitSDKProvider) {
    return new TrackModule_ProvidesMovementPresenterFactory(
        module,
        modelProvider,
        userModelProvider,
        prefsProvider,
        fitbitModelProvider,
        fitbitSDKProvider);
  }

  public static MovementPresenter providesMovementPresenter(
      TrackModule module,
      TrackModel model,
      UserModel userModel,
      RxSharedPreferences prefs,
      FitbitModel fitbitModel,
      FitbitSDK fitbitSDK) {
    // The five arguments are passed through in the same order the module method declares.
    // checkNotNull throws NullPointerException with the message below when the module returns
    // null.
    return Preconditions.checkNotNull(
        module.providesMovementPresenter(model, userModel, prefs, fitbitModel, fitbitSDK),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
