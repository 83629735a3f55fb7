/*
 * Produces a DocumentsPresenter by fetching a UserModel from its provider and passing it to
 * MainModule.providesDocumentsPresenter, rejecting a null result.
 */
package io.mbody360.tracker.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.more.ui.presenter.DocumentsPresenter;

import javax.inject.Provider;

public final class MainModule_ProvidesDocumentsPresenterFactory
    implements Factory<DocumentsPresenter> {
  private final MainModule module;

  private final Provider<UserModel> userModelProvider;

  public MainModule_ProvidesDocumentsPresenterFactory(MainModule module,
      Provider<UserModel> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Makes one UserModel lookup and one module call per invocation. Nothing is cached here, so
   * repeated calls yield separate presenters.
   */
  @Override
  public DocumentsPresenter get() {
    return providesDocumentsPresenter(module, userModelProvider.get());
  }

  public static MainModule_ProvidesDocumentsPresenterFactory create(MainModule module,
      Provider<UserModel> userModelProvider) {
    return new MainModule_ProvidesDocumentsPresenterFactory(module, userModelProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException carrying this message, so callers
   * never receive null.
   */
  public static DocumentsPresenter providesDocumentsPresenter(MainModule instance,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.providesDocumentsPresenter(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
