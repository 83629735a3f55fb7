/*
 * A fixed layout of five value fields for a recommended product; each setter writes one text field
 * and accepts null, which leaves that field empty.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import io.mbody360.tracker.R

class RecommendedProductView(context: Context) : LinearLayout(context) {

    init {
        inflate(context, R.layout.dialog_recommended_product, this)
    }

    fun setThcValue(value: CharSequence?) {
        findViewById<TextView>(R.id.thc_value).text = value
    }

    fun setCbdValue(value: CharSequence?) {
        findViewById<TextView>(R.id.cbd_value).text = value
    }

    fun setWhenValue(value: CharSequence?) {
        findViewById<TextView>(R.id.when_value).text = value
    }

    fun setDeliveryValue(value: CharSequence?) {
        findViewById<TextView>(R.id.delivery_value).text = value
    }

    fun setNoteValue(value: CharSequence?) {
        findViewById<TextView>(R.id.note_value).text = value
    }
}
