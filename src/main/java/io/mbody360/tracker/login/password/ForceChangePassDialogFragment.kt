package io.mbody360.tracker.login.password

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.ForceChangePassDialog

class ForceChangePassDialogFragment : DialogFragment() {

    /* The activity that creates an instance of this dialog fragment must
         * implement this interface in order to receive event callbacks.
         * Each method passes the DialogFragment in case the host needs to query it. */
    interface ForceChangePassDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, currentPass: String, newPass: String)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    // Use this instance of the interface to deliver action events
    internal lateinit var mListener: ForceChangePassDialogListener

    // Override the Fragment.onAttach() method to instantiate the ForceChangePassDialogListener
    override fun onAttach(context: Context) {
        // The listener is assigned before any dialog button can fire, which relies on it being
        // set.
        super.onAttach(context)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ForceChangePassDialogListener so we can send events to the host
            mListener = activity as ForceChangePassDialogListener
        } catch (e: Exception) {
            // Rethrowing keeps the original cast failure, so a host activity without the interface
            // fails on attach.
            throw e
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The returned dialog is shown here as well, besides the DialogFragment's own show.
        return ForceChangePassDialog(context!!).apply {
            initializeWithTitle(R.string.force_change_pass_update_password)

            showPositiveButtonWithText(context.getString(R.string.update))
            setPositiveButtonListener {
                mListener.onDialogPositiveClick(this@ForceChangePassDialogFragment, currentPass, getNewPassword())
                // Each button notifies the host before dismissing, so the host still receives the
                // fragment while it is attached.
                dismiss()
            }

            showNegativeButtonWithText(context.getString(R.string.cancel))
            setNegativeButtonListener {
                mListener.onDialogNegativeClick(this@ForceChangePassDialogFragment)
                dismiss()
            }
            show()
        }
    }

    internal lateinit var view: View
    private var currentPass = ""

    override fun onStart() {
        super.onStart()
        // Read in onStart, after the dialog exists; a missing argument leaves an empty current
        // password.
        currentPass = arguments?.getString(PARAM_CURRENT_PASS, "") ?: ""
    }

    companion object {
        const val PARAM_CURRENT_PASS = "currentPass"
    }
}
