/*
 * Creates a SupplementPresenter by resolving a UserModel and an HtmlFormatter from providers,
 * calling MainModule.providesSupplementPresenter, and rejecting a null result. get() does the
 * lookups. The static helper only calls the module and checks the result, for callers that already
 * hold both dependencies.
 */
package io.mbody360.tracker.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.SupplementPresenter;
import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Provider;

public final class MainModule_ProvidesSupplementPresenterFactory
    implements Factory<SupplementPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<HtmlFormatter> formatterProvider;

  public MainModule_ProvidesSupplementPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider, Provider<HtmlFormatter> formatterProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SupplementPresenter get() {
    return providesSupplementPresenter(module, userModelProvider.get(), formatterProvider.get());
  }

  public static MainModule_ProvidesSupplementPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider, Provider<HtmlFormatter> formatterProvider) {
    return new MainModule_ProvidesSupplementPresenterFactory(module, userModelProvider,
        formatterProvider);
  }

  /**
   * A null from the module turns into a NullPointerException with this message.
   */
  public static SupplementPresenter providesSupplementPresenter(MainModule instance,
      UserModel userModel, HtmlFormatter formatter) {
    return Preconditions.checkNotNull(instance.providesSupplementPresenter(userModel, formatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
