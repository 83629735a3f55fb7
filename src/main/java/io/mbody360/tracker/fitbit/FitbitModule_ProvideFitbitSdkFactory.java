/*
 * Hands FitbitSDK instances to Dagger by calling FitbitModule.provideFitbitSdk. Each get resolves
 * a FitbitModel, a UserModel and a FitbitApi from their providers and passes them to the module
 * method. Nothing is resolved when the factory is constructed; every get repeats the lookups.
 */
package io.mbody360.tracker.fitbit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;

import it.obleria.fitbit.FitbitApi;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FitbitModule_ProvideFitbitSdkFactory implements Factory<FitbitSDK> {
  private final FitbitModule module;

  // Resolving this provider runs FitbitModel's own binding each time get is called.
  private final Provider<FitbitModel> fitbitModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<FitbitApi> fitbitApiProvider;

  public FitbitModule_ProvideFitbitSdkFactory(FitbitModule module,
      Provider<FitbitModel> fitbitModelProvider, Provider<UserModel> userModelProvider,
      Provider<FitbitApi> fitbitApiProvider) {
    this.module = module;
    this.fitbitModelProvider = fitbitModelProvider;
    this.userModelProvider = userModelProvider;
    this.fitbitApiProvider = fitbitApiProvider;
  }

  @Override
  public FitbitSDK get() {
    // Dependencies are resolved left to right: model, user model, then API.
    return provideFitbitSdk(module, fitbitModelProvider.get(), userModelProvider.get(), fitbitApiProvider.get());
  }

  public static FitbitModule_ProvideFitbitSdkFactory create(FitbitModule module,
      Provider<FitbitModel> fitbitModelProvider, Provider<UserModel> userModelProvider,
      Provider<FitbitApi> fitbitApiProvider) {
    return new FitbitModule_ProvideFitbitSdkFactory(module, fitbitModelProvider, userModelProvider, fitbitApiProvider);
  }

  public static FitbitSDK provideFitbitSdk(FitbitModule instance, FitbitModel fitbitModel,
      UserModel userModel, FitbitApi fitbitApi) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFitbitSdk(fitbitModel, userModel, fitbitApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
