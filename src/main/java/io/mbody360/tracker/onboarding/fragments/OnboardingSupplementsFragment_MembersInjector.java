/*
 * Fills the supplements page's injected fields from two providers. injectMembers sets picasso
 * through the base page's injector first, then sets the presenter. It draws a fresh value from
 * each provider every time it runs. The static injectPresenter writes the page's public lateinit
 * property directly, so it can also be used with a presenter obtained elsewhere.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.onboarding.presenters.OnboardingSupplementsPresenter;

import javax.inject.Provider;

/**
 * Sets the Picasso field of the base page, then the page's presenter.
 */
public final class OnboardingSupplementsFragment_MembersInjector implements MembersInjector<OnboardingSupplementsFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OnboardingSupplementsPresenter> presenterProvider;

  public OnboardingSupplementsFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<OnboardingSupplementsPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingSupplementsFragment> create(Provider<Picasso> picassoProvider,
      Provider<OnboardingSupplementsPresenter> presenterProvider) {
    return new OnboardingSupplementsFragment_MembersInjector(picassoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingSupplementsFragment instance) {
    // Base-page fields are set before the page's own, so picasso is in place by the time the
    // presenter is assigned.
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingSupplementsFragment instance, OnboardingSupplementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
