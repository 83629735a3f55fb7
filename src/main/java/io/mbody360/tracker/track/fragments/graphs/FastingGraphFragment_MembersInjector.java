/*
 * Sets a FastingGraphFragment's presenter field from a Provider, taking a new value from the
 * provider each time injectMembers runs. The static injectPresenter assigns the field directly,
 * because the field has package access.
 */
package io.mbody360.tracker.track.fragments.graphs;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.graphs.FastingPresenter;

import javax.inject.Provider;

public final class FastingGraphFragment_MembersInjector
    implements MembersInjector<FastingGraphFragment> {
  private final Provider<FastingPresenter> presenterProvider;

  public FastingGraphFragment_MembersInjector(Provider<FastingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastingGraphFragment> create(
      Provider<FastingPresenter> presenterProvider) {
    return new FastingGraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FastingGraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FastingGraphFragment instance, FastingPresenter presenter) {
    instance.presenter = presenter;
  }
}
