/*
 * Fills a ContactFragment's injected fields from four providers. injectMembers first sets the two
 * fields declared on the base fragment, the main-thread Handler and the FirebaseEventsLogger,
 * through BaseFragment_MembersInjector. It then sets the fragment's own presenter and Picasso. The
 * static inject methods write the fields directly, so those fields must stay non-private and
 * reachable from this package.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.ContactPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public ContactFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ContactPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ContactPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    // Gives the same result as the public constructor, as a static entry point.
    return new ContactFragment_MembersInjector(
        mainThreadHandlerProvider,
        firebaseEventsLoggerProvider,
        presenterProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Base-class fields are set before the subclass fields, and each provider's get() is called
    // exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectMainThreadHandler(
        instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(
        instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    // Assigns directly with no null check, so whatever the provider returned ends up in the field.
    instance.presenter = presenter;
  }

  public static void injectPicasso(ContactFragment instance, Picasso picasso) {
    // Also assigns directly, which lets a caller hand a fragment a Picasso instance without going
    // through the providers.
    instance.picasso = picasso;
  }
}
