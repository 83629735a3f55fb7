/*
 * Injects a MyProductsFragment. The main-thread Handler and the FirebaseEventsLogger inherited
 * from BaseFragment are set through BaseFragment_MembersInjector's static helpers, and then the
 * fragment's own presenter is set. Each provider is asked once per call to injectMembers, and that
 * call runs from the fragment's onCreate, before any view exists.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.MyProductsPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class MyProductsFragment_MembersInjector implements MembersInjector<MyProductsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<MyProductsPresenter> presenterProvider;

  public MyProductsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MyProductsPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProductsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MyProductsPresenter> presenterProvider) {
    return new MyProductsFragment_MembersInjector(mainThreadHandlerProvider,
        firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyProductsFragment instance) {
    // Base-class fields are filled before the subclass's field. Both helpers write into the fields
    // that MyProductsFragment inherits.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // The presenter is in place once this returns, which onViewCreated and reloadProducts both
    // depend on.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It can assign the package-private field because it
   * is in the same package.
   */
  public static void injectPresenter(MyProductsFragment instance, MyProductsPresenter presenter) {
    instance.presenter = presenter;
  }
}
