/*
 * Dagger members injector that fills a BaseFragment's main-thread Handler and FirebaseEventsLogger
 * fields. It holds one provider per field, and each injectMembers call takes a fresh value from
 * both providers and writes them straight into the fragment. The static inject methods do one
 * field each, so they can also be called on their own.
 */
package io.mbody360.tracker.ui.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public BaseFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new BaseFragment_MembersInjector(mainThreadHandlerProvider, firebaseEventsLoggerProvider);
  }

  /**
   * Fetches the handler first and then the logger, so both providers are asked once per injected
   * fragment.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
  }

  /**
   * The qualifier ties this field to the Handler bound under that name rather than to some other
   * Handler binding.
   */
  @Named("main_thread_handler")
  public static void injectMainThreadHandler(BaseFragment instance, Handler mainThreadHandler) {
    instance.mainThreadHandler = mainThreadHandler;
  }

  public static void injectFirebaseEventsLogger(BaseFragment instance,
      FirebaseEventsLogger firebaseEventsLogger) {
    instance.firebaseEventsLogger = firebaseEventsLogger;
  }
}
