/*
 * Builds a TermsPresenter by resolving a UserModel and an RxSharedPreferences from their providers
 * and passing them to the module's providesPresenter method. get() resolves the dependencies on
 * each call. The static providesPresenter only makes the module call and the null check, so a
 * caller that already holds both dependencies can skip the providers.
 */
package io.mbody360.tracker.login.terms;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;

import javax.inject.Provider;

public final class TermsActivity_TermsModule_ProvidesPresenterFactory
    implements Factory<TermsPresenter> {
  private final TermsActivity.TermsModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public TermsActivity_TermsModule_ProvidesPresenterFactory(TermsActivity.TermsModule module,
      Provider<UserModel> userModelProvider, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers again and calls the module again, which
   * yields a new presenter unless the module returns a shared one.
   */
  @Override
  public TermsPresenter get() {
    return providesPresenter(module, userModelProvider.get(), prefsProvider.get());
  }

  public static TermsActivity_TermsModule_ProvidesPresenterFactory create(
      TermsActivity.TermsModule module, Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new TermsActivity_TermsModule_ProvidesPresenterFactory(module, userModelProvider,
        prefsProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message, so null
   * never reaches the activity.
   */
  public static TermsPresenter providesPresenter(TermsActivity.TermsModule instance,
      UserModel userModel, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
