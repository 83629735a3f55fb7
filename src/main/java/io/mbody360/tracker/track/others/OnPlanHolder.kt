/*
 * Shows one plan meal as a checkable row. bindView wires the views and listeners once, and bind
 * then attaches an item and sets the checkbox from that item's value. Every checkbox change goes
 * through onChecked, which writes 1 or 0 back to the current item. bind must run before any check
 * change, because onChecked writes to current.
 */
package io.mbody360.tracker.track.others

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemOnPlanBinding
import io.mbody360.tracker.db.model.EMBPlanDayMeal
import io.mbody360.tracker.ui.extensions.setButtonDrawable
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.utils.Constants
import kotlin.math.roundToInt

/**
 * When isReadOnly is true the checkbox is disabled and row taps are ignored, so the user cannot
 * change the value.
 */
class OnPlanHolder<K : OnPlanHolder.PlanItem>(private val isReadOnly: Boolean) :
    EpoxyHolder() {

    lateinit var root: ColouredConstraintLayout
    lateinit var name: TextView
    lateinit var info: ImageButton
    lateinit var checkBox: CheckBox
    lateinit var current: K

    override fun bindView(itemView: View) {
        val binding = ItemOnPlanBinding.bind(itemView)
        root = binding.root
        name = binding.name
        info = binding.info

        checkBox = binding.checkbox
        // This fires on user taps and also on programmatic isChecked changes, including those made
        // by bind and onItemClicked.
        checkBox.setOnCheckedChangeListener { _, b -> onChecked(b) }

        root.setOnClickListener {
            onItemClicked()
        }

        info.visibility = View.GONE

        checkBox.isEnabled = !isReadOnly
    }

    fun onChecked(checked: Boolean) {
        root.hasValue = checked
        setAlpha(checked)
        current.setValue(if (checked) 1 else 0)
    }

    fun onItemClicked() {
        if (!isReadOnly) {
            // Toggling the property sends row taps through the checkbox listener, so onChecked
            // does the update.
            checkBox.isChecked = !checkBox.isChecked
        }
    }

    fun bind(entry: K, planDayMeal: EMBPlanDayMeal) {
        // current must be assigned before isChecked is set below, because a state change calls
        // onChecked, which writes to current.
        current = entry
        name.text = planDayMeal.name
        // Any positive value counts as checked. For example, 2 gives checked, while 0 gives
        // unchecked.
        val hasValue = entry.getEntityValue() > 0
        root.hasValue = hasValue
        checkBox.setButtonDrawable(R.drawable.checkbox_checked, R.drawable.checkbox_unchecked)
        checkBox.isChecked = hasValue
        setAlpha(hasValue)
    }

    /**
     * A checked row gets the reduced alpha and an unchecked row gets full alpha.
     */
    private fun setAlpha(hasValue : Boolean) {
        if (hasValue) {
            root.background.alpha = Constants.ALPHA_30.roundToInt()
        } else {
            root.background.alpha = Constants.ALPHA_FULL
        }
    }

    interface PlanItem {
        fun getEntityValue(): Int
        fun setValue(value: Int)
        fun name(): String
    }
}
