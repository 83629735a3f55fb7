/*
 * Injects an OnboardingPhotoFragment. On each injectMembers call it draws a Picasso and an
 * OnboardingPhotoPresenter from their providers and writes them into the fragment's fields: the
 * first through OnboardingBaseFragment_MembersInjector's shared setter, the second through
 * injectPresenter.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.onboarding.presenters.OnboardingPhotoPresenter;

import javax.inject.Provider;

/**
 * Sets the Picasso field of the base page, then the page's presenter.
 */
public final class OnboardingPhotoFragment_MembersInjector implements MembersInjector<OnboardingPhotoFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OnboardingPhotoPresenter> presenterProvider;

  public OnboardingPhotoFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<OnboardingPhotoPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingPhotoFragment> create(Provider<Picasso> picassoProvider,
      Provider<OnboardingPhotoPresenter> presenterProvider) {
    return new OnboardingPhotoFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingPhotoFragment instance) {
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingPhotoFragment instance, OnboardingPhotoPresenter presenter) {
    // A direct field write with no null check; calling it again replaces the presenter already
    // set.
    instance.presenter = presenter;
  }
}
