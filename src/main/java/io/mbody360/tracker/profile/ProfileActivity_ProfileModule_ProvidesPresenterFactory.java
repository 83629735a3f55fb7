/*
 * Supplies ProfilePresenter objects for Dagger by delegating to
 * ProfileActivity.ProfileModule.providesPresenter. The constructor keeps the module plus seven
 * providers; get() resolves each provider once, in the order the module method takes them. The
 * results go through the static providesPresenter, which calls the module's instance method and
 * rejects a null result. create mirrors the constructor, and the static method can also be called
 * on its own with values that are already resolved.
 */
package io.mbody360.tracker.profile;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.fitbit.FitbitModel;
import io.mbody360.tracker.fitbit.FitbitSDK;
import io.mbody360.tracker.network.UrlCreator;

import javax.inject.Provider;

public final class ProfileActivity_ProfileModule_ProvidesPresenterFactory implements Factory<ProfilePresenter> {
  /**
   * The module instance whose providesPresenter method does the real construction; the same module
   * object serves every get() call.
   */
  private final ProfileActivity.ProfileModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<FitbitModel> fitbitModelProvider;

  /**
   * Supplies the Preference wrapper itself, not the stored string, so the presenter receives an
   * object it can read from or write to later.
   */
  private final Provider<Preference<String>> deviceTokenProvider;

  /**
   * Also passed as a Preference wrapper rather than a resolved Boolean value.
   */
  private final Provider<Preference<Boolean>> pushNotificationsEnableProvider;

  private final Provider<FitbitSDK> fitbitSDKProvider;

  public ProfileActivity_ProfileModule_ProvidesPresenterFactory(ProfileActivity.ProfileModule module,
      Provider<UserModel> userModelProvider, Provider<RxSharedPreferences> prefsProvider,
      Provider<UrlCreator> urlCreatorProvider, Provider<FitbitModel> fitbitModelProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> pushNotificationsEnableProvider,
      Provider<FitbitSDK> fitbitSDKProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.fitbitModelProvider = fitbitModelProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.pushNotificationsEnableProvider = pushNotificationsEnableProvider;
    this.fitbitSDKProvider = fitbitSDKProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Provider values are fetched left to right in argument order, and each call to get() asks
    // every provider again before delegating to the module.
    return providesPresenter(module, userModelProvider.get(), prefsProvider.get(), urlCreatorProvider.get(), fitbitModelProvider.get(), deviceTokenProvider.get(), pushNotificationsEnableProvider.get(), fitbitSDKProvider.get());
  }

  public static ProfileActivity_ProfileModule_ProvidesPresenterFactory create(
      ProfileActivity.ProfileModule module, Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider, Provider<UrlCreator> urlCreatorProvider,
      Provider<FitbitModel> fitbitModelProvider,
      Provider<Preference<String>> deviceTokenProvider,
      Provider<Preference<Boolean>> pushNotificationsEnableProvider,
      Provider<FitbitSDK> fitbitSDKProvider) {
    return new ProfileActivity_ProfileModule_ProvidesPresenterFactory(module, userModelProvider, prefsProvider, urlCreatorProvider, fitbitModelProvider, deviceTokenProvider, pushNotificationsEnableProvider, fitbitSDKProvider);
  }

  /**
   * Static entry point that needs no providers; get() uses it, and so can any caller that already
   * holds all seven values.
   */
  public static ProfilePresenter providesPresenter(ProfileActivity.ProfileModule instance,
      UserModel userModel, RxSharedPreferences prefs, UrlCreator urlCreator,
      FitbitModel fitbitModel, Preference<String> deviceToken,
      Preference<Boolean> pushNotificationsEnable, FitbitSDK fitbitSDK) {
    // A null from the module method makes Preconditions.checkNotNull throw a NullPointerException
    // with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, prefs, urlCreator, fitbitModel, deviceToken, pushNotificationsEnable, fitbitSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
