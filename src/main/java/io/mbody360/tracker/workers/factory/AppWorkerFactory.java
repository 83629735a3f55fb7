/*
 * Lets workers receive constructor dependencies: the injected map links worker classes to
 * providers of ChildWorkerFactory, and WorkManager calls createWorker with the class name of each
 * work request.
 */
package io.mbody360.tracker.workers.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * WorkManager's factory: a worker class named in the map is built by its ChildWorkerFactory; for
 * any other class null is returned, so WorkManager falls back to its default reflection.
 */
public class AppWorkerFactory extends WorkerFactory {

    private final Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> workers;

    @Inject
    public AppWorkerFactory(Map<Class<? extends Worker>, Provider<ChildWorkerFactory>> workers) {
        this.workers = workers;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        for (Map.Entry<Class<? extends Worker>, Provider<ChildWorkerFactory>> entry : workers.entrySet()) {
            // Matching is by fully qualified name, since WorkManager passes a name and not a
            // Class; the map is scanned entry by entry.
            if (entry.getKey().getName().equals(workerClassName)) {
                // The provider is asked for a factory on every creation.
                return entry.getValue().get().create(appContext, workerParameters);
            }
        }
        return null;
    }
}
