/*
 * Runs the onboarding page with three switches: push notifications, Google Fit and Fitbit. Each
 * switch change goes to the presenter, which answers through view callbacks that set the
 * controller's checked and loading flags and request a model rebuild. For push, the page shows a
 * spinner, and requestDeviceToken asks Firebase for a token that it hands to the presenter. On
 * success, pushNotificationsEnabled schedules the plan's next reminder; a missing token or a
 * missing Firebase app stops the spinner and unchecks the switch. Google Fit works through the SDK
 * tied to the hosting activity. Fitbit opens its authorization URL in another app and comes back
 * through processFitbitToken.
 */
package io.mbody360.tracker.onboarding.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.firebase.iid.FirebaseInstanceId
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.fitbit.FitbitModel
import io.mbody360.tracker.fitbit.FitbitModule
import io.mbody360.tracker.fitbit.FitbitSDK
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.main.others.PlanRemindersHelper
import io.mbody360.tracker.onboarding.adapters.OnboardingWearablesController
import io.mbody360.tracker.onboarding.presenters.OnboardingWearablesPresenter
import io.mbody360.tracker.onboarding.views.OnboardingWearablesView
import io.mbody360.tracker.settings.DeviceToken
import io.mbody360.tracker.settings.PushNotificationsEnable
import javax.inject.Inject

/**
 * Onboarding page where the client turns on push notifications and links Google Fit and Fitbit.
 * The hosting activity gets the Google sign-in and Fitbit results and forwards them here.
 */
class OnboardingWearablesFragment : OnboardingBaseFragment(), OnboardingWearablesView {

    @Inject
    lateinit var presenter: OnboardingWearablesPresenter

    @Inject
    lateinit var reminderHelper: PlanRemindersHelper

    @Inject
    lateinit var googleFitSdk: GoogleFitSDK

