/*
 * The contract a profile screen implements so that callers can push name, email, unit choices,
 * password-change results, avatar updates and sync completion to the UI. It extends the onboarding
 * wearables view and redeclares its Google Fit and push-notification callbacks, so an implementer
 * must handle both sets.
 */
package io.mbody360.tracker.profile

import android.net.Uri

import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.onboarding.views.OnboardingWearablesView

interface ProfileView : OnboardingWearablesView {
    fun setFullName(fullName: String)
    fun setEmail(email: String)
    fun setUnitImperial()
    fun setUnitMetric()
    fun setBloodSugarUnitImperial()
    fun setBloodSugarUnitMetric()
    fun setChangePasswordError(response: String)
    fun setChangePasswordOk()
    fun setAppVersion()
    fun alertUser()
    fun setAvatar(avatarUri: Uri)
    fun uploadAvatarError(uri: Uri)
    fun restartApp()
    fun finishSync()


    override fun pushNotificationsEnabled(track: TrackWithClientAndPlan?)

    override fun importFromGoogleFit(track: EMBTrack)

    override fun googleImportDone()

    override fun resetGoogleFit()

    override fun setGoogleFitChecked(googleFitEnabled: Boolean)

    override fun googleFitError()

}
