/*
 * Takes any object at the end of its life and writes only its simple class name to the verbose
 * log.
 */
package io.mbody360.tracker.developer_settings;

import timber.log.Timber;

/**
 * Hands destroyed activities and fragments to a leak watcher. This build has no leak watcher, so
 * the object is only logged.
 */
public class LeakCanaryProxy {

    public void watch(Object watchedReference) {
        Timber.v("Destroyed: %s", watchedReference.getClass().getSimpleName());
    }
}
