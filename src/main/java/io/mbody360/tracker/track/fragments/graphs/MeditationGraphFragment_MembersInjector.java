/*
 * Sets a MeditationGraphFragment's presenter field from a Provider, taking a new value from the
 * provider each time injectMembers runs. The static injectPresenter assigns the field directly,
 * because the field has package access, so other code can inject the presenter without the
 * provider.
 */
package io.mbody360.tracker.track.fragments.graphs;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.graphs.MeditationPresenter;

import javax.inject.Provider;

public final class MeditationGraphFragment_MembersInjector
    implements MembersInjector<MeditationGraphFragment> {
  private final Provider<MeditationPresenter> presenterProvider;

  public MeditationGraphFragment_MembersInjector(Provider<MeditationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeditationGraphFragment> create(
      Provider<MeditationPresenter> presenterProvider) {
    return new MeditationGraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeditationGraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MeditationGraphFragment instance, MeditationPresenter presenter) {
    instance.presenter = presenter;
  }
}
