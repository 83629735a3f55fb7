/*
 * Fills a MoreFragment's injected fields from four providers. The base fragment's main-thread
 * Handler and FirebaseEventsLogger are set through BaseFragment_MembersInjector, then the
 * fragment's own MorePresenter and RxSharedPreferences. Each injectMembers call asks every
 * provider for one value and assigns it straight into the instance, base fields first.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.os.Handler;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.MorePresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<MorePresenter> presenterProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public MoreFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MorePresenter> presenterProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MorePresenter> presenterProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    // Gives the same result as the public constructor, as a static entry point.
    return new MoreFragment_MembersInjector(
        mainThreadHandlerProvider,
        firebaseEventsLoggerProvider,
        presenterProvider,
        prefsProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The only ordering here is that base-class state is set before the fragment's own fields; no
    // field is read during injection.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(
        instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPresenter(MoreFragment instance, MorePresenter presenter) {
    // The static setters assign without checks, so a caller can also give a fragment a presenter
    // or preferences object directly.
    instance.presenter = presenter;
  }

  public static void injectPrefs(MoreFragment instance, RxSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
