/*
 * Drives the onboarding screen where the user turns on push notifications, Fitbit and Google Fit.
 * When the view is bound, it reads the saved settings into it, and later it reports results back
 * through view callbacks. Blocking Rx calls and database writes run on the IO dispatcher inside
 * the presenter's scope, and view updates happen after that work returns. Fitbit takes two calls:
 * importFitbit opens authorization, then processFitbitToken handles the returned intent. Google
 * Fit runs importGoogleFit, then importFromGoogleFit and saveGoogleFitValues, and ends in
 * googleImportDone.
 */
package io.mbody360.tracker.onboarding.presenters

import android.content.Intent
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.fitbit.FitbitModel
import io.mbody360.tracker.fitbit.FitbitSDK
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.onboarding.views.OnboardingWearablesView
import io.mbody360.tracker.ui.presenters.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class OnboardingWearablesPresenter(
  val userModel: UserModel,
  private val pushNotificationsEnabled: Preference<Boolean>,
  private val deviceToken: Preference<String>,
  private val fitbitModel: FitbitModel,
  val preferences: RxSharedPreferences,
  private val fitbitSDK: FitbitSDK,
) : Presenter<OnboardingWearablesView>() {

  override fun bindView(view: OnboardingWearablesView) {
    super.bindView(view)
    // The !! throws if the preference yields null.
    view.setPushNotificationsChecked(pushNotificationsEnabled.get()!!)
    view.setFitbitChecked(fitbitModel.isFitbitAccountConfigured())

    val googleFitPreference = preferences.getBoolean("google_fit_integration")
    // The box reflects only whether the key has been stored, not its stored true or false value.
    view.setGoogleFitChecked(googleFitPreference.isSet)

    view.renderView()
  }

  fun importFitbit(from: String) {
    // Only start the authorization when no Fitbit account is configured yet
    if (!fitbitModel.isFitbitAccountConfigured()) {
      preferences.getString("fitbit_from").set(from)
      view()?.openFitbitAuth(fitbitSDK.getAuthorizeUrl())
    }
  }

  private fun saveFitbitToken(fitbitToken: String?) {
    fitbitModel.saveToken(fitbitToken)
  }

  private fun getFitbitData() {
    scope.launch {
      withContext(Dispatchers.IO + errorHandler) {
        fitbitSDK.importFitbitData()
      }
    }
  }

  fun resetFitbit() {
    fitbitModel.clearFitbitAccountInfo()
  }

  fun enablePushNotifications() {
    // Don't make requests again if the push notifications are already on
    if (pushNotificationsEnabled.isSet && pushNotificationsEnabled.get() == true) {
      return
    }

    // With no stored token, the view is asked for one; renewDeviceToken then stores it and calls
    // back here, resuming the flow.
    if (deviceToken.isSet) {
      scope.launch {
        try {
          val track = withContext(Dispatchers.IO) {
            // The server call runs first, then the current track is read. A failure in either
            // jumps to the catch, which leaves the preference untouched and tells the view to
            // cancel.
            userModel.enablePushNotifications(deviceToken.get()).toBlocking().first()
            userModel.currentTrack.toBlocking().first()
          }
          // The flag is set only after both blocking calls succeeded, so a failed attempt can be
          // retried.
          pushNotificationsEnabled.set(true)
          view()?.stopLoadingPushNotification()
          view()?.pushNotificationsEnabled(track)
        } catch (throwable: Throwable) {
          Timber.d("Error : %s", throwable.toString())
          view()?.stopLoadingPushNotification()
          view()?.cancelEnablePushNotification()
        }
      }
    } else {
      view()?.requestDeviceToken()
    }
  }

  fun renewDeviceToken(token: String?) {
    // A null or blank token is ignored, so no enable request is made.
    if (token?.isNotBlank() == true) {
      deviceToken.set(token)
      enablePushNotifications()
    }
  }

  fun disablePushNotifications() {
    // Only the local flag changes; no server request is sent.
    pushNotificationsEnabled.set(false)
  }

  fun importGoogleFit() {
    // Don't do anything if Google Fit is already enabled
    if (isGoogleFitEnabled()) return

    scope.launch(
      errorHandler,
    ) {
      val tcp = withContext(Dispatchers.IO) {
        userModel.currentTrack.toBlocking().first()
      }

      view()?.importFromGoogleFit(tcp.track)
    }
  }

  internal fun saveGoogleFitValue(value: GoogleFitValue, tcp: TrackWithClientAndPlan) {
    tcp.track.saveGoogleFitValue(userModel.db, value, tcp.duration)
  }

  fun resetGoogleFit() {
    scope.launch(
      errorHandler,
    ) {
      withContext(Dispatchers.IO) {
        userModel.resetGoogleFit()
      }
      view()?.resetGoogleFit()
    }
  }

  internal fun googleImportDone() {
    scope.launch(
      errorHandler,
    ) {
      withContext(Dispatchers.IO) {
        userModel.googleImportDone()
      }
      view()?.googleImportDone()
    }
  }

  fun processFitbitToken(intent: Intent) {
    fitbitSDK.processFitbitToken(
      intent,
      { uri ->
        saveFitbitToken(uri.getQueryParameter("access_token"))
        // The import is launched without waiting, so the checkbox is set before any data arrives.
        getFitbitData()
        view()?.setFitbitChecked(true)
      },
      {
        // The second callback handles failure and unchecks Fitbit. The third re-renders the view.
        view()?.showFitbitError()
        view()?.setFitbitChecked(false)
      },
      {
        view()?.renderView()
      },
    )
  }

  private fun isGoogleFitEnabled(): Boolean {
    return userModel.isGoogleFitEnabled()
  }

  fun importFromGoogleFit(sdk: GoogleFitSDK) {
    scope.launch {
      try {
        withContext(Dispatchers.IO) {
          val tcp = userModel.currentTrack.toBlocking().first()
          // Any failure here, including reading the track, is caught below and shown as a Google
          // Fit error.
          sdk.fitnessData(tcp)
        }
      } catch (t: Throwable) {
        Timber.e(t.message)
        view()?.googleFitError()
      }
    }
  }

  fun saveGoogleFitValues(googleFitValues: List<GoogleFitValue>) {
    scope.launch {
      try {
        withContext(
          Dispatchers.IO,
        ) {
          val tcp = userModel.currentTrack.toBlocking().first()
          // The track is fetched once and reused for every value. If one save throws, earlier
          // values stay saved and googleImportDone is skipped.
          googleFitValues.forEach { value -> saveGoogleFitValue(value, tcp) }
        }
        Timber.d("Import done. Setting defaults")

        // This launches its own coroutine, so the IO work above is already finished before it
        // starts.
        googleImportDone()
      } catch (t: Throwable) {
        Timber.e(t.message)
        view()?.googleFitError()
      }
    }
  }
}
