/*
 * Builds a SplashPresenter for Dagger by resolving a database, a REST API, Rx preferences and a
 * user model from their providers, in that order, and passing them with the held SplashModule to
 * the module's providesPresenter method. Nothing is cached here: each get() resolves all four
 * providers and calls the module again. The static create wraps the constructor, and the static
 * providesPresenter lets other generated code call the module without a factory object.
 */
package io.mbody360.tracker.splash;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.MBodyRestApi;
import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.MBodyDatabase;

import javax.inject.Provider;

public final class SplashActivity_SplashModule_ProvidesPresenterFactory implements Factory<SplashPresenter> {
  /**
   * An instance rather than a class is needed because providesPresenter on SplashModule is an
   * instance method.
   */
  private final SplashActivity.SplashModule module;

  private final Provider<MBodyDatabase> dbProvider;

  private final Provider<MBodyRestApi> apiProvider;

  private final Provider<RxSharedPreferences> rxPrefsProvider;

  private final Provider<UserModel> userModelProvider;

  public SplashActivity_SplashModule_ProvidesPresenterFactory(
      SplashActivity.SplashModule module,
      Provider<MBodyDatabase> dbProvider,
      Provider<MBodyRestApi> apiProvider,
      Provider<RxSharedPreferences> rxPrefsProvider,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.rxPrefsProvider = rxPrefsProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SplashPresenter get() {
    return providesPresenter(module, dbProvider.get(), apiProvider.get(), rxPrefsProvider.get(), userModelProvider.get());
  }

  public static SplashActivity_SplashModule_ProvidesPresenterFactory create(
      SplashActivity.SplashModule module,
      Provider<MBodyDatabase> dbProvider,
      Provider<MBodyRestApi> apiProvider,
      Provider<RxSharedPreferences> rxPrefsProvider,
      Provider<UserModel> userModelProvider) {
    return new SplashActivity_SplashModule_ProvidesPresenterFactory(module, dbProvider, apiProvider, rxPrefsProvider, userModelProvider);
  }

  public static SplashPresenter providesPresenter(SplashActivity.SplashModule instance,
      MBodyDatabase db, MBodyRestApi api, RxSharedPreferences rxPrefs,
      UserModel userModel) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesPresenter(db, api, rxPrefs, userModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
