/*
 * Wraps an AmountSelectionView and acts as its ServingFormatter. The caller first passes a
 * ServingHolder to setupView and sets the servings count and flags. Then initializeRule looks up
 * the serving rule, finishes the control's setup and fills the hint, amount and goal texts. After
 * that, each amount change comes back through getFormattedText. That method reformats the amount,
 * saves it in the holder and calls the change listener.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import io.mbody360.tracker.R
import io.mbody360.tracker.model.EMBServingRule
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.AmountSelectionView
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder
import io.mbody360.tracker.ui.extensions.setupIcon

class ServingsView(context: Context) :
    LinearLayout(context),
    AmountSelectionView.ServingFormatter {

    private var isInQuickLink: Boolean = false
    private var isReadOnly: Boolean = false
    private var rule: EMBServingRule? = null

    /**
     * This value is copied into the holder only inside initializeRule. Changing it afterwards has
     * no effect on what is shown.
     */
    private var currentServings: Int = 0

    private lateinit var servingHolder: ServingHolder
    private var servingsChangeListener: (() -> Unit)? = null

    private lateinit var servings: AmountSelectionView

    init {
        inflate(context, R.layout.item_servings, this)
        servings = findViewById(R.id.servings)
        servings.setChangeListener(this)
    }

    fun setupView(servingHolder: ServingHolder) {
        this.servingHolder = servingHolder
    }

    fun setServings(currentServings: Int) {
        this.currentServings = currentServings
    }

    /**
     * The flag is inverted before it is passed on. True shows the add button, and the default of
     * false hides it.
     */
    fun setHideAdd(isVisible: Boolean = false) {
        servings.hideAddButton(!isVisible)
    }

    fun setIsInQuickLink(isInQuickLink: Boolean) {
        this.isInQuickLink = isInQuickLink
    }

    /**
     * Passing false does nothing, so this can disable touch but never turn it back on.
     */
    fun setDisabledItemTouch(shouldDisable: Boolean) {
        if (shouldDisable) {
            servings.disableItemTouch()
            servings.run {
                isClickable = false
                isFocusable = false
            }
        }
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    fun setListener(servingsChangeListener: (() -> Unit)?) {
        this.servingsChangeListener = servingsChangeListener
    }

    /**
     * setupView must be called first, because servingHolder is lateinit. The quick-link and
     * read-only flags should also be set first, since they are read here.
     */
    fun initializeRule() {
        servingHolder.initialServings = currentServings

        // If the lookup gives null, the null-safe calls below clear the hint text, leave the
        // amount text alone and hide the goal label.
        rule = EMBServingRule.ruleForKey(servingHolder.nutrition.servingRule, servingHolder.unitSystem.getName())

        val onDrawable = setupIcon(servingHolder.onIcon, servingHolder.urlCreator)
        val addDrawable = setupIcon(servingHolder.addIcon, servingHolder.urlCreator)

        // The holder keeps the count as the servings controller clamped it, so a -1 at zero
        // stays zero.
        servingHolder.initialServings = servings.finishSetup(
            onDrawable,
            addDrawable,
            servingHolder.initialServings,
            isInQuickLink,
            isReadOnly
        )

        servings.hintText.text = rule?.servingsTextWithServings(context, 1)

        // If formatting throws, the result is an empty string. A blank result keeps whatever
        // amount text finishSetup left.
        val text = try {
            rule?.numberStringFromServings(context, servingHolder.initialServings, 1)
        } catch (e: Exception) {
            ""
        }

        if (!text.isNullOrBlank()) {
            servings.amountText.text = text
        }

        if (servingHolder.isAvoid) {
            servings.hideAmountText()
        }

        // The goal is shown only when it is positive and a rule exists. For imperial units the
        // goal is converted from milliliters to ounces. A metric goal of 250 shows as "250"
        // followed by the rule's unit string. INVISIBLE keeps the label's space in the layout.
        if (servingHolder.goal > 0 && rule != null) {
            val g = if (servingHolder.unitSystem == EMBUnitSystem.IMPERIAL) {
                servingHolder.inputHelper.millilitersToOunces(servingHolder.goal).toString()
            } else {
                servingHolder.goal.toString()
            }

            servings.goalText.text = "$g${context.getString(rule!!.singleUnits[1])}"

            servings.goalText.visibility = View.VISIBLE
        } else {
            servings.goalText.visibility = View.INVISIBLE
        }
    }

    /**
     * This is called by the AmountSelectionView when the amount changes. A null rule makes rule!!
     * throw, which the catch turns into empty text.
     */
    override fun getFormattedText(amount: Int) {
        servings.amountText.text = try {
            rule!!.numberStringFromServings(context, amount, 1)
        } catch (e: Exception) {
            ""
        }

        // The holder keeps the latest amount. The listener gets no arguments, so callers read the
        // new value from the holder.
        servingHolder.initialServings = amount

        servingsChangeListener?.invoke()
    }
}
