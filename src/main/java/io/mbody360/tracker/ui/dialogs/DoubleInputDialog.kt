/*
 * Dialog for entering two numbers. setData hands a DoubleInputHolder to the controller and
 * rebuilds its models, and getDoubleValue reads the resulting pair back from the controller.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.ui.dialogs.controllers.DoubleInputDialogController
import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder

class DoubleInputDialog(context: Context) : CustomDialog(context) {
    override val customDialogController by lazy { DoubleInputDialogController(unitSystem, inputHelper) }

    fun setData(doubleInputHolder: DoubleInputHolder) {
        customDialogController.apply {
            this.doubleInputHolder = doubleInputHolder

            requestModelBuild()
        }
    }

    fun getDoubleValue(): Pair<Float, Float> = customDialogController.valuePair
}
