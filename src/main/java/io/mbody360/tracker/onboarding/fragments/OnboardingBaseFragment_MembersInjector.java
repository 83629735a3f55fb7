/*
 * Holds a single Picasso provider, and injectMembers sets the fragment's picasso field from it.
 * The static injectPicasso is the one setter that writes that field, so every page's injector
 * writes it the same way.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Picasso field every onboarding page shares; each page's own injector calls
 * injectPicasso before setting its fields.
 */
public final class OnboardingBaseFragment_MembersInjector implements MembersInjector<OnboardingBaseFragment> {
  private final Provider<Picasso> picassoProvider;

  public OnboardingBaseFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OnboardingBaseFragment> create(Provider<Picasso> picassoProvider) {
    return new OnboardingBaseFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(OnboardingBaseFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(OnboardingBaseFragment instance, Picasso picasso) {
    // A plain field assignment, so picasso must be visible within this package; it is overwritten
    // on every injection.
    instance.picasso = picasso;
  }
}
