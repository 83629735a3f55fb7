/*
 * Logs a handled error as non-fatal, as an extension for Kotlin and as a static function for Java
 * callers.
 */
package io.mbody360.tracker.extensions

import timber.log.Timber

/**
 * Reports an unexpected error that the app handled. This build has no crash reporting service,
 * so the report goes to the log.
 */
fun Throwable.sendReportToCrashlytics() {
    Timber.e(this, "Non-fatal error reported")
}

/**
 * The JvmName keeps this twin from clashing with the extension's static signature.
 */
@JvmName("reportToCrashlytics")
fun sendReportToCrashlytics(throwable: Throwable) = throwable.sendReportToCrashlytics()
