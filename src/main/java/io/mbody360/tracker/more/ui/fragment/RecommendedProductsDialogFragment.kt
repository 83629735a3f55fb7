/*
 * Shows a confirmation dialog before the user leaves the app for an external shop page, optionally
 * adding a line about unavailable supplements, and opens the page in another app if the user
 * confirms. newInstance puts the URL and supplements text into the arguments bundle, and onCreate
 * copies them into fields. onCreateDialog then builds a MessageDialog from those fields, so the
 * arguments must be set before the fragment is created. The positive button passes the URL to
 * showECommerce, which fires a view intent and falls back to a toast if that fails.
 */
package io.mbody360.tracker.more.ui.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.dialogs.MessageDialog

class RecommendedProductsDialogFragment : DialogFragment() {
    private var eCommerceURL: String? = null
    private var unavailableSupplements: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields become empty strings, so the dialog shows only the
        // base message.
        if (arguments != null) {
            eCommerceURL = requireArguments().getString(ARGUMENT_ECOMMERCE_URL)
            unavailableSupplements = requireArguments().getString(UNAVAILABLE_SUPPLEMENTS)
        } else {
            eCommerceURL = ""
            unavailableSupplements = ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var messageStr = getString(R.string.third_party_site_msg)
        // TextUtils.isEmpty is true for both null and "", so the supplements sentence is added
        // only when there is text; trimIndent drops the raw string's leading and trailing blank
        // lines, so the sentence starts on a new line.
        if (!TextUtils.isEmpty(unavailableSupplements)) {
            messageStr += """
                
            ${getString(R.string.recommended_products_dialog_msg, unavailableSupplements)}
            """.trimIndent()
        }

        val dialog = MessageDialog(context!!)
        dialog.setData(messageStr)
        dialog.initializeWithTitle(dialog.context.resources.getString(R.string.about_to_leave))
        dialog.showPositiveButtonWithText(dialog.context.resources.getString(android.R.string.ok))
        dialog.showNegativeButtonWithText(dialog.context.resources.getString(R.string.cancel))
        // Launching happens before dismissing, so the fragment is still attached when
        // startActivity is called.
        dialog.setPositiveButtonListener {
            showECommerce(eCommerceURL)
            dialog.dismiss()
        }
        dialog.setNegativeButtonListener { dialog.dismiss() }
        return dialog
    }

    private fun showECommerce(url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_application_found, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val ARGUMENT_ECOMMERCE_URL = "ECOMMERCE_URL"
        private const val UNAVAILABLE_SUPPLEMENTS = "UNAVAILABLE_SUPPLEMENTS"

        /**
         * Null values are stored as they are and read back as null, unlike the no-arguments case,
         * which yields empty strings.
         */
        fun newInstance(
            eCommerceUrl: String?,
            unavailableSupplements: String?
        ): RecommendedProductsDialogFragment {
            val f = RecommendedProductsDialogFragment()

            val args = Bundle()
            args.putString(ARGUMENT_ECOMMERCE_URL, eCommerceUrl)
            args.putString(UNAVAILABLE_SUPPLEMENTS, unavailableSupplements)
            f.arguments = args
            return f
        }
    }
}
