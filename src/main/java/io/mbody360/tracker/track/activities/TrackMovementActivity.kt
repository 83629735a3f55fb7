/*
 * Drives the movement tracking screen: exercise rows, the tracked goal and fitness-device toggles
 * live in one lazily built MovementAdapter, and all loading and saving is handed to
 * MovementPresenter. The presenter answers through the TrackMovementView methods, and several of
 * these wrap adapter updates in runOnUiThread so they are safe to call from a background thread.
 * Edits from the adapter's holders come back through the listener interfaces. They are rounded,
 * written into the adapter, and then the whole item list is passed to the presenter. Google Fit
 * import either starts at once or first connects the SDK, and a sign-in result finishes in
 * onActivityResult. Fitbit authorization opens in a browser, and the token returns through
 * onNewIntent.
 */
package io.mbody360.tracker.track.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.MovementAdapter
import io.mbody360.tracker.track.models.ExerciseValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.GoalViewHolder
import io.mbody360.tracker.track.presenters.MovementPresenter
import io.mbody360.tracker.track.views.TrackMovementView
import io.mbody360.tracker.ui.adapters.BaseItemHolder
import io.mbody360.tracker.ui.adapters.FitnessDevicesHolder
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.dialogs.InputDialog
import javax.inject.Inject
import kotlin.math.roundToInt

