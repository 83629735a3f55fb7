/*
 * Shows a day's body tracking through BodyParameterController, with the shared track state held by
 * the TrackBaseActivity parent and the presenter. The parent calls setup with the TrackComponent,
 * which injects this screen. setTrackEntry then stores the day entry and asks the presenter for
 * TrackBodyData, and setTrackData fills the list when that data arrives. Values edited inline or
 * in a dialog go to the presenter as BodyValue changes. Sub-screens for sleep, elimination, goals
 * and custom parameters trigger reloads in onActivityResult when they return.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.BodyParameterController
import io.mbody360.tracker.track.models.BodyValue
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.TrackBodyData
import io.mbody360.tracker.track.presenters.TrackBodyPresenter
import io.mbody360.tracker.track.views.BodyView
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.dialogs.CustomDialog
import io.mbody360.tracker.ui.dialogs.InputDialog
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.dialogs.SliderDialog
import io.mbody360.tracker.ui.other.InputHelper
import javax.inject.Inject
import javax.inject.Named

/**
 * Body tracking: the weight and sleep goals and one row per body parameter of the plan. Values are
 * typed in place or in a dialog; sleep, elimination, temperature, blood sugar and blood pressure
 * open their own screens.
 */
class TrackBodyActivity : TrackBaseActivity(), BodyView {

    @Inject
    lateinit var presenter: TrackBodyPresenter

    @Inject
    lateinit var urlCreator: UrlCreator

    @field:[Inject Named("BloodSugar")]
    lateinit var bloodSugarUnitSystem: EMBUnitSystem

    @field:[Inject Named("BloodSugar")]
    lateinit var bloodSugarInputHelper: InputHelper

    /**
     * Kept so loadTrackData can run the data query again after a sub-screen returns; it is null
     * until setTrackEntry runs.
     */
    private var trackDayEntry: TrackDayWithTrack? = null
    /**
     * Holds the latest data from setTrackData; its pain index scale decides whether a slider
     * dialog is used.
     */
    private var trackData: TrackBodyData? = null

