/*
 * Shows and edits blood pressure readings by plugging a CustomBloodPressurePresenter into the
 * shared body-parameter screen. The presenter loads the readings and calls back setEntries, which
 * passes them to a BloodPressureController and hides the progress indicator. newOrEdit stores the
 * item on the presenter and opens a MinMaxDialog. Its save button validates the form, records
 * whether the item is new and submits through the presenter. Pressing back schedules the entries
 * to be sent before leaving.
 */
package io.mbody360.tracker.track.activities

import android.view.View
import android.widget.Toast

import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBBloodPressureEntry
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.BloodPressureController
import io.mbody360.tracker.track.adapters.CustomBodyParameterController
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter
import io.mbody360.tracker.track.views.TrackBloodPressureView
import io.mbody360.tracker.track.others.TimePickerFragment
import io.mbody360.tracker.ui.dialogs.MinMaxDialog
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MAX_VALUE
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MIN_VALUE
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MAX_VALUE
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MIN_VALUE

import javax.inject.Inject

class TrackBloodPressureActivity : TrackCustomBodyParameterActivity<EMBBloodPressureEntry>(), TrackBloodPressureView {

    /**
     * Filled by component.inject in setup; because it is lateinit, any use before setup throws.
     */
    @field:[Inject]
    lateinit var presenter: CustomBloodPressurePresenter

    /**
     * The track entry argument is ignored; all readings are reloaded through the presenter, which
     * later answers via setEntries.
     */
    override fun setTrackEntry(entry: TrackDayWithTrack) {
        presenter.getBloodPressureEntries()
    }

    /**
     * Injection has to come first, since setPresenter and every later call read the lateinit
     * presenter.
     */
    override fun setup(component: TrackComponent) {
        component.inject(this)
        fillToolbar(getString(R.string.track_blood_pressure), true)
        setPresenter(presenter)
        logScreenEvent("TrackBloodPressureScreen")
    }

    /**
     * Built from the base screen's unitSystem and inputHelper.
     */
    override fun controller(): CustomBodyParameterController<EMBBloodPressureEntry> {
        return BloodPressureController(unitSystem, inputHelper)
    }

    /**
     * Same as setTrackEntry: the day is ignored and all readings are reloaded.
     */
    override fun entriesForDay(trackDay: EMBTrackDay) {
        presenter.getBloodPressureEntries()
    }

    override fun inputType(): EMBInputType {
        return EMBInputType.EMBInputTypeBloodPressure
    }

    override fun saveEntry() = presenter.submitChanges()

    override fun presenter(): CustomBloodPressurePresenter = presenter

    override fun setEntries(entries: List<EMBBloodPressureEntry>) {
        controller.setData(entries)
        progress.visibility = View.GONE
    }

    override fun notifyEntryExistsForTime() {
        runOnUiThread{ Toast.makeText(this, R.string.entry_exists_for_time, Toast.LENGTH_LONG).show() }
    }

    /**
     * The item goes onto the presenter before the dialog opens, so submitChanges works on the
     * reading being edited.
     */
    override fun newOrEdit(item: EMBBloodPressureEntry, dayMoments: List<EMBDayMoment>, isNew: Boolean) {
        presenter.entry = item
        val dialog = MinMaxDialog(this)
        dialog.setData(item, dayMoments) { hour, minute ->
            TimePickerFragment.openDialog(hour, minute, null, dialog, supportFragmentManager)
        }
        dialog.initializeWithTitle(titleRes())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            if (dialog.validateForm()) {
                // isNew is set only on a valid save, just before submitting, so the presenter
                // knows whether to add or update.
                presenter.isNew = isNew
                saveEntry()
                dialog.dismiss()
            } else {
                Toast.makeText(this, R.string.invalid_data, Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Does nothing when the presenter reports the guardrail as off. A value of 0 counts as not
     * entered and is never flagged. Example: systolic 0 with diastolic inside its range shows no
     * dialog. A nonzero systolic above its max shows it.
     */
    override fun checkOutOfRange(entry: EMBBloodPressureEntry) {
        if (!presenter.isGuardrailEnabled())
            return

        val systolic = entry.systolic
        val diastolic = entry.diastolic

        if ((systolic != 0f && systolic !in GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MIN_VALUE..GUARDRAIL_BLOOD_PRESSURE_SYSTOLIC_MAX_VALUE) || (diastolic != 0f && diastolic !in GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MIN_VALUE..GUARDRAIL_BLOOD_PRESSURE_DIASTOLIC_MAX_VALUE))
            showOutOfRangeDialog()
    }

    override fun saveError() = Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()

    /**
     * Sends are scheduled before navigating back, so edits made on this screen are queued for
     * sending.
     */
    override fun onBackPressed() {
        presenter.scheduleSendEntries()
        navigateBack()
    }

    /**
     * Goals are not shown for blood pressure.
     */
    override fun setTrackedGoal(entry: TrackedGoal?) {}

    override fun titleRes(): Int {
        return R.string.track_blood_pressure
    }


}
