/*
 * Single-number input dialog. setData stores the label, input type and starting value on the
 * controller and rebuilds it, and getValue returns the controller's inputValue in place of the
 * base 0f.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.ui.dialogs.controllers.InputDialogController

class InputDialog(context: Context) : CustomDialog(context) {
    override val customDialogController by lazy { InputDialogController(unitSystem, inputHelper) }

    fun setData(label: String, inputType: Int, currentValue: Float) {
        customDialogController.apply {
            this.currentValue = currentValue
            this.inputType = inputType
            this.label = label

            requestModelBuild()
        }
    }

    override fun getValue() = customDialogController.inputValue
}
