/*
 * Shows and edits blood sugar readings using a CustomBloodSugarPresenter and its own blood-sugar
 * unit system and input helper. Each reading is wrapped with its day moment. The presenter keeps
 * the wrapper, while the dialog edits the inner entry. On save the form is validated, the
 * presenter's reading is range-checked, and then it is submitted. Back navigates straight away
 * without asking the presenter to send anything.
 */
package io.mbody360.tracker.track.activities

import android.view.View
import android.widget.Toast

import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.BloodSugarEntryWithDayMoment
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.BloodSugarController
import io.mbody360.tracker.track.adapters.CustomBodyParameterController
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.presenters.CustomBloodSugarPresenter
import io.mbody360.tracker.track.views.TrackBloodSugarView
import io.mbody360.tracker.track.others.TimePickerFragment
import io.mbody360.tracker.ui.dialogs.MinMaxDialog
import io.mbody360.tracker.ui.other.InputHelper
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_SUGAR_MAX_VALUE
import io.mbody360.tracker.utils.Constants.GUARDRAIL_BLOOD_SUGAR_MIN_VALUE

import javax.inject.Inject
import javax.inject.Named

class TrackBloodSugarActivity : TrackCustomBodyParameterActivity<BloodSugarEntryWithDayMoment>(), TrackBloodSugarView {

    /**
     * The "BloodSugar" qualifier picks blood-sugar bindings, which controller() uses in place of
     * the base screen's unitSystem and inputHelper.
     */
    @field:[Inject Named("BloodSugar")]
    lateinit var bloodSugarInputHelper: InputHelper
    @field:[Inject Named("BloodSugar")]
    lateinit var bloodSugarUnitSystem: EMBUnitSystem

    @field:[Inject]
    lateinit var presenter: CustomBloodSugarPresenter

    /**
     * The argument is ignored and all readings are reloaded, with the result arriving in
     * setEntries.
     */
    override fun setTrackEntry(entry: TrackDayWithTrack) {
        presenter.getBloodSugarEntries()
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)
        fillToolbar(getString(R.string.track_blood_sugar), true)
        setPresenter(presenter)
        logScreenEvent("TrackBloodGlucoseScreen")
    }

    override fun controller(): CustomBodyParameterController<BloodSugarEntryWithDayMoment> {
        return BloodSugarController(bloodSugarUnitSystem, bloodSugarInputHelper)
    }

    override fun entriesForDay(trackDay: EMBTrackDay) {
        presenter.getBloodSugarEntries()
    }

    override fun inputType(): EMBInputType {
        return EMBInputType.EMBInputTypeBloodSugar
    }

    override fun saveEntry() = presenter.submitChanges()

    override fun presenter(): CustomBloodSugarPresenter = presenter

    override fun setEntries(entries: List<BloodSugarEntryWithDayMoment>) {
        controller.setData(entries)
        progress.visibility = View.GONE
    }
    /**
     * The wrapper is stored on the presenter, and the dialog gets only the inner entry.
     * checkOutOfRange later reads the value from presenter.entry.entry.
     */
    override fun newOrEdit(item: BloodSugarEntryWithDayMoment, dayMoments: List<EMBDayMoment>, isNew: Boolean) {
        val entry = item.entry
        presenter.entry = item
        val dialog = MinMaxDialog(this)
        dialog.setData(entry, dayMoments) { hour, minute ->
            TimePickerFragment.openDialog(hour, minute, null, dialog, supportFragmentManager)
        }
        dialog.initializeWithTitle(titleRes())
        dialog.showPositiveButtonWithText(getString(R.string.save))
        dialog.setPositiveButtonListener {
            if (dialog.validateForm()) {
                // The range check does not decide whether to save: saveEntry runs right after it
                // either way.
                checkOutOfRange()
                saveEntry()
                dialog.dismiss()
            } else {
                Toast.makeText(this, R.string.invalid_data, Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Returns quietly when there is no current entry or no value. The bounds are inclusive, so a
     * value exactly at the min or max shows no dialog. Unlike blood pressure, a value of 0 is
     * checked too, and there is no guardrail-enabled test.
     */
    private fun checkOutOfRange() {
        val entry = presenter.entry ?: return
        // This early return on null is what makes the !! dereferences below safe from a null
        // value.
        entry.entry.value ?: return
        if (entry.entry.value!! < GUARDRAIL_BLOOD_SUGAR_MIN_VALUE || entry.entry.value!! > GUARDRAIL_BLOOD_SUGAR_MAX_VALUE)
            showOutOfRangeDialog()
    }

    override fun saveError() = Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()

    /**
     * Unlike blood pressure, no scheduled send happens before leaving.
     */
    override fun onBackPressed() = navigateBack()

    override fun setTrackedGoal(entry: TrackedGoal?) {}

    override fun titleRes(): Int = R.string.track_blood_sugar

}
