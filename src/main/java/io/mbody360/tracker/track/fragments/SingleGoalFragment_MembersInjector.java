/*
 * Fills the injectable fields of a SingleGoalFragment from four providers. The first two, the
 * main-thread handler and the events logger, go through the base-class injector. The unit system
 * and the input helper are then set directly on the fragment. Each injectMembers call takes a
 * value from every provider with get(), so instance sharing is up to each provider's scope. The
 * order keeps base-class fields ahead of the subclass's own.
 */
package io.mbody360.tracker.track.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class SingleGoalFragment_MembersInjector implements MembersInjector<SingleGoalFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  public SingleGoalFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<EMBUnitSystem> unitSystemProvider, Provider<InputHelper> inputHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<SingleGoalFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<EMBUnitSystem> unitSystemProvider, Provider<InputHelper> inputHelperProvider) {
    return new SingleGoalFragment_MembersInjector(mainThreadHandlerProvider, firebaseEventsLoggerProvider, unitSystemProvider, inputHelperProvider);
  }

  @Override
  public void injectMembers(SingleGoalFragment instance) {
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // The unit system is fetched from its provider on each injection, so a fragment injected after
    // the setting changes picks up whatever that provider returns then.
    injectUnitSystem(instance, unitSystemProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
  }

  /**
   * Static setter that assigns the package-private field directly, usable without a provider, for
   * example to supply a specific unit system.
   */
  public static void injectUnitSystem(SingleGoalFragment instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  /**
   * Same direct-assignment pattern as injectUnitSystem, for the input helper field.
   */
  public static void injectInputHelper(SingleGoalFragment instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }
}
