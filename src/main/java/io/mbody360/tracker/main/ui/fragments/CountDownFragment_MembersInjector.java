/*
 * Fills a CountDownFragment's injected fields: first the base fragment's main-thread Handler and
 * FirebaseEventsLogger through BaseFragment_MembersInjector, then the CountDownPresenter and
 * Picasso declared on CountDownFragment itself. The providers are fixed at construction, and every
 * injectMembers call asks each of them for one value.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.CountDownPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class CountDownFragment_MembersInjector implements MembersInjector<CountDownFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<CountDownPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public CountDownFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CountDownPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CountDownFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CountDownPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    // Gives the same result as the public constructor, as a static factory.
    return new CountDownFragment_MembersInjector(
        mainThreadHandlerProvider,
        firebaseEventsLoggerProvider,
        presenterProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(CountDownFragment instance) {
    // The base fragment's fields are written first through that class's own injector, so this
    // class never touches how they are stored.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(
        instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(CountDownFragment instance, CountDownPresenter presenter) {
    // Writes the package-visible field directly, so CountDownFragment's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }

  public static void injectPicasso(CountDownFragment instance, Picasso picasso) {
    // Assigns without a check; a null from the provider would reach the field and fail later, in
    // setPractitionerAvatar.
    instance.picasso = picasso;
  }
}
