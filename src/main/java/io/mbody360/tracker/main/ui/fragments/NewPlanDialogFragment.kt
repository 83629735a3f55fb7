/*
 * Wraps a MessageDialog in a DialogFragment with yes and no buttons and the close button hidden.
 * The yes action is whatever setListener stored; if nothing was set, yes does nothing and the
 * dialog stays open.
 */
package io.mbody360.tracker.main.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.MessageDialog

/**
 * Tells the user that a new plan was assigned. Accepting runs the listener, which selects the plan
 * and dismisses this dialog when done; declining only closes it.
 */
class NewPlanDialogFragment : DialogFragment() {

    /**
     * Kept only in memory, not in the arguments, so a fragment recreated by the system has no
     * listener until setListener is called again.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MessageDialog(requireContext())
        dialog.setData(R.string.new_plan_available)
        dialog.initializeWithTitle(R.string.notice)
        dialog.hideCloseButton()
        dialog.showPositiveButtonWithText(getString(R.string.yes))
        // MessageDialog's positive listener does not dismiss by itself; the listener dismisses
        // once the plan is selected.
        dialog.setPositiveButtonListener {
            listener?.invoke()
        }
        dialog.showNegativeButtonWithText(getString(R.string.no))
        dialog.setNegativeButtonListener { dismiss() }
        return dialog
    }
}
