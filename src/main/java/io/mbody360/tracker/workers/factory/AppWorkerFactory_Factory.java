/*
 * Builds an AppWorkerFactory from a map that links each Worker class to a provider of its
 * ChildWorkerFactory. get resolves the map when called, and newInstance passes it to the
 * constructor unchanged.
 */
package io.mbody360.tracker.workers.factory;

import androidx.work.Worker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  /**
   * The map values stay as providers, so a child factory is only produced when the map entry's get
   * is called.
   */
  private final Provider<Map<Class<? extends Worker>, Provider<ChildWorkerFactory>>> workersProvider;

  public AppWorkerFactory_Factory(
      Provider<Map<Class<? extends Worker>, Provider<ChildWorkerFactory>>> workersProvider) {
    this.workersProvider = workersProvider;
  }

  @Override
  public AppWorkerFactory get() {
    return newInstance(workersProvider.get());
  }

  public static AppWorkerFactory_Factory create(
      Provider<Map<Class<? extends Worker>, Provider<ChildWorkerFactory>>> workersProvider) {
    return new AppWorkerFactory_Factory(workersProvider);
  }

  public static AppWorkerFactory newInstance(
      Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> workers) {
    return new AppWorkerFactory(workers);
  }
}
