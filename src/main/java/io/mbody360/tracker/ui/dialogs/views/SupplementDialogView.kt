package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import io.mbody360.tracker.R
import io.mbody360.tracker.extensions.roundIfNotDecimal
import io.mbody360.tracker.track.adapters.TrackSupplementsController

class SupplementDialogView(context: Context) : LinearLayout(context) {

    var content: TextView
    var dosage: TextView

    init {
        inflate(context, R.layout.dialog_supplement_info, this)
        content = findViewById(io.mbody360.tracker.ui.R.id.text)
        dosage = findViewById(io.drblum.tracker.R.id.dosage)
    }

    fun setText(text: CharSequence?) {
        // Null falls back to the no_description string.
        content.text = text ?: context.resources.getString(R.string.no_description)
    }

    /**
     * A null dosage leaves the visibility as the layout sets it. Once shown, a later null clears
     * the text but does not hide it.
     */
    fun setDosage(dosage: TrackSupplementsController.Dosage?) {
        if (dosage != null) {
            this.dosage.visibility = View.VISIBLE
            // Shows the formatted quantity, then a space, then the dosage text.
            this.dosage.text = "${dosage.quantity.roundIfNotDecimal()} ${dosage.dosage}"
        } else {
            this.dosage.text = null
        }
    }
}