    /**
     * Lazy, so it is built on first access, which needs injection done. The switch lambdas only
     * start work; the switches' shown state changes when the presenter calls back.
     */
    override val controller by lazy {
        OnboardingWearablesController(
            picasso,
            { checked ->
                if (checked) presenter.importGoogleFit() else presenter.resetGoogleFit()
            },
            { checked ->
                // The Fitbit sign-in comes back through a deep link, sent to this screen by origin.
                if (checked) presenter.importFitbit(FITBIT_FROM) else presenter.resetFitbit()
            },
            { checked ->
                if (checked) {
                    // The spinner goes on before the presenter call, so a result that comes back
                    // at once still ends with the spinner stopped.
                    startLoadingPushNotification()
                    presenter.enablePushNotifications()
                } else {
                    // Turning push off also cancels any scheduled reminder, since reminders rely
                    // on push notifications.
                    presenter.disablePushNotifications()
                    reminderHelper.cancelScheduledReminder()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated uses googleFitSdk and the presenter.
        MBodyApplication[context!!].appComponent().plus(OnboardingWearablesModule()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity gets the Google Fit results, so the SDK works for it.
        googleFitSdk.init(requireActivity() as AppCompatActivity)
        // Binding comes after the SDK init, so googleFitSdk is ready for any presenter call that
        // follows.
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the view goes, so later results do not reach a destroyed
        // view.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    /**
     * Nothing to save; each switch acts at once.
     */
    override fun saveChanges() { }

    /**
     * Entry point for the Fitbit deep-link result: the hosting activity passes the intent it
     * received, and the presenter handles it.
     */
    fun processFitbitToken(intent: Intent) {
        presenter.processFitbitToken(intent)
    }

    /**
     * Called once the Google sign-in succeeded.
     */
    fun importFromGoogleFit() {
        presenter.importFromGoogleFit(googleFitSdk)
    }

    /**
     * Entry point for the values read from Google Fit, which the presenter saves.
     */
    fun saveGoogleFitData(googleFitValues: List<GoogleFitValue>) {
        presenter.saveGoogleFitValues(googleFitValues)
    }

    override fun renderView() {
        controller.requestModelBuild()
    }

    /**
     * These setters only change a flag; the list shows it on the next renderView or
     * requestModelBuild.
     */
    override fun setGoogleFitChecked(checked: Boolean) {
        controller.googleFitChecked = checked
    }

    override fun setPushNotificationsChecked(checked: Boolean) {
        controller.pushNotificationsChecked = checked
    }

    override fun setFitbitChecked(checked: Boolean) {
        controller.fitbitChecked = checked
    }

    /**
     * Loading changes rebuild at once, so the spinner appears or disappears without waiting for
     * renderView.
     */
    override fun startLoadingPushNotification() {
        controller.pushNotificationsLoading = true
        controller.requestModelBuild()
    }

    override fun stopLoadingPushNotification() {
        controller.pushNotificationsLoading = false
        controller.requestModelBuild()
    }

    /**
     * Push notifications are on: the plan's reminders can be scheduled.
     */
    override fun pushNotificationsEnabled(track: TrackWithClientAndPlan?) {
        // The empty callback ignores the scheduling result, so the switch is checked whether or
        // not a reminder was set.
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
            // instanceId completes asynchronously and the listener runs later, so the spinner
            // stays on until it decides.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result?.token else null
                // A failed task yields null. Null and blank both count as no token and take the
                // same path as a missing Firebase app.
                if (token.isNullOrBlank()) {
                    stopLoadingPushNotification()
                    cancelEnablePushNotification()
                } else {
                    // token is non-null here, because isNullOrBlank returned false.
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
     * Signs in to Google Fit first when needed; the sign-in result reaches the hosting activity,
     * which calls importFromGoogleFit().
     */
    override fun importFromGoogleFit(track: EMBTrack) {
        // Loading is shown before connecting, because the import may have to wait for a sign-in
        // finished on another screen.
        controller.googleFitLoading = true
        controller.requestModelBuild()
        if (googleFitSdk.isConnected()) {
            presenter.importFromGoogleFit(googleFitSdk)
        } else {
            googleFitSdk.connect()
        }
    }

    /**
     * A finished import leaves the switch on and stops the spinner.
     */
    override fun googleImportDone() {
        controller.googleFitLoading = false
        controller.googleFitChecked = true
        controller.requestModelBuild()
    }

    override fun resetGoogleFit() {
        // The SDK is disabled and the switch is unchecked; the loading flag is left as it is.
        googleFitSdk.disable()
        controller.googleFitChecked = false
        controller.requestModelBuild()
    }

    /**
     * Any import failure unchecks the switch and clears loading, leaving the page ready for
     * another attempt.
     */
    override fun googleFitError() {
        Toast.makeText(requireActivity(), R.string.google_fit_import_problem, Toast.LENGTH_LONG).show()
        controller.googleFitChecked = false
        controller.googleFitLoading = false
        controller.requestModelBuild()
    }

    /**
     * Only a toast; the Fitbit switch state is left to the presenter's other callbacks.
     */
    override fun showFitbitError() {
        Toast.makeText(requireActivity(), R.string.fitbit_not_authorized, Toast.LENGTH_LONG).show()
    }

    override fun openFitbitAuth(authUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authUrl))
        // SINGLE_TOP reuses the target activity if it is already on top, and NO_HISTORY keeps the
        // authorization screen out of the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        startActivity(intent)
    }

    /**
     * FitbitModule is included so that FitbitModel and FitbitSDK can be provided to the presenter.
     */
    @Subcomponent(modules = [OnboardingWearablesModule::class, FitbitModule::class])
    interface OnboardingWearablesComponent {
        fun inject(onboardingWearablesFragment: OnboardingWearablesFragment)
    }

    @Module
    class OnboardingWearablesModule {
        /**
         * The presenter's argument order differs from this method's: it takes the push-enabled
         * preference before the device token, and prefs after fitbitModel. The qualifiers pick
         * which Preference binding each parameter gets.
         */
        @Provides
        fun providesPresenter(
            userModel: UserModel,
            prefs: RxSharedPreferences,
            fitbitModel: FitbitModel,
            @DeviceToken deviceToken: Preference<String>,
            @PushNotificationsEnable pushNotificationsEnabled: Preference<Boolean>,
            fitbitSDK: FitbitSDK
        ) = OnboardingWearablesPresenter(userModel, pushNotificationsEnabled, deviceToken, fitbitModel, prefs, fitbitSDK)
    }

    companion object {
        /**
         * The origin DeepLinkingActivity reads to send the Fitbit sign-in back to onboarding.
         */
        private const val FITBIT_FROM = "onboarding"

        /**
         * Only the practitioner URI goes into the arguments, so it survives recreation of the
         * page.
         */
        fun newInstance(practitionerUri: Uri): Fragment = OnboardingWearablesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRACTITIONER_URI, practitionerUri)
            }
        }
    }
}
