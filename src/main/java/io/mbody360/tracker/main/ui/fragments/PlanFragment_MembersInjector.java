/*
 * Fills a PlanFragment's injected fields from three providers. The main-thread Handler and
 * FirebaseEventsLogger belong to the base fragment and are set through
 * BaseFragment_MembersInjector, then the fragment's own PlanFragmentPresenter is set.
 * injectMembers asks each provider for a value once per call.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.PlanFragmentPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<PlanFragmentPresenter> presenterProvider;

  public PlanFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanFragmentPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlanFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<PlanFragmentPresenter> presenterProvider) {
    // Gives the same result as the public constructor, as a static entry point.
    return new PlanFragment_MembersInjector(
        mainThreadHandlerProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(
        instance, firebaseEventsLoggerProvider.get());
    // This injector sets only the presenter on top of the base fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlanFragment instance, PlanFragmentPresenter presenter) {
    // Plain field assignment, so PlanFragment's presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
