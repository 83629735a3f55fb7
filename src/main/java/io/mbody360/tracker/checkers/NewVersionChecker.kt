/*
 * Asks the Play in-app update service whether a newer build exists, and starts the immediate
 * update flow when an update is available, has priority 4 or higher and allows immediate mode. In
 * every other case the update is not forced, and the caller is let through via a callback.
 * checkIfNewVersionExists must run first, since it creates the update manager that
 * checkIfUpdateIsInProgress reuses.
 */
package io.mbody360.tracker.checkers

import android.app.Activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import io.mbody360.tracker.BuildConfig

import timber.log.Timber

class NewVersionChecker {

    companion object {
        /**
         * Request code that the activity receives back with the update flow's result.
         */
        const val UPDATE_REQUEST_CODE = 455
        /**
         * Threshold on the update priority: an available update with priority 4 or 5 is forced,
         * while one with priority 3 is at most logged.
         */
        const val IMMEDIATE_PRIORITY = 4
    }

    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Limits the callback to one call per check when both the failure and complete listeners try
     * to invoke it; the complete listener resets it so the next check can call again.
     */
    private var callbackInvoked = false

    fun checkIfNewVersionExists(activity: Activity, callback: (() -> Unit)?) {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        val infoTask = appUpdateManager.appUpdateInfo

        infoTask.addOnSuccessListener { appUpdateInfo ->
            val forceUpdate = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.updatePriority() >= IMMEDIATE_PRIORITY &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            val updateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

            if (forceUpdate) {
                requestUpdate(appUpdateManager, appUpdateInfo, activity)
            } else if (updateAvailable) {
                Timber.i("New version available in the play store")
            }
        }
        // On failure the callback still runs, so the caller is not left waiting.
        infoTask.addOnFailureListener {
            invokeCallback(callback)
        }
        // Non-release builds always continue; release builds continue unless an update is
        // forced, leaving the app blocked behind the forced flow in that case.
        infoTask.addOnCompleteListener { task ->
            if (!BuildConfig.IS_RELEASE) {
                invokeCallback(callback)
            } else {
                try {
                    // Reading the result of a failed task throws, and the catch below turns that
                    // into a callback call.
                    val result = task.result
                    if (result.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE ||
                            result.updatePriority() < IMMEDIATE_PRIORITY ||
                            !result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        invokeCallback(callback)
                    }
                } catch (exc: Exception) {
                    invokeCallback(callback)
                }
            }
            callbackInvoked = false
        }
    }

    private fun invokeCallback(callback: (() -> Unit)?) {
        if (!callbackInvoked) {
            callback?.invoke()
            callbackInvoked = true
        }
    }

    private fun requestUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo, activity: Activity) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE
        )
    }

    fun checkIfUpdateIsInProgress(activity: Activity) {
        // Throws if checkIfNewVersionExists has not yet set the manager; an update the app started
        // that is still in progress is resumed in immediate mode.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE
                )
            }
        }
    }

}
