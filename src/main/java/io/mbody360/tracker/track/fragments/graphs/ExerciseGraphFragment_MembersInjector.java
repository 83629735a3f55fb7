/*
 * Sets an ExerciseGraphFragment's presenter field from a Provider, taking a new value from the
 * provider each time injectMembers runs. The static injectPresenter assigns the field directly,
 * because the field has package access.
 */
package io.mbody360.tracker.track.fragments.graphs;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.graphs.ExercisePresenter;

import javax.inject.Provider;

public final class ExerciseGraphFragment_MembersInjector
    implements MembersInjector<ExerciseGraphFragment> {
  private final Provider<ExercisePresenter> presenterProvider;

  public ExerciseGraphFragment_MembersInjector(Provider<ExercisePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExerciseGraphFragment> create(
      Provider<ExercisePresenter> presenterProvider) {
    return new ExerciseGraphFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExerciseGraphFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExerciseGraphFragment instance, ExercisePresenter presenter) {
    instance.presenter = presenter;
  }
}
