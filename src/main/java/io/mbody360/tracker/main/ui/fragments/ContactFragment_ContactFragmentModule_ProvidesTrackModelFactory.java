/*
 * Supplies a TrackModel by passing a UserModel from its provider into the ContactFragment module's
 * providesTrackModel. get() delegates to the static providesTrackModel, so code that holds a
 * module and a UserModel can build the model without a Provider.
 */
package io.mbody360.tracker.main.ui.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.api.UserModel;

import javax.inject.Provider;

public final class ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory implements Factory<TrackModel> {
  private final ContactFragment.ContactFragmentModule module;

  private final Provider<UserModel> modelProvider;

  public ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory(
      ContactFragment.ContactFragmentModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrackModel get() {
    // The UserModel provider is queried on every get(), so each request reaches the module method
    // again.
    return providesTrackModel(module, modelProvider.get());
  }

  public static ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory create(ContactFragment.ContactFragmentModule module, Provider<UserModel> modelProvider) {
    return new ContactFragment_ContactFragmentModule_ProvidesTrackModelFactory(module, modelProvider);
  }

  public static TrackModel providesTrackModel(ContactFragment.ContactFragmentModule module, UserModel model) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches whatever depends on the TrackModel.
    return Preconditions.checkNotNull(
        module.providesTrackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
