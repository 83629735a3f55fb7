/*
 * Fills the @Inject fields of CancelledTrackDayFragment from two providers. Each call to
 * injectMembers asks each provider once and assigns the result. The static inject methods can
 * write the fields directly because they are package-private and this class lives in the same
 * package.
 */
package io.mbody360.tracker.track.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;

import javax.inject.Provider;

public final class CancelledTrackDayFragment_MembersInjector
    implements MembersInjector<CancelledTrackDayFragment> {
  private final Provider<EndTrackDayPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public CancelledTrackDayFragment_MembersInjector(
      Provider<EndTrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CancelledTrackDayFragment> create(
      Provider<EndTrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new CancelledTrackDayFragment_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(CancelledTrackDayFragment instance) {
    // The presenter is assigned before Picasso. Whether get() returns a new or a shared object
    // depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static, so it sets just this one field without needing an injector instance.
   */
  public static void injectPresenter(CancelledTrackDayFragment instance,
      EndTrackDayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(CancelledTrackDayFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
