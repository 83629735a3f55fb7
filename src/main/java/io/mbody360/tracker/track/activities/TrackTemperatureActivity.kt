/*
 * Temperature tracking screen that plugs a temperature presenter and controller into the shared
 * custom body parameter activity. Both loading hooks ask the presenter for temperature entries,
 * and the results come back through setEntries, which fills the controller and hides the progress
 * indicator. Editing runs through newOrEdit: the item is assigned to presenter.entry and a
 * MinMaxDialog opens, and a valid save calls submitChanges.
 */
package io.mbody360.tracker.track.activities

import android.view.View
import android.widget.Toast

import io.mbody360.tracker.R
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBTemperatureEntry
import io.mbody360.tracker.db.model.EMBTrackDay
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.track.TrackComponent
import io.mbody360.tracker.track.adapters.CustomBodyParameterController
import io.mbody360.tracker.track.adapters.TemperatureController
import io.mbody360.tracker.track.presenters.CustomBodyParameterPresenter
import io.mbody360.tracker.track.presenters.CustomTemperaturePresenter
import io.mbody360.tracker.track.views.TrackTemperatureView
import io.mbody360.tracker.track.others.TimePickerFragment
import io.mbody360.tracker.ui.dialogs.MinMaxDialog

import javax.inject.Inject

class TrackTemperatureActivity : TrackCustomBodyParameterActivity<EMBTemperatureEntry>(), TrackTemperatureView {

    @Inject
    lateinit var presenter: CustomTemperaturePresenter

    /**
     * Injection must come first, because setPresenter and presenter() read the lateinit field, and
     * reading it before inject throws UninitializedPropertyAccessException.
     */
    override fun setup(component: TrackComponent) {
        component.inject(this)
        setPresenter(presenter)
        logScreenEvent("TrackTemperatureScreen")
    }

    /**
     * The given track entry is ignored, as is the day in entriesForDay; both hooks reload
     * temperature entries through the presenter.
     */
    override fun setTrackEntry(entry: TrackDayWithTrack) {
        presenter.getTemperatureEntries()
    }

    override fun entriesForDay(trackDay: EMBTrackDay) {
        presenter.getTemperatureEntries()
    }

    override fun presenter(): CustomBodyParameterPresenter<EMBTemperatureEntry> {
        return presenter
    }

    override fun titleRes(): Int {
        return R.string.track_temperature
    }

    override fun controller(): CustomBodyParameterController<EMBTemperatureEntry> {
        // Each call builds a new TemperatureController from the base class's unitSystem and
        // inputHelper.
        return TemperatureController(unitSystem, inputHelper, EMBInputType.EMBInputTypeTemperature)
    }

    override fun inputType(): EMBInputType {
        return EMBInputType.EMBInputTypeTemperature
    }

    override fun saveEntry() {
        presenter.submitChanges()
    }

    override fun saveError() {
        Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show()
    }

    override fun setEntries(entries: List<EMBTemperatureEntry>) {
        controller.setData(entries)
        progress.visibility = View.GONE
    }

    /**
     * isNew is not read, so new and existing items open the same dialog.
     */
    override fun newOrEdit(item: EMBTemperatureEntry, dayMoments: List<EMBDayMoment>, isNew: Boolean) {
        presenter.entry = item
        val minMaxDialog = MinMaxDialog(this)
        // The callback opens a TimePickerFragment seeded with the given hour and minute, passing
        // the dialog along as an argument.
        minMaxDialog.setData(item, dayMoments) { hour, minute ->
            TimePickerFragment.openDialog(hour, minute, null, minMaxDialog, supportFragmentManager)
        }
        minMaxDialog.initializeWithTitle(titleRes())
        val title = getString(R.string.save)
        minMaxDialog.showPositiveButtonWithText(title)
        minMaxDialog.setPositiveButtonListener {
            // The dialog is dismissed only after a valid form; on invalid input it stays open
            // behind a toast so the values can be corrected.
            if (minMaxDialog.validateForm()) {
                saveEntry()
                minMaxDialog.dismiss()
            } else {
                Toast.makeText(this, R.string.invalid_data, Toast.LENGTH_SHORT).show()
            }
        }
        minMaxDialog.show()
    }

    override fun onBackPressed() {
        navigateBack()
    }
}
