/*
 * Profile screen acting as the view for ProfilePresenter. The activity injects itself through
 * ProfileComponent and binds to the presenter, and the presenter calls back with the values to
 * show. Every row lives in a ProfileController: the callbacks write fields on it, and some then
 * call requestModelBuild to rebuild the list. Switch and button taps travel the other way, from
 * the controller's listeners into the presenter. Google Fit results return through the response
 * listener and onActivityResult, while the Fitbit sign-in returns as an intent.
 */
package io.mbody360.tracker.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.iid.FirebaseInstanceId
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.ActivityProfileBinding
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.fitbit.FitbitModel
import io.mbody360.tracker.fitbit.FitbitModule
import io.mbody360.tracker.fitbit.FitbitSDK
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.main.others.PlanRemindersHelper
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.profile.controllers.ProfileController
import io.mbody360.tracker.profile.enums.UnitType
import io.mbody360.tracker.settings.DeviceToken
import io.mbody360.tracker.settings.PushNotificationsEnable
import io.mbody360.tracker.splash.SplashActivity
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.dialogs.ChangePasswordDialog
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.utils.startNewClearStackActivity
import java.util.TimeZone
import javax.inject.Inject

/**
 * The client's profile: photo, password, units, push notifications, Google Fit and Fitbit, and
 * logging out. Unit changes are sent when leaving the screen, and the app then starts over with
 * them. The Fitbit sign-in comes back here through DeepLinkingActivity with the token in the data.
 */
class ProfileActivity : PhotoSelectionActivity(), ProfileView, GoogleFitSDK.GoogleFitResponseListener {

    /**
     * Filled by the inject call in onCreate; ProfileModule builds a new presenter for each
     * injection.
     */
    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Schedules and cancels the plan reminders that follow the push notification switch.
     */
    @Inject
    lateinit var reminderHelper: PlanRemindersHelper

    /**
     * Given this activity in onCreate, before any switch listener can reach it.
     */
    @Inject
    lateinit var googleFitSDK: GoogleFitSDK

    private lateinit var binding: ActivityProfileBinding
    /**
     * Holds the state of every row; a recreated activity starts from the defaults until the
     * presenter fills them in again.
     */
    private val controller = ProfileController()

    /**
     * The units last loaded from the presenter; onBackPressed compares the controller's current
     * choice against these to decide whether anything must be sent.
     */
    private var initialMeasureUnit = UnitType.MEASURE_METRIC
    private var initialBloodSugarUnit = UnitType.BLOOD_SUGAR_METRIC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before presenter or googleFitSDK is read below; both are lateinit and throw
        // until injected.
        MBodyApplication.get(this)
            .appComponent()
            .plus(ProfileModule())
            .inject(this)

        fillToolbar(getString(R.string.more_profile), true)
        // The toolbar's button becomes the log out action, and it reads presenter only when
        // tapped.
        binding.toolbar.button.run {
            text = LOGOUT
            visibility = View.VISIBLE
            setOnClickListener { presenter.logout() }
        }

