/*
 * Fills a TrackFragment's injected fields from three providers: the main-thread Handler and
 * FirebaseEventsLogger declared by BaseFragment, then the presenter. injectMembers takes a value
 * from each provider on every call and writes the base-class fields before the fragment's own
 * field.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.TrackPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackFragment_MembersInjector implements MembersInjector<TrackFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<TrackPresenter> presenterProvider;

  public TrackFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<TrackPresenter> presenterProvider) {
    // The providers are only stored here; nothing is fetched until injectMembers runs.
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<TrackPresenter> presenterProvider) {
    return new TrackFragment_MembersInjector(
        mainThreadHandlerProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrackFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(
        instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter has package access and this class is
   * in the same package.
   */
  public static void injectPresenter(TrackFragment instance, TrackPresenter presenter) {
    instance.presenter = presenter;
  }
}
