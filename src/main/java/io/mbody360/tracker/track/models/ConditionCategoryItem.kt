/*
 * Turns a condition's numeric entry value into a pair of toggle buttons and back again. bind
 * checks the positive button for values above zero and the negative one for values below, and
 * onToggle writes 1, -1 or 0 to current.entry.value from the buttons' states. onToggle also keeps
 * the two buttons exclusive, while the RadioGroup only receives padding based on the item's
 * position in its list. A checked-change listener on each button fades its background while it is
 * checked.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ToggleButton
import io.mbody360.tracker.R
import io.mbody360.tracker.utils.Constants
import kotlin.math.roundToInt

class ConditionCategoryItem(context: Context) : LinearLayout(context) {
    companion object {
        private const val NEGATIVE_CHECKED = -1
        private const val POSITIVE_CHECKED = 1
        private const val UNCHECKED = 0
    }

    private val positiveButton: ToggleButton
    private val negativeButton: ToggleButton
    private val group: RadioGroup
    /**
     * Set by bind and read and written by onToggle, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var current: ConditionValue

    init {
        val view = LinearLayout.inflate(context, R.layout.item_condition, this)
        positiveButton = view.findViewById(R.id.positive_button)
        negativeButton = view.findViewById(R.id.negative_button)
        group = view.findViewById(R.id.toggleGroup)

        // A ToggleButton flips its checked state before calling its click listener, so onToggle
        // sees the state after the user's tap.
        positiveButton.setOnClickListener {
            onToggle()
        }
        negativeButton.setOnClickListener {
            onToggle()
        }

        // Also fires when bind sets isChecked, so the alpha follows bound values without the click
        // path rewriting the entry.
        positiveButton.setOnCheckedChangeListener { buttonView, _ ->
            applyAlphaToButton(buttonView as ToggleButton)
        }
        negativeButton.setOnCheckedChangeListener { buttonView, _ ->
            applyAlphaToButton(buttonView as ToggleButton)
        }
    }

    fun bind(conditionValue: ConditionValue) {
        current = conditionValue
        setupPositiveButton(conditionValue)
        setupNegativeButton(conditionValue)

        // An item that is both first and last gets only the top padding, since isFirst is checked
        // first.
        when {
            conditionValue.isFirst() -> setTopPadding()
            conditionValue.isLast() -> setBottomPadding()
            else -> setNoExtraPadding()
        }
    }

    private fun setupNegativeButton(conditionValue: ConditionValue) {
        // A value of 0 leaves both buttons unchecked.
        val isChecked = conditionValue.entry.value < 0
        negativeButton.textOff = conditionValue.condition.negativeValue
        negativeButton.textOn = conditionValue.condition.negativeValue
        negativeButton.isChecked = isChecked
    }

    private fun setupPositiveButton(conditionValue: ConditionValue) {
        val isChecked = conditionValue.entry.value > 0
        positiveButton.textOff = conditionValue.condition.positiveValue
        positiveButton.textOn = conditionValue.condition.positiveValue
        positiveButton.isChecked = isChecked
    }

    /**
     * The sides always use the outer side padding; the three padding setups differ only in the top
     * or bottom edge.
     */
    private fun setTopPadding() {
        group.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_vertical_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_padding)
        )
    }

    private fun setBottomPadding() {
        group.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_vertical_padding)
        )
    }

    private fun setNoExtraPadding() {
        group.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_outer_side_padding),
            context.resources.getDimensionPixelSize(R.dimen.conditions_container_item_padding)
        )
    }

    private fun applyAlphaToButton(button: ToggleButton) {
        // Checked buttons get the reduced background alpha, and unchecked ones get full alpha.
        button.background.alpha = if (button.isChecked) {
            Constants.ALPHA_30.roundToInt()
        } else {
            Constants.ALPHA_FULL
        }
    }

    fun setReadOnly(isReadOnly: Boolean) {
        positiveButton.isEnabled = !isReadOnly
        negativeButton.isEnabled = !isReadOnly
    }

    fun onToggle() {
        val isPositiveChecked = positiveButton.isChecked
        val isNegativeChecked = negativeButton.isChecked

        // Both buttons checked means the user just turned on the second one, and the stored value
        // tells which was on before. For example, with a value of -1 the user taps positive, both
        // read as checked, negative is cleared and the value becomes 1.
        when {
            isPositiveChecked && isNegativeChecked -> {
                if (current.entry.value < 0) {
                    negativeButton.isChecked = false
                    current.entry.value = POSITIVE_CHECKED
                } else {
                    positiveButton.isChecked = false
                    current.entry.value = NEGATIVE_CHECKED
                }
            }
            isPositiveChecked -> {
                current.entry.value = POSITIVE_CHECKED
            }
            isNegativeChecked -> {
                current.entry.value = NEGATIVE_CHECKED
            }
            else -> {
                current.entry.value = UNCHECKED
            }
        }
    }
}
