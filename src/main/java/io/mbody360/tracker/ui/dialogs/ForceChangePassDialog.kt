/*
 * Password-change dialog whose save button is switched on and off by the controller's callback. It
 * stays open after save because its positive listener does not dismiss.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context
import io.mbody360.tracker.ui.dialogs.controllers.ForceChangePassDialogController

class ForceChangePassDialog(context: Context) : CustomDialog(context) {
    override val customDialogController by lazy { ForceChangePassDialogController { saveBtn.isEnabled = it } }

    override fun setPositiveButtonListener(function: () -> Unit) {
        saveBtn.setOnClickListener { function() }
    }

    override fun show() {
        super.show()
        // Disabled after super.show, so every showing starts with save locked until the
        // controller's callback passes true.
        saveBtn.isEnabled = false
        customDialogController.requestModelBuild()
    }

    fun getNewPassword(): String = customDialogController.newPasswordText
}
