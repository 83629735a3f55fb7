/*
 * Declares the callbacks a presenter uses to drive the wearables onboarding screen: checked states
 * for Google Fit, Fitbit and push notifications, a loading indicator for push setup, Google Fit
 * import, Fitbit authorization by URL, device-token requests and error display.
 */
package io.mbody360.tracker.onboarding.views

import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBTrack

interface OnboardingWearablesView {
    fun resetGoogleFit()
    fun pushNotificationsEnabled(track: TrackWithClientAndPlan?)
    fun cancelEnablePushNotification()
    fun renderView()
    fun startLoadingPushNotification()
    fun stopLoadingPushNotification()
    fun setGoogleFitChecked(checked: Boolean)
    fun setPushNotificationsChecked(checked: Boolean)
    fun setFitbitChecked(checked: Boolean)
    fun importFromGoogleFit(track: EMBTrack)
    fun googleImportDone()
    fun showFitbitError()
    fun openFitbitAuth(authUrl: String)
    fun requestDeviceToken()
    fun googleFitError()
}