        // Comes before setupController, whose Google Fit switch leads into this SDK.
        googleFitSDK.init(this)
        setupController()
        // From here the presenter can call back any ProfileView method, until unbindView in
        // onDestroy.
        presenter.bindView(this)
        // Back from the Fitbit sign-in as a new screen.
        if (intent.data != null) {
            // Runs after bindView, so the outcome of the Fitbit token can reach this screen.
            presenter.processFitbitToken(intent)
        }
        logScreenEvent("ProfileScreen")
    }

    private fun setupController() {
        // The stored units arrive after the first build; until then metric is shown.
        controller.measureUnitChecked = initialMeasureUnit
        controller.bloodSugarUnitChecked = initialBloodSugarUnit
        controller.passwordListener = {
            ChangePasswordDialog(this) { password -> presenter.updatePassword(password) }.run {
                initializeWithTitle(getString(R.string.profile_password))
                show()
            }
        }
        // The chosen photo comes back through onPhotoSelected, or through onPhotoError on failure.
        controller.avatarListener = { startPhotoSelection() }
        // Turning the switch on shows it loading at once; it becomes checked later through
        // pushNotificationsEnabled, or unchecked through cancelEnablePushNotification. Turning it
        // off also cancels the scheduled reminder.
        controller.pushNotificationsListener = { checked ->
            if (checked) {
                startLoadingPushNotification()
                presenter.enablePushNotifications()
            } else {
                presenter.disablePushNotifications()
                reminderHelper.cancelScheduledReminder()
            }
        }
        // The checked state shown changes only later, in googleImportDone, resetGoogleFit,
        // googleFitError or setGoogleFitChecked.
        controller.googleFitListener = { checked ->
            if (checked) presenter.importGoogleFit() else presenter.resetGoogleFit()
        }
        // FITBIT_FROM marks where the sign-in returns; the token arrives through onNewIntent or
        // through the intent data checked in onCreate.
        controller.fitBitListener = { checked ->
            if (checked) presenter.importFitbit(FITBIT_FROM) else presenter.resetFitbit()
        }
        binding.list.setController(controller)
    }

    /**
     * Receives the Fitbit sign-in result when this activity already exists and is reused instead
     * of created anew.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.processFitbitToken(intent)
    }

    /**
     * Unbinds before super so the presenter stops calling into an activity that is being
     * destroyed.
     */
    override fun onDestroy() {
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * Changed units are sent to the server, then the app starts over so every screen uses them.
     */
    override fun onBackPressed() {
        val measureUnit = controller.measureUnitChecked
        val bloodSugarUnit = controller.bloodSugarUnitChecked
        if (measureUnit != initialMeasureUnit || bloodSugarUnit != initialBloodSugarUnit) {
            // Offset of the device's time zone at this moment, daylight saving included, in
            // seconds: UTC+2 gives 7,200,000 ms / 1000 = 7200, and UTC-5 gives -18000.
            val utcOffsetSeconds = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
            presenter.updateProfile(measureUnit.value, bloodSugarUnit.value, utcOffsetSeconds)
            // super.onBackPressed is not called on this path; the app leaves through
            // SplashActivity instead.
            restartApp()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in for Google Fit
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            // A failed or cancelled sign-in takes googleFitError, which unchecks the switch and
            // clears its loading state.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                presenter.importFromGoogleFit(googleFitSDK)
            } else {
                googleFitError()
            }
        }
    }

    override fun onPhotoSelected(resultUri: Uri) {
        presenter.setAvatarUri(resultUri)
    }

    override fun onPhotoError(localizedMessage: String?) {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun onResultSucceed(googleFitValues: List<GoogleFitValue>) {
        presenter.saveGoogleFitValues(googleFitValues)
    }

    override fun onResultFailed() {
        googleFitError()
    }

    override fun setFullName(fullName: String) {
        controller.avatarName = fullName
    }

    override fun setEmail(email: String) {
        controller.profileEmail = email
    }

    override fun setUnitImperial() {
        initialMeasureUnit = UnitType.MEASURE_IMPERIAL
        controller.measureUnitChecked = initialMeasureUnit
    }

    override fun setUnitMetric() {
        initialMeasureUnit = UnitType.MEASURE_METRIC
        controller.measureUnitChecked = initialMeasureUnit
    }

    override fun setBloodSugarUnitImperial() {
        initialBloodSugarUnit = UnitType.BLOOD_SUGAR_IMPERIAL
        controller.bloodSugarUnitChecked = initialBloodSugarUnit
    }

    override fun setBloodSugarUnitMetric() {
        initialBloodSugarUnit = UnitType.BLOOD_SUGAR_METRIC
        controller.bloodSugarUnitChecked = initialBloodSugarUnit
    }

    override fun setAppVersion() {
        // versionName may be null, in which case an empty string is shown.
        controller.appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }

    /**
     * Unlike most setters this one rebuilds at once, so the new photo shows without waiting for
     * finishSync.
     */
    override fun setAvatar(avatarUri: Uri) {
        controller.avatarUri = avatarUri
        controller.requestModelBuild()
    }

    override fun uploadAvatarError(uri: Uri) {
        Toast.makeText(this, R.string.profile_upload_error, Toast.LENGTH_SHORT).show()
    }

    override fun setChangePasswordError(response: String) {
        Snackbar.make(binding.root, response, Snackbar.LENGTH_LONG).show()
    }

    override fun setChangePasswordOk() {
        Snackbar.make(binding.root, R.string.reset_password_reseted, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Progress not yet sent keeps the client logged in while it syncs; logging out anyway loses it.
     */
    override fun alertUser() {
        // Posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread {
            val dialog = MessageDialog(this)
            dialog.initializeWithTitle(R.string.notice)
            dialog.setData(UNSYNCED_PROGRESS)
            dialog.showPositiveButtonWithText(getString(R.string.yes))
            dialog.showNegativeButtonWithText(getString(R.string.no))
            // Yes dismisses the dialog and forces the logout despite unsynced progress; No only
            // dismisses it and stays on the screen.
            dialog.setPositiveButtonListener {
                dialog.dismiss()
                presenter.forceLogout()
            }
            dialog.setNegativeButtonListener { dialog.dismiss() }
            dialog.show()
        }
    }

    override fun restartApp() {
        // Posted to the UI thread so any caller thread works; the app starts again from
        // SplashActivity.
        runOnUiThread { startNewClearStackActivity(SplashActivity::class.java) }
    }

    /**
     * Everything is loaded: show it.
     */
    override fun finishSync() {
        controller.requestModelBuild()
    }

    override fun renderView() {
        controller.requestModelBuild()
    }

    override fun setPushNotificationsChecked(checked: Boolean) {
        // These setters do not rebuild; the change shows on the next renderView, finishSync or
        // other rebuild.
        controller.pushNotificationsChecked = checked
    }

    override fun setFitbitChecked(checked: Boolean) {
        controller.fitbitChecked = checked
    }

    override fun setGoogleFitChecked(googleFitEnabled: Boolean) {
        controller.googleFitChecked = googleFitEnabled
    }

    override fun startLoadingPushNotification() {
        controller.pushNotificationsLoading = true
        controller.requestModelBuild()
    }

    override fun stopLoadingPushNotification() {
        controller.pushNotificationsLoading = false
        controller.requestModelBuild()
    }

    override fun pushNotificationsEnabled(track: TrackWithClientAndPlan?) {
        // Schedules the next reminder with an empty callback, then shows the switch as on.
        reminderHelper.scheduleNextReminder(track) {}
        controller.pushNotificationsChecked = true
        controller.requestModelBuild()
    }

    override fun cancelEnablePushNotification() {
        controller.pushNotificationsChecked = false
        controller.requestModelBuild()
    }

    /**
     * Asks Firebase for this device's push token; without one push notifications stay off.
     */
    override fun requestDeviceToken() {
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result?.token else null
                // A failed task, a missing result and a blank token all end here, stopping the
                // loading state and unchecking the switch.
                if (token.isNullOrBlank()) {
                    stopLoadingPushNotification()
                    cancelEnablePushNotification()
                } else {
                    // Only a non-blank token reaches the presenter.
                    presenter.renewDeviceToken(token)
                }
            }
        } catch (e: IllegalStateException) {
            // No Firebase app is set up in this build.
            stopLoadingPushNotification()
            cancelEnablePushNotification()
        }
    }

    /**
     * Signs in to Google Fit first when needed; the import then follows the sign-in result.
     */
    override fun importFromGoogleFit(track: EMBTrack) {
        // Loading shows before connecting and stays on until googleImportDone or googleFitError
        // clears it.
        controller.googleFitLoading = true
        controller.requestModelBuild()
        if (googleFitSDK.isConnected()) {
            presenter.importFromGoogleFit(googleFitSDK)
        } else {
            googleFitSDK.connect()
        }
    }

    override fun googleImportDone() {
        controller.googleFitLoading = false
        controller.googleFitChecked = true
        controller.requestModelBuild()
    }

    override fun resetGoogleFit() {
        googleFitSDK.disable()
        controller.googleFitChecked = false
        controller.requestModelBuild()
    }

    /**
     * Shared failure path for the sign-in, the import and the response listener; clearing both
     * flags lets the user try the switch again.
     */
    override fun googleFitError() {
        Toast.makeText(this, R.string.google_fit_import_problem, Toast.LENGTH_LONG).show()
        controller.googleFitChecked = false
        controller.googleFitLoading = false
        controller.requestModelBuild()
    }

    override fun showFitbitError() {
        Snackbar.make(binding.root, R.string.fitbit_not_authorized, Snackbar.LENGTH_LONG).show()
    }

    override fun openFitbitAuth(authUrl: String) {
        // Opens the authorization URL with whatever app handles ACTION_VIEW; NO_HISTORY keeps that
        // activity off the back stack once the user leaves it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        startActivity(intent)
    }

    /**
     * Child of the app component, reached through plus(ProfileModule()); FitbitModule supplies the
     * Fitbit bindings the presenter needs.
     */
    @Subcomponent(modules = [ProfileModule::class, FitbitModule::class])
    interface ProfileComponent {
        fun inject(profileActivity: ProfileActivity)
    }

    @Module
    class ProfileModule {
        /**
         * Unscoped, so each injection gets a fresh presenter. The constructor takes deviceToken
         * and pushNotificationsEnable before urlCreator, which differs from the parameter order
         * here.
         */
        @Provides
        fun providesPresenter(
            userModel: UserModel,
            prefs: RxSharedPreferences,
            urlCreator: UrlCreator,
            fitbitModel: FitbitModel,
            @DeviceToken deviceToken: Preference<String>,
            @PushNotificationsEnable pushNotificationsEnable: Preference<Boolean>,
            fitbitSDK: FitbitSDK
        ): ProfilePresenter {
            return ProfilePresenter(userModel, prefs, deviceToken, pushNotificationsEnable, urlCreator, fitbitModel, fitbitSDK)
        }
    }

    companion object {
        /**
         * The origin DeepLinkingActivity reads; anything it doesn't know sends the Fitbit sign-in
         * here.
         */
        private const val FITBIT_FROM = "profile"
        /**
         * onActivityResult acts only on results carrying this request code.
         */
        private const val GOOGLE_SIGN_IN_REQUEST = 9000
        private const val LOGOUT = "Log out"
        private const val UNSYNCED_PROGRESS =
            "Some of your progress is not synced yet. It is being sent now. Log out anyway and lose it?"
    }
}
