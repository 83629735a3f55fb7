/*
 * Fills the injectable fields of a RecommendedProductsFragment from three providers. The
 * constructor or create stores the providers, and injectMembers then assigns the base-class
 * main-thread handler and events logger first, followed by the presenter. Each injectMembers call
 * asks every provider for a value through get(), so whether instances are shared depends on how
 * each provider is scoped.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.track.presenters.RecommendedProductsPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class RecommendedProductsFragment_MembersInjector implements MembersInjector<RecommendedProductsFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<RecommendedProductsPresenter> presenterProvider;

  public RecommendedProductsFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<RecommendedProductsPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that only need the
   * MembersInjector interface.
   */
  public static MembersInjector<RecommendedProductsFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<RecommendedProductsPresenter> presenterProvider) {
    return new RecommendedProductsFragment_MembersInjector(mainThreadHandlerProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendedProductsFragment instance) {
    // Base-class fields are set through the base injector before the subclass's own field, so the
    // base class's dependencies are filled by the same rules as any other BaseFragment.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on its own without providers. It writes the package-private
   * field directly, which works only from inside the fragment's package.
   */
  public static void injectPresenter(RecommendedProductsFragment instance,
      RecommendedProductsPresenter presenter) {
    instance.presenter = presenter;
  }
}
