/*
 * Hosts a MedicationEntryController inside a CustomDialog for editing a medication entry. setData
 * hands the controller its entry, helper, callbacks and read-only flag, then starts a build.
 * Assigning purchasedMedication pushes that medication into the controller. The save button is
 * enabled only outside read-only mode and only once a purchased medication or the entry's own
 * medication exists. That check reruns on title setup and on each purchasedMedication assignment,
 * and a save click runs the caller's action only if the controller validates.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.main.others.MedicationHelper
import io.mbody360.tracker.track.adapters.MedicationEntryController

class AddProductDialog(context: Context, themeResId: Int?, private val isReadOnly: Boolean) : CustomDialog(context, themeResId) {
    /**
     * Created on first access from the base dialog's unitSystem and inputHelper.
     */
    override val customDialogController: MedicationEntryController by lazy {
        MedicationEntryController(unitSystem, inputHelper)
    }

    var purchasedMedication: PurchasedMedication? = null
        set(value) {
            // A null assignment leaves the controller's medication untouched but still rechecks
            // the save button.
            value?.let { customDialogController.setMedication(it) }
            // The field is stored before enableSaveButton runs because that check reads
            // purchasedMedication.
            field = value
            enableSaveButton()
        }

    val medicationEntry: MedicationEntryWithChild
        get() = customDialogController.medicationEntry

    fun setData(medication: MedicationEntryWithChild, medicationHelper: MedicationHelper, calendarListener: (Int, Int) -> Unit, medicationListener: () -> Unit) {
        customDialogController.medicationEntry = medication
        customDialogController.medicationHelper = medicationHelper
        customDialogController.calendarListener = calendarListener
        customDialogController.medicationListener = medicationListener
        customDialogController.isReadOnly = isReadOnly
        // The build is requested last, after all fields are set, so it sees the complete state.
        customDialogController.requestModelBuild()
    }


    override fun setPositiveButtonListener(function: () -> Unit) {
        saveBtn.setOnClickListener {
            if (validateData())
                function()
        }
    }

    override fun initializeWithTitle(title: String) {
        super.initializeWithTitle(title)
        enableSaveButton()
    }

    private fun enableSaveButton() {
        // For example, not read-only, with no purchased medication and an entry whose medication
        // is null, the button stays disabled.
        saveBtn.isEnabled = !isReadOnly && (purchasedMedication != null || customDialogController.medicationEntry.medication != null)
    }

    private fun validateData() = customDialogController.validateData()

    fun setHour(hours: Int, minutes: Int) {
        customDialogController.setHour(hours, minutes)
    }

    fun updateTitle(name: String) {
        title.text = name
    }
}
