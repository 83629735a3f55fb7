/*
 * Sets the presenter field of a SleepGraphFragment from a presenter provider when Dagger injects
 * the fragment. injectMembers asks the provider for a presenter on each call and passes it to
 * injectPresenter, which writes the package-visible field directly.
 */
package io.mbody360.tracker.track.fragments.graphs;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.graphs.SleepPresenter;

import javax.inject.Provider;

public final class SleepGraphFragment_MembersInjector implements MembersInjector<SleepGraphFragment> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepGraphFragment_MembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepGraphFragment> create(Provider<SleepPresenter> presenterProvider) {
    return new SleepGraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepGraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepGraphFragment instance, SleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
