/*
 * Fills the tour page's picasso and presenter fields. injectMembers sets picasso through the base
 * page's injector before it sets the presenter, pulling a new value from each provider each time.
 * injectPresenter is static and writes the page's presenter field directly, so it also works with
 * a presenter from elsewhere.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.onboarding.presenters.OnboardingTourPresenter;

import javax.inject.Provider;

/**
 * Sets the Picasso field of the base page, then the page's presenter.
 */
public final class OnboardingTourFragment_MembersInjector implements MembersInjector<OnboardingTourFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OnboardingTourPresenter> presenterProvider;

  public OnboardingTourFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<OnboardingTourPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingTourFragment> create(Provider<Picasso> picassoProvider,
      Provider<OnboardingTourPresenter> presenterProvider) {
    return new OnboardingTourFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingTourFragment instance) {
    // The base page's field goes first, in the same order as the other onboarding pages'
    // injectors.
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingTourFragment instance, OnboardingTourPresenter presenter) {
    instance.presenter = presenter;
  }
}
