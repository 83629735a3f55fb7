/*
 * Edits a min/max entry through a MinMaxDialogController that each setData call builds anew,
 * chosen by the entry's type. The controller gets the day moments, the entry and the time-click
 * callback, then rebuilds. Times picked in a TimePickerDialog come back through onTimeSet into the
 * controller. setData must run before validateForm or onTimeSet, because the controller is
 * lateinit and reading it earlier throws.
 */
package io.mbody360.tracker.ui.dialogs

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

import io.mbody360.tracker.db.model.EMBBloodSugarEntry
import io.mbody360.tracker.db.model.EMBCustomBodyParameterEntry
import io.mbody360.tracker.db.model.EMBDayMoment
import io.mbody360.tracker.db.model.EMBTemperatureEntry
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.ui.dialogs.controllers.MinMaxDialogController

class MinMaxDialog (context: Context) :
    CustomDialog(context), TimePickerDialog.OnTimeSetListener {

    override lateinit var customDialogController: MinMaxDialogController

    fun setData(
        entry: EMBCustomBodyParameterEntry,
        dayMoments: List<EMBDayMoment>,
        listener: (Int, Int) -> Unit
    ) {
        // Blood sugar entries get their own unit system and input helper. Every other entry uses
        // the general ones, with the temperature input type for temperature entries and the blood
        // pressure type for anything else.
        customDialogController = if(entry is EMBBloodSugarEntry) {
            MinMaxDialogController(
                bloodSugarUnitSystem,
                bloodSugarInputHelper,
                EMBInputType.EMBInputTypeBloodSugar.number
            )
        } else {
            MinMaxDialogController(
                unitSystem,
                inputHelper,
                if(entry is EMBTemperatureEntry) {
                    EMBInputType.EMBInputTypeTemperature.number
                } else {
                    EMBInputType.EMBInputTypeBloodPressure.number
                }
            )
        }
        customDialogController.dayMoments = dayMoments
        customDialogController.entry = entry
        customDialogController.timeClickedListener = listener
        customDialogController.requestModelBuild()
    }

    fun validateForm(): Boolean {
        return customDialogController.isEntryValid()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        customDialogController.setHour(hourOfDay, minute)
    }

    override fun setPositiveButtonListener(function: () -> Unit) {
        saveBtn.setOnClickListener { function() }
    }

}