    /**
     * Built lazily because it reads injected fields, so its first use must come after setup; an
     * earlier call to getAdapter would fail on the uninitialised lateinit fields.
     */
    private val controller: BodyParameterController by lazy {
        BodyParameterController(unitSystem, inputHelper, bloodSugarUnitSystem, bloodSugarInputHelper).apply {
            singleInputClicked = { item, value, unit -> openInputDialog(item, value, unit) }
            singleInputSave = { item, value -> saveValue(item, value) }
            customBodyParameterListener = { tag -> openCustomBodyParameter(tag) }
            // Elimination and sleep each open their own screen with their own request code, so
            // onActivityResult knows what to reload.
            eliminationClicked = { openTrackScreen(TrackEliminationActivity::class.java, TRACK_ELIMINATION) }
            sleepClicked = { openTrackScreen(TrackSleepActivity::class.java, TRACK_SLEEP) }
            // The goals screen is started without the day number.
            goalClicked = { startActivityForResult(Intent(this@TrackBodyActivity, GoalsActivity::class.java), UPDATE_GOALS) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views created there.
        setTheme(R.style.ItemBackgroundTheme_Orange_Weight)
        super.onCreate(savedInstanceState)
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)
        fillToolbar(getString(R.string.track_body), true)
        // The presenter is lateinit, so it is handed to the parent only after the injection above.
        setPresenter(presenter)
        logScreenEvent("TrackBodyScreen")
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onBackPressed() {
        // Values are saved as they are entered; this only writes what may still be pending.
        presenter.submitChanges()
        navigateBack()
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        controller.setReadOnly(isReadOnly)
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        trackDayEntry = entry
        loadTrackData()
    }

    /**
     * Single-goal callbacks do nothing here, because this screen shows its goals only through
     * setDoubleTrackedGoal.
     */
    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {}

    override fun setTrackedGoal(entry: TrackedGoal?) {}

    override fun setDoubleTrackedGoal(bodyGoal: TrackedGoal, sleepGoal: TrackedGoal) {
        // Also called from background work after a save.
        runOnUiThread { controller.setGoal(bodyGoal, sleepGoal) }
    }

    override fun saveError() {
        runOnUiThread { Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show() }
    }

    override fun showOrHideGoals(trackWeight: Boolean, trackSleep: Boolean) {
        // The first goal slot is weight and the second is sleep.
        controller.shouldShowFirstGoal = trackWeight
        controller.shouldShowSecondGoal = trackSleep
    }

    override fun setTrackData(data: TrackBodyData) {
        trackData = data
        controller.setTrackData(data)
        // The parent's progress view is hidden every time data arrives, including after reloads.
        progress.visibility = View.GONE
    }

    override fun onValueChanged(item: InputItem) {
        controller.updateItem(item)
    }

    override fun showBiomarkersMenu() {
        setNextVisibility(View.VISIBLE)
        // The next button opens the biomarkers message instead of moving to another screen.
        setNextListener { showBiomarkersDialog() }
    }

    override fun showBiomarkersDialog() {
        val dialog = MessageDialog(this)
        dialog.setData(getString(R.string.biomarkers_message))
        dialog.initializeWithTitle(getString(R.string.biomarkers_title))
        dialog.showPositiveButtonWithText(getString(R.string.ok))
        dialog.setPositiveButtonListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sleep and goal results only need the sleep entry reloaded, while elimination and
        // custom-parameter results change the whole data set, so it is queried again.
        when (requestCode) {
            TRACK_SLEEP -> presenter.reloadSleepEntry()
            TRACK_ELIMINATION, TRACK_CUSTOM_PARAMETER -> loadTrackData()
            UPDATE_GOALS -> presenter.reloadSleepEntry()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
        // Any RESULT_OK, from whichever screen returned it, is passed on through notifyChange,
        // including results the parent handled.
        if (resultCode == Activity.RESULT_OK) notifyChange()
    }

    private fun loadTrackData() {
        // Does nothing before setTrackEntry has stored an entry.
        trackDayEntry?.let {
            presenter.getTrackData(it, inputHelper, unitSystem, bloodSugarInputHelper, bloodSugarUnitSystem)
        }
    }

    /**
     * Items that are not a BodyValue are dropped without any message.
     */
    private fun saveValue(item: InputItem, value: Float) {
        (item as? BodyValue)?.let { presenter.valueChanged(it, value) }
    }

    private fun openInputDialog(item: InputItem, value: Float, unit: String?) {
        val dialog: CustomDialog
        val scales = trackData?.painIndexScale
        // The slider opens only for the pain index tag and only once scale labels are loaded. For
        // example, a pain index item opened before setTrackData gets a numeric InputDialog
        // instead.
        if (item.itemTags() == "(pain_index)" && scales != null) {
            dialog = SliderDialog(this)
            dialog.setData(value, scales.map { it.painIndexScale })
        } else {
            dialog = InputDialog(this)
            // A missing unit is shown as an empty label.
            dialog.setData(unit ?: "", item.inputType(), value)
        }
        dialog.initializeWithTitle(item.label())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        // The dialog's value is saved through the same saveValue path as inline edits.
        dialog.setPositiveButtonListener { saveValue(item, dialog.getValue()) }
        dialog.show()
    }

    private fun openCustomBodyParameter(tag: String) {
        // Any tag other than temperature or blood sugar opens the blood pressure screen.
        val screen = when (tag) {
            "(temperature)" -> TrackTemperatureActivity::class.java
            "(blood_sugar)" -> TrackBloodSugarActivity::class.java
            else -> TrackBloodPressureActivity::class.java
        }
        openTrackScreen(screen, TRACK_CUSTOM_PARAMETER)
    }

    private fun openTrackScreen(screen: Class<*>, requestCode: Int) {
        val intent = Intent(this, screen)
        // The sub-screen receives the day number so that it works on the same day.
        intent.putExtra(EXTRA_DAY_NUMBER, dayNumber)
        startActivityForResult(intent, requestCode)
    }

    companion object {
        /**
         * Request codes matched in onActivityResult to decide what to reload.
         */
        private const val TRACK_SLEEP = 201
        private const val TRACK_ELIMINATION = 202
        private const val TRACK_CUSTOM_PARAMETER = 203
    }
}