class TrackMovementActivity : TrackBaseActivity(), GoogleFitSDK.GoogleFitResponseListener,
    BaseItemHolder.InputActionListener<ExerciseValue>, GoalViewHolder.EmptyClickListener,
    FitnessDevicesHolder.FitnessDevicesListener,
    TrackMovementView {

    @Inject
    lateinit var googleFitSdk: GoogleFitSDK

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var presenter: MovementPresenter

    @Inject
    lateinit var urlCreator: UrlCreator

    // Created on first access and kept afterwards
    var adapter: MovementAdapter? = null
        get() {
            if (field == null) {
                field = MovementAdapter(unitSystem, inputHelper, picasso, this, this, this, urlCreator)
            }
            return field
        }

    /**
     * The getter rebuilds the adapter whenever its field is null, so this non-null assertion
     * cannot fail.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> = adapter!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so it is in effect when views are inflated.
        setTheme(R.style.ItemBackgroundTheme_Red)
        super.onCreate(savedInstanceState)
    }

    override fun setup(component: TrackComponent) {
        // Injection has to come first, because the next calls read lateinit fields that would
        // otherwise throw UninitializedPropertyAccessException.
        component.inject(this)
        fillToolbar(getString(R.string.track_movement), true)
        googleFitSdk.init(this)
        setPresenter(presenter)
        logScreenEvent("TrackMovementScreen")
    }

    override fun onNewIntent(intent: Intent) {
        // The Fitbit authorization page returns to this activity with a new intent because its
        // launch mode is singleTask (DeepLinkingActivity starts it); the token is taken from that
        // intent.
        super.onNewIntent(intent)
        presenter.processFitbitToken(intent)
    }

    override fun setTrackedGoal(entry: TrackedGoal) {
        runOnUiThread {
            // The progress indicator stays visible until the first goal arrives.
            progress.visibility = View.GONE
            adapter?.setTrackGoal(entry)
        }
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        // The entry is not read here; its arrival only starts the exercise fetch, which comes back
        // through loadExercises.
        presenter.getExercises()
    }

    override fun loadExercises(exercises: MutableList<ExerciseValue>) {
        adapter?.items = exercises
        // The presenter keeps the loaded list as its starting point before any edits. Device
        // status is requested only afterwards, so the toggles are refreshed over rows that already
        // exist.
        presenter.setInitialExercises(exercises)
        presenter.getFitnessDevicesStatus()
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        adapter?.setIsReadOnly(isReadOnly)
    }

    override fun onSetGoalClicked() {
        val intent = Intent(this, GoalsActivity::class.java)
        // 101: goal selection request
        startActivityForResult(intent, UPDATE_GOALS)
    }

    /**
     * Fitbit
     */
    override fun openFitbitAuth(authUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND)
        startActivity(intent)
    }
    /**
     * End Fitbit
     */

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {
        runOnUiThread {
            adapter?.setGoalType(goalType, goalName)
        }
    }

    override fun importFromGoogleFit() {
        adapter?.setGFitLoading(true)
        // If the SDK is not connected, the spinner stays on until onActivityResult imports the
        // data or googleFitError clears it.
        if (googleFitSdk.isConnected()) {
            presenter.importFromGoogleFit(googleFitSdk)
        } else {
            googleFitSdk.connect()
        }
    }

    override fun googleImportDone() {
        runOnUiThread { adapter?.setGFitLoading(false) }
    }

    override fun showFitbitError() {
        Snackbar.make(list, R.string.fitbit_not_authorized, Snackbar.LENGTH_LONG).show()
    }

    override fun resetGoogleFit() {
        googleFitSdk.disable()
    }

    override fun setFitnesDevicesStatus(fitbitStatus: Boolean, googleFitStatus: Boolean) {
        adapter?.setGFitFitnessDevicesStatus(googleFitStatus)
        adapter?.setFitbitFitnessDevicesStatus(fitbitStatus)
        // Both toggle states are set first, and a single full refresh then redraws them together.
        adapter?.notifyDataSetChanged()
    }

    override fun onFitbitFitnessDeviceChanged(checked: Boolean) {
        adapter?.setFitbitFitnessDevicesStatus(checked)
        if (checked) {
            // Switching Fitbit on imports data under the "movement" key, and switching it off
            // resets the stored Fitbit state.
            presenter.importFitbit("movement")
        } else {
            presenter.resetFitbit()
        }
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        adapter?.setTrackDay(dayNumber, duration)
    }

    override fun setFitbitChecked(fitbitChecked: Boolean) {
        adapter?.setFitbitFitnessDevicesStatus(fitbitChecked)
        adapter?.notifyDataSetChanged()
    }

    override fun onGFitFitnessDeviceChanged(checked: Boolean) {
        adapter?.setGFitFitnessDevicesStatus(checked)
        if (checked) {
            presenter.importGoogleFit()
        } else {
            presenter.resetGoogleFit()
        }
    }

    override fun onDestroy() {
        // The Google Fit connection is released before the activity is torn down.
        googleFitSdk.disconnect()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9000: Google Fit sign-in request, 101: goal selection request
        if (requestCode == GoogleFitSDK.REQUEST_OAUTH) {
            // A successful sign-in goes straight to import. A failure runs googleFitError, which
            // turns the toggle off and stops the spinner.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                presenter.importFromGoogleFit(googleFitSdk)
            } else {
                googleFitError()
            }
        } else if(requestCode == UPDATE_GOALS) {
            // The goals screen may have changed the goal, so goals are reloaded whatever the
            // result code is.
            presenter.reloadGoals()
        }
    }

    /**
     * Google Fit
     */

    override fun googleFitError() {
        Toast.makeText(this,
            R.string.google_fit_import_problem, Toast.LENGTH_LONG).show()
        // The toggle is forced off so the UI does not show Google Fit as active after a failure.
        adapter?.setGFitFitnessDevicesStatus(false)
        adapter?.setGFitLoading(false)
    }


    /**
     * Input Item
     */
    override fun onItemClicked(parameter: InputItem, unit: String, value: Float, position: Int) {
        // The dialog opens with the row's current value and unit, and only the positive button
        // saves, through the same path as inline edits.
        val dialog = InputDialog(this)
        dialog.setData(unit, parameter.inputType(), value)
        dialog.initializeWithTitle(parameter.label())
        val okString = dialog.context.resources.getString(R.string.save)
        dialog.showPositiveButtonWithText(okString)
        dialog.setPositiveButtonListener {
            saveItem(dialog.getValue(), position)
        }
        dialog.show()
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    override fun saveSuccessful() {
        runOnUiThread {
            // Posting to the list defers the refresh until the list's current layout pass has
            // finished.
            list.post { adapter?.notifyDataSetChanged() }
        }
    }

    override fun onSaveItem(parameter: InputItem, value: Float?, position: Int) {
        saveItem(value, position)
    }

    internal fun saveItem(value: Float?, position: Int) {
        runOnUiThread {
            list.post {
                // Values are rounded to whole numbers, so 12.4 becomes 12 and 12.5 becomes 13. A
                // null value stays null and is passed on as a cleared entry.
                val newValue = if (value != null) {
                    value.roundToInt()
                } else {
                    null
                }
                adapter?.updateExcercise(newValue, position)
                // The presenter receives the full item list rather than only the changed row, so
                // it can compare it against the initial exercises.
                presenter.setChanges(adapter?.items)
            }
        }
    }

    override fun onResultSucceed(googleFitValues: List<GoogleFitValue>) {
        // Values read by the Google Fit SDK are handed to the presenter for saving, and
        // googleImportDone later stops the spinner.
        presenter.saveGoogleFitValues(googleFitValues)
    }

    override fun onResultFailed() {
        googleFitError()
    }
}
