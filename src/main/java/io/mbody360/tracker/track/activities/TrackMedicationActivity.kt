/*
 * Lists a day's medication entries through MedicationController and edits them in one
 * AddProductDialog at a time. Tapping an entry calls presenter.getMedication, and
 * setMedicationEntry opens the dialog for an entry it receives; the add button opens it for a
 * blank entry. In the dialog, the time button opens a TimePickerFragment that reports back through
 * onTimeSet. The product button starts MedicationSelectionActivity, and the returned id is fetched
 * by the presenter and applied to the open dialog in setPurchasedMedication.
 */
package io.mbody360.tracker.track.activities

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.db.model.EMBMedicationDayEntry
import io.mbody360.tracker.main.others.MedicationHelper
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.MedicationController
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.others.TimePickerFragment
import io.mbody360.tracker.track.presenters.MedicationPresenter
import io.mbody360.tracker.track.views.MedicationTrackView
import io.mbody360.tracker.ui.dialogs.AddProductDialog
import javax.inject.Inject

/**
 * Medication (cannabis) tracking: the day's entries grouped by time of day. An entry is added or
 * edited in a dialog, where the product is picked from MedicationSelectionActivity.
 */
class TrackMedicationActivity : TrackBaseActivity(), MedicationTrackView, TimePickerDialog.OnTimeSetListener {

    @Inject
    lateinit var presenter: MedicationPresenter

    @Inject
    lateinit var medicationHelper: MedicationHelper

    /**
     * Lazy because inputHelper and unitSystem are only usable once setup has injected them.
     */
    private val controller: MedicationController by lazy {
        MedicationController(inputHelper, unitSystem).apply {
            // A tap only passes the entry id to the presenter; nothing opens here.
            itemClicked = { entryId -> presenter.getMedication(entryId) }
        }
    }

    /**
     * Kept so reloadMedications can query the same day again.
     */
    private var trackDayEntry: TrackDayWithTrack? = null
    /**
     * Holds the open entry dialog and is cleared on dismiss; time and product results are dropped
     * while it is null.
     */
    private var entryDialog: AddProductDialog? = null
    /**
     * Read when a dialog is built, so a later change does not affect a dialog that is already
     * open.
     */
    private var isReadOnly = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.ItemBackgroundTheme_Purple)
        super.onCreate(savedInstanceState)
    }

    override fun setup(component: TrackComponent) {
        component.inject(this)
        fillToolbar(getString(R.string.track_medication), true)
        setPresenter(presenter)
        // A new entry has no id and no children, so its dialog shows no delete button.
        setNextListener { openEntryDialog(MedicationEntryWithChild(EMBMedicationDayEntry(), null, null, null)) }
        logScreenEvent("TrackMedicationScreen")
    }

    override fun getAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun setReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
        // In read-only mode the add button is hidden.
        setNextVisibility(if (isReadOnly) View.GONE else View.VISIBLE)
    }

    override fun setTrackDay(dayNumber: Int, duration: Int) {
        super.setTrackDay(dayNumber, duration)
        // Copied to the controller so its rows are built for this day and duration.
        controller.dayNumber = dayNumber
        controller.duration = duration
    }

    override fun setTrackEntry(entry: TrackDayWithTrack) {
        trackDayEntry = entry
        // Loading of the day's entries starts as soon as the day entry arrives.
        presenter.getEntries(entry)
    }

    override fun setTrackedGoalType(goalType: EMBGoalType, goalName: String) {}

    override fun setTrackedGoal(entry: TrackedGoal?) {}

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    override fun setEntries(medicationEntries: List<MedicationEntryWithChild>) {
        controller.setData(medicationEntries)
        progress.visibility = View.GONE
    }

    override fun setMedicationEntry(medicationEntry: MedicationEntryWithChild) {
        openEntryDialog(medicationEntry)
    }

    override fun addNewMedication(medicationEntry: MedicationEntryWithChild) {
        // Appends the entry without a reload and reports the change through notifyChange.
        controller.addItem(medicationEntry)
        notifyChange()
    }

    override fun reloadMedications() {
        notifyChange()
        // Skips the query when no day entry has been set yet.
        trackDayEntry?.let { presenter.getEntries(it) }
    }

    override fun setPurchasedMedication(purchasedMedication: PurchasedMedication) {
        // Ignored when no dialog is open.
        entryDialog?.purchasedMedication = purchasedMedication
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        entryDialog?.setHour(hourOfDay, minute)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SELECT_PRODUCT) {
            // Missing data or a missing extra gives 0, which the check below rejects.
            val productId = data?.getLongExtra(MedicationSelectionActivity.EXTRA_PRODUCT_ID, 0L) ?: 0L
            // A cancelled selection or an id of 0 or less leaves the dialog unchanged. For
            // example, backing out of the product list returns RESULT_CANCELED, so nothing is
            // fetched.
            if (resultCode == Activity.RESULT_OK && productId > 0) {
                presenter.getPurchasedMedication(productId)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openEntryDialog(medicationEntry: MedicationEntryWithChild) {
        val dialog = AddProductDialog(this, R.style.CustomDialog_Normal, isReadOnly)
        // The first lambda opens the time picker at the given time with this activity as its
        // listener; the second starts product selection for the same day under SELECT_PRODUCT.
        dialog.setData(medicationEntry, medicationHelper, { hours, minutes ->
            TimePickerFragment.openDialog(hours, minutes, null, this, supportFragmentManager)
        }, {
            val intent = Intent(this, MedicationSelectionActivity::class.java)
            intent.putExtra(EXTRA_DAY_NUMBER, dayNumber)
            startActivityForResult(intent, SELECT_PRODUCT)
        })
        dialog.initializeWithTitle(getString(R.string.track_medication))
        dialog.showPositiveButtonWithText(getString(R.string.save))
        // Saves the dialog's edited entry, not the entry that was passed in.
        dialog.setPositiveButtonListener {
            presenter.saveMedication(dialog.medicationEntry.entry)
            dialog.dismiss()
        }
        val entryId = medicationEntry.entry?.id
        // A delete button appears only for a stored entry, and only when the screen is editable.
        if (entryId != null && !isReadOnly) {
            dialog.showNegativeButtonWithText(getString(R.string.word_delete))
            dialog.setNegativeButtonListener {
                presenter.deleteEntry(entryId)
                dialog.dismiss()
            }
        }
        dialog.setOnDismissListener { entryDialog = null }
        entryDialog = dialog
        dialog.show()
    }

    companion object {
        /**
         * Request code checked in onActivityResult; any other code goes to the parent.
         */
        private const val SELECT_PRODUCT = 301
    }
}
