/*
 * Fills the @Inject fields of TrackDayFragment from Dagger providers. injectMembers first sets the
 * two BaseFragment fields through BaseFragment_MembersInjector, then the presenter, Picasso and
 * TimeHelper fields through the static methods below. Each call gets a value from every provider.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.track.presenters.TrackDayPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackDayFragment_MembersInjector implements MembersInjector<TrackDayFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<TrackDayPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public TrackDayFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<TrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Builds an injector holding the five providers; the same provider order is used by the
   * constructor.
   */
  public static MembersInjector<TrackDayFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<TrackDayPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new TrackDayFragment_MembersInjector(mainThreadHandlerProvider,
        firebaseEventsLoggerProvider, presenterProvider, picassoProvider, timeHelperProvider);
  }

  @Override
  public void injectMembers(TrackDayFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectTimeHelper(instance, timeHelperProvider.get());
  }

  /**
   * The three static inject methods assign package-private fields directly, so they only work from
   * this package.
   */
  public static void injectPresenter(TrackDayFragment instance, TrackDayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(TrackDayFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTimeHelper(TrackDayFragment instance, TimeHelper timeHelper) {
    instance.timeHelper = timeHelper;
  }
}
