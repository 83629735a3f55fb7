/*
 * Custom LinearLayout for one medication entry, showing icon, time, quantity and name. The child
 * views are looked up once at construction. Callers must set parameter, units and inputHelper
 * before setQuantity, which converts the stored value into the user's unit system and appends the
 * plural unit name. Times arrive as 24-hour strings and are shown in 12-hour form.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.adapters.InputItem
import io.mbody360.tracker.ui.other.InputHelper
import java.text.SimpleDateFormat

class MedicationEntryView(context: Context) : LinearLayout(context) {


    lateinit var parameter: InputItem
    lateinit var units: EMBUnitSystem
    lateinit var inputHelper: InputHelper

    /**
     * Target format; with an English locale, "14:30" parsed by dateFormatSrc shows as "2:30 PM".
     */
    private val dateFormatDest = SimpleDateFormat("h:mm a")
    private val dateFormatSrc = SimpleDateFormat("HH:mm")

    private lateinit var iconView:ImageView
    private lateinit var timeView:TextView
    private lateinit var quantityView:TextView
    private lateinit var nameView:TextView

    init {
        View.inflate(context, R.layout.item_medication_entry, this)
        iconView = findViewById<ImageView>(R.id.icon)
        timeView = findViewById<TextView>(R.id.time)
        quantityView = findViewById<TextView>(R.id.quantity)
        nameView = findViewById<TextView>(R.id.name)
    }

    /**
     * A null InputItem value is treated as 0 and still shown with its unit.
     */
    fun setQuantity() {
        val unitData = units.getTypeUnit(parameter.inputType())
        quantityView.text = "${
            inputHelper.formattedValue(
                unitData.type,
                inputHelper.getUserValueForInputType(unitData.type, parameter.value() ?: 0f)
            )
        } ${unitData.pluralUnit}"
    }

    fun setName(name: CharSequence) {
        nameView.setText(name)
    }

    fun setTime(time: String?) {
        if (time != null) {
            // A string not matching "HH:mm" makes parse throw a ParseException.
            timeView.text = dateFormatDest.format(dateFormatSrc.parse(time))
        } else {
            timeView.text = ""
        }
    }

    /**
     * The name view stays visible either way; only the other three are hidden.
     */
    fun setHasInfo(hasInfo: Boolean) {
        val visibility = if (hasInfo) View.VISIBLE else View.GONE
        quantityView.visibility = visibility
        timeView.visibility = visibility
        iconView.visibility = visibility
    }

    fun onClick(listener: (() -> Unit)?) {
        // Passing null removes the click listener from the whole row.
        setOnClickListener(listener?.let { OnClickListener { _ -> it() } })
    }
}
