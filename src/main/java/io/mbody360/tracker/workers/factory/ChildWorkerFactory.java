/*
 * The construction hook for a single worker type, which AppWorkerFactory calls with WorkManager's
 * context and parameters.
 */
package io.mbody360.tracker.workers.factory;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of Worker with its injected dependencies; AppWorkerFactory picks the factory by
 * the worker's class.
 */
public interface ChildWorkerFactory {
    Worker create(Context appContext, WorkerParameters params);
}
