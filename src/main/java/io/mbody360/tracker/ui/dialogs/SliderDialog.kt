/*
 * Shows a slider dialog whose value comes from a controller; setData stores the current value and
 * scale items and then rebuilds, and getValue returns the controller's inputValue rather than the
 * value that was passed in.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.track.others.ScaleItem
import io.mbody360.tracker.ui.dialogs.controllers.SliderDialogController

class SliderDialog(context: Context) : CustomDialog(context) {

    override val customDialogController: SliderDialogController by lazy {
        SliderDialogController(unitSystem, inputHelper)
    }

    override fun getValue() = customDialogController.inputValue

    fun setData(value: Float, scaleItems: List<ScaleItem>) {
        customDialogController.run {
            this.currentValue = value
            this.scaleItems = scaleItems
            requestModelBuild()
        }
    }
}
