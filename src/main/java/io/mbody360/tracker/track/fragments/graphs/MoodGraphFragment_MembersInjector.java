/*
 * Sets the presenter field of a MoodGraphFragment from a presenter provider when Dagger injects
 * the fragment. injectMembers asks the provider for a presenter on each call and passes it to
 * injectPresenter, which writes the package-visible field directly.
 */
package io.mbody360.tracker.track.fragments.graphs;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.graphs.MoodPresenter;

import javax.inject.Provider;

public final class MoodGraphFragment_MembersInjector implements MembersInjector<MoodGraphFragment> {
  private final Provider<MoodPresenter> presenterProvider;

  public MoodGraphFragment_MembersInjector(Provider<MoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoodGraphFragment> create(Provider<MoodPresenter> presenterProvider) {
    return new MoodGraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoodGraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoodGraphFragment instance, MoodPresenter presenter) {
    instance.presenter = presenter;
  }
}
