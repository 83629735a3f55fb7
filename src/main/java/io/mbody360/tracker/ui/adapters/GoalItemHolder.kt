/*
 * Binds one goal row on top of BaseItemHolder, adding a favourite checkbox and handling for goals
 * tagged "intermittent_fasting", which show the hours unit on screen and are saved multiplied by
 * 60 as minutes. newInstance inflates the row, and bind stores the current favourite count before
 * handing the item to the base class. An edit to the value field is saved when the field loses
 * focus with changed text, and the IME Done action forces that focus loss. Favourite toggles and
 * saves go to the listener together with the adapter position.
 */
package io.mbody360.tracker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemGoalViewBinding
import io.mbody360.tracker.extensions.hideKeyboard
import io.mbody360.tracker.extensions.round
import io.mbody360.tracker.extensions.showKeyboard
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.track.others.CheckableImageView
import io.mbody360.tracker.ui.other.InputHelper

/**
 * Private so rows come from newInstance; the listener is cast to the base listener type so the
 * base class can report through it as well.
 */
internal class GoalItemHolder<T : GoalValue> private constructor(
    itemView: View,
    isReadOnly: Boolean,
    inputHelper: InputHelper,
    private val listener: InputActionListener<*>?,
    private val units: EMBUnitSystem,
): BaseItemHolder<T>(
    itemView = itemView,
    isReadOnly = isReadOnly,
    inputHelper = inputHelper,
    listener = listener as BaseItemHolder.InputActionListener<T>?,
    units = units,
    ) {

    private val checkBox: CheckableImageView
    private var fastingHours: Double = 0.0
    /**
     * Favourite count from the last bind; a count of exactly 3 blocks checking another favourite.
     */
    private var favourites = 0
    /**
     * Field text taken right after process, compared on focus loss so that an unchanged field is
     * not saved.
     */
    private var initialValue = ""

    val view: View
    init {
        ItemGoalViewBinding.bind(itemView).apply {
            checkBox = this.checkbox
            setName(this.text)
            setUnit(this.unit)
            setValue(this.value)

           this@GoalItemHolder.view = this.view
        }

        checkBox.setOnClickListener {
            onCheckedChanged()
        }
        view.setOnClickListener {
            onClickView()
        }
    }

    fun bind(
        parameter: T,
        favourites: Int
    ) {
        this.favourites = favourites
        super.bind(parameter)
    }

    override fun process() {
        // Reset so a recycled holder does not keep the hours of the goal it showed before.
        fastingHours = 0.0
        super.process()
        initialValue = getValue().text.toString()

        getValue().onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getValue().setSelection(getValue().text.length)
                return@OnFocusChangeListener
            }

            if (initialValue != getValue().text.toString()) {
                onSaveItem()
            }
            return@OnFocusChangeListener
        }

        getValue().setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus runs the focus listener above, which saves if the text changed;
                // returning true consumes the Done action.
                getValue().context.hideKeyboard(v)
                v.clearFocus()

                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
    }

    override fun isDesiredInput(): Boolean {
        return checkIfFasting()
    }

    override fun specialTextValue(): String? {
        return if (fastingHours > 0.0) fastingHours.toString() else defaultValueText()
    }

    /**
     * Fasting goals show the hours unit whatever unit the unit system supplies for the input type.
     */
    override fun getUnit(u: EMBUnitSystem.InputTypeUnit): String {
        return if (!checkIfFasting()) u.unit
        else units.getUnit(EMBInputType.EMBInputTypeHours)
    }

    override fun showSelect(shouldShow: Boolean) {}

    override fun getValueText(
        u: EMBUnitSystem.InputTypeUnit,
        initialValue: String
    ): String {
        // The base text is returned unchanged; for a nonzero fasting goal the call only updates
        // fastingHours, which specialTextValue reads.
        val value = super.getValueText(u, "")

        if (getCurrent().value() != 0.0f && checkIfFasting()) {
            convertMinutesToHours(getInputValue())
        }
        return value
    }

    override fun setValue(
        textValue: String?,
        u: EMBUnitSystem.InputTypeUnit,
        isSpecialInput: Boolean
    ) {
        super.setValue(textValue, u, isSpecialInput)
        checkBox.isChecked = getCurrent().isFavourite()
    }

    override fun isUnitVisible(u: EMBUnitSystem.InputTypeUnit): Int {
        return View.VISIBLE
    }

    override fun defaultValueText(): String {
        return ""
    }

    override fun onSaveItem() {
        // A position of -1 skips the save, so nothing is reported without a valid row position.
        if (adapterPosition > -1) {
            val isFasting = checkIfFasting()
            // Non-fasting goals use the base save; fasting goals send the entered hours times 60,
            // for example 1.5 hours as 90.0, and a null neutral value is passed on as null.
            if (!isFasting) {
                super.onSaveItem()
            } else if (isFasting) {
                // fasting goals are entered in hours and saved in minutes
                listener?.onSaveItem(
                    current = getCurrent(),
                    inputTypeValue = neutralValue()?.times(60),
                    position = adapterPosition
                )
            }
        }
    }


    /**
     * Items with null tags count as not fasting.
     */
    private fun checkIfFasting(): Boolean =
        getCurrent().itemTags()?.contains("intermittent_fasting") ?: false


    private fun convertMinutesToHours(minutes: Float)  {
        // For example, 90 minutes gives 1.5 hours before round(2) is applied.
        fastingHours = (minutes.toDouble() / 60.0).round(2)
    }

    private fun onClickView() {
        getValue().requestFocus()
        getValue().setSelection(getValue().text.length)

        getValue().context.showKeyboard(getValue())
    }

    private fun onCheckedChanged() {
       // Undoes a check that would go past the limit and reports the error instead; an uncheck, or
       // any count other than 3, goes straight to the listener with the new checked state.
       if (favourites ==  3 && checkBox.isChecked) {
           checkBox.isChecked = !checkBox.isChecked
           listener?.onCheckError()
       } else {
           listener?.onCheckedChanged(
               parameter = getCurrent(),
               isChecked = checkBox.isChecked,
               position = adapterPosition
           )
        }
    }


    companion object {

        fun <K: GoalValue> newInstance(
            parent: ViewGroup,
            isReadOnly: Boolean,
            units: EMBUnitSystem,
            inputHelper: InputHelper,
            listener: InputActionListener<GoalValue>
        ): GoalItemHolder<K> {
            val itemView: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_goal_view, parent, false)

            return GoalItemHolder<K>(
                itemView = itemView, isReadOnly = isReadOnly, inputHelper = inputHelper, listener = listener, units = units
            )
        }
    }

    /**
     * Goal callbacks on top of the base save callback: onCheckedChanged reports a favourite toggle
     * with the row position, and onCheckError reports a refused check.
     */
    internal interface InputActionListener<K: GoalValue> : BaseItemHolder.InputActionListener<K> {

        fun onCheckedChanged(
            parameter: GoalValue,
            isChecked: Boolean,
            position: Int
        )

        fun onCheckError()
    }
}
