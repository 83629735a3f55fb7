/*
 * Sets the dependencies of a QuickLinksFragment for Dagger: the fragment's own fields and the two
 * it inherits from its base fragment. The constructor and create store eight Providers.
 * injectMembers later pulls one value from each and writes it into the fragment. The static inject
 * methods set one field at a time from a value the caller already holds, with no Provider
 * involved.
 */
package io.mbody360.tracker.main.ui.fragments;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.QuickLinksPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class QuickLinksFragment_MembersInjector implements MembersInjector<QuickLinksFragment> {
  /**
   * One Provider per injected field, fixed at construction; get() on each is called again on every
   * injectMembers call.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<QuickLinksPresenter> quickLinksPresenterProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public QuickLinksFragment_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<QuickLinksPresenter> quickLinksPresenterProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // Stores the Providers without calling them, so no dependency is resolved until injectMembers
    // runs.
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.quickLinksPresenterProvider = quickLinksPresenterProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.spProvider = spProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  public static MembersInjector<QuickLinksFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<QuickLinksPresenter> quickLinksPresenterProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // Same as calling the constructor; the static factory gives callers a MembersInjector without
    // naming this class.
    return new QuickLinksFragment_MembersInjector(
        mainThreadHandlerProvider, firebaseEventsLoggerProvider, quickLinksPresenterProvider, unitSystemProvider, inputHelperProvider, urlCreatorProvider, spProvider, timeHelperProvider);
  }

  @Override
  public void injectMembers(QuickLinksFragment instance) {
    // The two inherited fields are set first through the base fragment's injector, then the
    // fragment's own fields in declaration order. Whether repeated injections share an instance
    // depends on how each Provider is bound, not on this code.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // The fields are written directly, so they must stay visible to this class in the same
    // package; making them private would stop this from compiling.
    instance.quickLinksPresenter = quickLinksPresenterProvider.get();
    instance.unitSystem = unitSystemProvider.get();
    instance.inputHelper = inputHelperProvider.get();
    instance.urlCreator = urlCreatorProvider.get();
    instance.sp = spProvider.get();
    instance.timeHelper = timeHelperProvider.get();
  }

  /**
   * Sets only the presenter, for callers that have the instance in hand; the other fields are left
   * as they are.
   */
  public static void injectQuickLinksPresenter(
      QuickLinksFragment instance, QuickLinksPresenter quickLinksPresenter) {
    instance.quickLinksPresenter = quickLinksPresenter;
  }

  public static void injectUnitSystem(QuickLinksFragment instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  public static void injectInputHelper(QuickLinksFragment instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }

  public static void injectUrlCreator(QuickLinksFragment instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }

  /**
   * Replaces the SharedPreferences instance the fragment reads and writes through, without
   * touching the other fields.
   */
  public static void injectSp(QuickLinksFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectTimeHelper(QuickLinksFragment instance, TimeHelper timeHelper) {
    instance.timeHelper = timeHelper;
  }
}
