/*
 * Supplies LoginPresenter instances by delegating to LoginActivity.LoginModule.providesPresenter.
 * Each factory keeps the module and three providers. get() pulls a UserModel, RxSharedPreferences
 * and FirebaseEventsLogger from the providers and passes them with the module to the static
 * providesPresenter, which refuses a null result. create is a static alternative to the
 * constructor.
 */
package io.mbody360.tracker.login;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class LoginActivity_LoginModule_ProvidesPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivity.LoginModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public LoginActivity_LoginModule_ProvidesPresenterFactory(LoginActivity.LoginModule module,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached: every get() asks each provider again and calls the module method again,
    // so whether callers share a presenter depends on those, not on this factory.
    return providesPresenter(module, userModelProvider.get(), prefsProvider.get(), firebaseEventsLoggerProvider.get());
  }

  public static LoginActivity_LoginModule_ProvidesPresenterFactory create(LoginActivity.LoginModule module,
      Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new LoginActivity_LoginModule_ProvidesPresenterFactory(module, userModelProvider, prefsProvider, firebaseEventsLoggerProvider);
  }

  /**
   * Static, so a presenter can be built from ready values without a factory instance or any
   * providers.
   */
  public static LoginPresenter providesPresenter(LoginActivity.LoginModule instance,
      UserModel userModel,
      RxSharedPreferences prefs,
      FirebaseEventsLogger firebaseEventsLogger) {
    // If the module returns null, a NullPointerException with this message is thrown at once, so
    // no null presenter is handed out.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, prefs, firebaseEventsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
