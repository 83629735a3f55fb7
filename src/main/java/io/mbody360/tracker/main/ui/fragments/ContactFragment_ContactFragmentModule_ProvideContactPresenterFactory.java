/*
 * Supplies a ContactPresenter by calling the ContactFragment module's provideContactPresenter with
 * a TrackModel and a UrlCreator taken from their providers. get() fetches both dependencies and
 * hands them to the static provideContactPresenter, which rejects a null result. The same module
 * also has providesTrackModel, which turns a UserModel into a TrackModel, so the two factories can
 * be chained.
 */
package io.mbody360.tracker.main.ui.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.ui.presenters.ContactPresenter;
import io.mbody360.tracker.network.UrlCreator;

import javax.inject.Provider;

public final class ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory implements Factory<ContactPresenter> {
  private final ContactFragment.ContactFragmentModule module;

  private final Provider<TrackModel> modelProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory(
      ContactFragment.ContactFragmentModule module, Provider<TrackModel> modelProvider, Provider<UrlCreator> urlCreatorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  @Override
  public ContactPresenter get() {
    // Each call pulls values from both providers again; whether those values are shared instances
    // depends on how the providers were built.
    return provideContactPresenter(module, modelProvider.get(), urlCreatorProvider.get());
  }

  public static ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory create(ContactFragment.ContactFragmentModule module, Provider<TrackModel> modelProvider, Provider<UrlCreator> urlCreatorProvider) {
    // Gives the same result as the public constructor, as a static entry point.
    return new ContactFragment_ContactFragmentModule_ProvideContactPresenterFactory(module, modelProvider, urlCreatorProvider);
  }

  public static ContactPresenter provideContactPresenter(ContactFragment.ContactFragmentModule module, TrackModel model, UrlCreator creator) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideContactPresenter(model, creator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
