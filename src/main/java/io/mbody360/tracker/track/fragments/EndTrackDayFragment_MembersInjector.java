/*
 * Injects an EndTrackDayFragment from four providers. The two BaseFragment fields, the main-thread
 * Handler and the FirebaseEventsLogger, are set through BaseFragment_MembersInjector's static
 * helpers. The presenter and Picasso are then assigned directly to the fragment's package-private
 * fields. Each provider is asked once per call to injectMembers, and that call runs inside the
 * fragment's onCreate.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class EndTrackDayFragment_MembersInjector implements MembersInjector<EndTrackDayFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<EndTrackDayPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public EndTrackDayFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<EndTrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<EndTrackDayFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<EndTrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new EndTrackDayFragment_MembersInjector(mainThreadHandlerProvider, firebaseEventsLoggerProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(EndTrackDayFragment instance) {
    // The inherited fields come first, then the fragment's own. After this call all four fields
    // are set, which the lifecycle methods and setPractitionerAvatar rely on.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Picasso is needed only when the presenter calls setPractitionerAvatar, but it is injected
    // along with everything else.
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector. This works because the field is
   * package-private in this package.
   */
  public static void injectPresenter(EndTrackDayFragment instance, EndTrackDayPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the image loader that setPractitionerAvatar uses to load the avatar.
   */
  public static void injectPicasso(EndTrackDayFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
