/*
 * Shows a MessageDialog with its close button hidden and a single OK button, which only dismisses
 * it; acknowledging has no further effect.
 */
package io.mbody360.tracker.main.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.MessageDialog

/**
 * Tells the user that the current plan was canceled by the practitioner.
 */
class PlanCanceledDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MessageDialog(requireContext())
        dialog.setData(R.string.plan_canceled_message)
        dialog.initializeWithTitle(R.string.notice)
        dialog.hideCloseButton()
        dialog.showPositiveButtonWithText(getString(R.string.ok))
        dialog.setPositiveButtonListener { dismiss() }
        return dialog
    }
}
