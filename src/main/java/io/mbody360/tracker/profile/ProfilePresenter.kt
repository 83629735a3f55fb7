/*
 * Drives the profile screen: it extends the wearables onboarding presenter, fills a ProfileView
 * with the client's name, stored email, unit choices and avatar, and passes password, profile,
 * avatar and logout actions to UserModel. Each action launches in the presenter's scope, runs its
 * blocking UserModel call on the IO dispatcher, then reports to the view if one is bound. The
 * client loaded in bindView is shared state: updateProfile and setAvatarUri read its serverId with
 * !!, so bindView's load must finish before either is called.
 */
package io.mbody360.tracker.profile

import android.net.Uri
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.model.EMBClient
import io.mbody360.tracker.fitbit.FitbitModel
import io.mbody360.tracker.fitbit.FitbitSDK
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.presenters.OnboardingWearablesPresenter
import io.mbody360.tracker.onboarding.views.OnboardingWearablesView
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfilePresenter(
    model: UserModel,
    preferences: RxSharedPreferences,
    deviceToken: Preference<String>,
    pushNotificationsEnable: Preference<Boolean>,
    private val urlCreator: UrlCreator,
    fitbit: FitbitModel,
    fitbitSDK: FitbitSDK

) : OnboardingWearablesPresenter(model, pushNotificationsEnable, deviceToken, fitbit, preferences, fitbitSDK) {

    // Set once the current track has been loaded in bindView
    private var client: EMBClient? = null

    override fun bindView(view: OnboardingWearablesView) {
        super.bindView(view)
        scope.launch(errorHandler) {
            // Blocks an IO thread until the current-track observable emits its first plan; the
            // view is filled only after this returns, so the name below comes from the client just
            // stored.
            withContext(IO) { userModel.currentTrack.toBlocking().first() }.let { plan ->
                client = plan.client
            }

            (view as ProfileView).setFullName(String.format(Locale.getDefault(), "%s %s", client!!.firstName, client!!.lastName))
            (view as ProfileView).setEmail(preferences.getString("email").get() ?: "")

            // Only the exact string "imperial" selects imperial; a missing or different value
            // falls back to metric.
            if ("imperial" == preferences.getString("unit_system").get())
                (view as ProfileView).setUnitImperial()
            else
                (view as ProfileView).setUnitMetric()

            // Same rule as the unit system: anything other than "imperial", including null, shows
            // metric.
            if ("imperial" == preferences.getString("blood_sugar_units").get())
                (view as ProfileView).setBloodSugarUnitImperial()
            else
                (view as ProfileView).setBloodSugarUnitMetric()

            (view as ProfileView).setAvatar(urlCreator.profilePhoto(preferences.getString("photo_id").get()))
            (view as ProfileView).setAppVersion()
            (view as ProfileView).finishSync()
        }
    }

    fun updatePassword(newPass: String) {
        // Errors are caught here rather than by errorHandler so the view can show the message; a
        // null message is passed as an empty string.
        scope.launch {
            try {
                withContext(IO) { userModel.updatePassword(newPass).toBlocking().first() }
                Timber.d("Update pass success")
                (view() as ProfileView?)?.setChangePasswordOk()
            } catch (e: Throwable) {
                Timber.e("Update pass error: %s", e.localizedMessage)
                (view() as ProfileView?)?.setChangePasswordError(e.localizedMessage ?: "")
            }
        }
    }

    fun updateProfile(metric: String, bloodSugarUnits: String, offset: Int) {
        // There is no view callback on success; any failure goes to errorHandler.
        scope.launch {
            withContext(IO + errorHandler) {
                userModel.updateProfile(client!!.serverId, metric, bloodSugarUnits, offset)
            }
        }
    }

    /**
     * Shows the picked image at once, then uploads the file at uri.path; on success the returned
     * photoId is saved under "photo_id", which bindView turns into the avatar URL. On failure the
     * view gets the same uri back.
     */
    fun setAvatarUri(uri: Uri) {
        (view() as? ProfileView)?.setAvatar(uri)

        Timber.d("Uri : %s", uri)
        Timber.d("Path : %s", uri.path)

        scope.launch {
            try {
                val photo = withContext(IO) { userModel.updateAvatar(client!!.serverId, File(uri.path)).toBlocking().first() }
                Timber.d("Update pass success")
                preferences.getString("photo_id").set(photo.photoId)
            } catch (e: Throwable) {
                Timber.e("Update pass error: %s", e.localizedMessage)
                (view() as? ProfileView)?.uploadAvatarError(uri)
            }
        }
    }

    fun logout() {
        scope.launch {
            withContext(IO + errorHandler) {
                // With progress still waiting to upload, the user is alerted and a sync is forced
                // instead of logging out; logout and restart happen only when nothing is pending.
                if (userModel.hasPendingProgressToUpload()) {
                    (view() as ProfileView?)?.alertUser()
                    userModel.forceSync()
                } else {
                    userModel.logout()
                    (view() as ProfileView?)?.restartApp()
                }
            }
        }
    }

    /**
     * Unlike logout, skips the pending-progress check and does not force a sync before logging
     * out.
     */
    fun forceLogout() {
        scope.launch(errorHandler) {
            withContext(IO) { userModel.logout() }
            (view() as? ProfileView)?.restartApp()
        }
    }
}
