/*
 * Injects a DayInfoFragment in two stages. First it sets the inherited BaseFragment fields, the
 * main-thread Handler and the FirebaseEventsLogger, through BaseFragment_MembersInjector's static
 * helpers. Then it sets the fragment's own presenter. Each of the three providers is asked once
 * per call to injectMembers.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.DayInfoPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class DayInfoFragment_MembersInjector implements MembersInjector<DayInfoFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<DayInfoPresenter> presenterProvider;

  public DayInfoFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<DayInfoPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayInfoFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<DayInfoPresenter> presenterProvider) {
    return new DayInfoFragment_MembersInjector(mainThreadHandlerProvider,
        firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayInfoFragment instance) {
    // The superclass fields are filled before the subclass field. The helpers write into the
    // fields that DayInfoFragment inherits from BaseFragment.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // Assigned last, so all three fields are set by the time injectMembers returns and onCreate
    // goes on.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly. Being static, it needs no injector
   * instance.
   */
  public static void injectPresenter(DayInfoFragment instance, DayInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
