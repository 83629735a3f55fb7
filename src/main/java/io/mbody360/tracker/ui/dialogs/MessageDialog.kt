/*
 * Shows one message in a custom dialog: setData takes text or a string resource, stores it on a
 * MessageDialogController and rebuilds, and save runs the set callback.
 */
package io.mbody360.tracker.ui.dialogs

import android.content.Context

import io.mbody360.tracker.ui.dialogs.controllers.MessageDialogController

class MessageDialog (context: Context) :
    CustomDialog(context) {

    override val customDialogController: MessageDialogController by lazy {
        MessageDialogController(
            unitSystem,
            inputHelper
        )
    }

    /**
     * Looks the text up with the dialog's context, then uses the String overload.
     */
    fun setData(messageResId: Int) {
        val message = context.getString(messageResId)
        setData(message)
    }

    fun setData(message: String) {
        customDialogController.message = message
        customDialogController.requestModelBuild()
    }

    public override fun setPositiveButtonListener(function: () -> Unit) {
        saveBtn.setOnClickListener { function() }
    }

}
