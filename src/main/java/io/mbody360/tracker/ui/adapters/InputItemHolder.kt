/*
 * Fills and keeps up one tracking row for whichever InputItem the base holder currently holds.
 * newInstance inflates view_input_item and builds the holder. init hands the name, unit and value
 * views to BaseItemHolder and attaches the one watcher that recolours the row as the user types.
 * On each bind, process sets the icon, runs the base binding and then stores the item's value
 * flag. The setValue, showSelect and isUnitVisible overrides all ask summaryText again, so whether
 * a summary is shown depends only on the current item and scaleItems. When a summary is shown, the
 * value field, the select marker and the unit are hidden.
 */
package io.mbody360.tracker.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ViewInputItemBinding
import io.mbody360.tracker.extensions.isNumeric
import io.mbody360.tracker.extensions.normalizeNumber
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.others.ScaleItem
import io.mbody360.tracker.ui.extensions.iconFile
import io.mbody360.tracker.ui.extensions.setupIcon
import io.mbody360.tracker.ui.other.ColouredConstraintLayout
import io.mbody360.tracker.ui.other.InputHelper
import kotlin.math.roundToInt

/**
 * Tracking list row for one input item: icon, name, a value typed in place (or a summary text
 * for items that have one) and the unit. The row's background marks whether it has a value.
 * With scale items, a summary shows the name of the scale step the value falls in.
 */
class InputItemHolder private constructor(
    itemView: View,
    isReadOnly: Boolean,
    units: EMBUnitSystem,
    private val picasso: Picasso?,
    inputHelper: InputHelper,
    listener: InputActionListener<*>?,
    private val urlCreator: UrlCreator,
    private val scaleItems: List<ScaleItem>?,
) : BaseItemHolder<InputItem>(
    itemView = itemView,
    isReadOnly = isReadOnly,
    inputHelper = inputHelper,
    listener = listener as InputActionListener<InputItem>?,
    units = units,
) {

    /**
     * Its hasValue flag is written from two places: the watcher writes it as text changes, and
     * process writes it from the item. Whichever writes last decides the colour.
     */
    private val root: ColouredConstraintLayout
    private val icon: ImageView
    private val select: ImageView
    private val summary: TextView

    init {
        // Binds to the view that newInstance already inflated, so nothing is inflated here.
        val binding = ViewInputItemBinding.bind(itemView)
        root = binding.root
        icon = binding.icon
        select = binding.select
        summary = binding.summary
        setName(binding.text)
        setUnit(binding.unit)
        setValue(binding.value)

        // Added once here, not on each bind, so recycled rows do not collect watchers.
        getValue().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text or a number equal to zero counts as no value.
                val text = s.toString().trim()
                // Trimmed text is parsed only if isNumeric accepts it. For example, " 0 " trims to
                // "0", which equals 0f, so the flag is false. "2.5" gives true. Non-numeric text
                // such as "n/a" also gives true, because only blank or zero text clears the flag.
                root.hasValue = !(text.isBlank() || (text.isNumeric() && text.normalizeNumber().toFloat() == 0f))
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Icon first, then the base binding, then the flag. The flag is set last, so if the base
     * binding writes text into the value field and fires the watcher, the item's own hasValue
     * still has the final say.
     */
    override fun process() {
        val item = getCurrent()
        bindIcon(item.iconName())
        super.process()
        root.hasValue = item.hasValue()
    }

    /**
     * Runs after the base has written the value. A blank summary is also emptied, so a recycled
     * row never keeps the previous item's summary text.
     */
    override fun setValue(textValue: String?, u: EMBUnitSystem.InputTypeUnit, isSpecialInput: Boolean) {
        super.setValue(textValue, u, isSpecialInput)
        val summaryText = summaryText()
        if (summaryText.isNullOrBlank()) {
            summary.visibility = View.GONE
            summary.text = ""
        } else {
            summary.visibility = View.VISIBLE
            summary.text = summaryText
        }
    }

    /**
     * Cases: with a summary, both the value field and the select marker are hidden. Without a
     * summary, shouldShow true shows only the select marker, and false shows only the value field.
     */
    override fun showSelect(shouldShow: Boolean) {
        // An item showing its summary has no value field.
        val showsSummary = !summaryText().isNullOrBlank()
        getValue().visibility = if (shouldShow || showsSummary) View.GONE else View.VISIBLE
        select.visibility = if (shouldShow && !showsSummary) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the unit hidden whenever showSelect hides the value field for a summary, so the two
     * never disagree.
     */
    override fun isUnitVisible(u: EMBUnitSystem.InputTypeUnit): Int =
        if (!summaryText().isNullOrBlank()) View.GONE else super.isUnitVisible(u)

    /**
     * The summary shown instead of the value: the scale step the value falls in when scale items
     * are given, else the item's own summary. Null for items without a summary or a value.
     */
    private fun summaryText(): String? {
        val item = getCurrent()
        if (!item.hasSummary() || !item.hasValue()) return null
        // A null value counts as 0. roundToInt rounds half up, so 3.6 gives 4 and 2.5 gives 3.
        val value = (item.value() ?: 0f).roundToInt()
        // Both bounds are inclusive: with steps 0–3 and 4–6, a value of 3 picks the first step. If
        // ranges overlap, the earlier step in the list wins. If scaleItems is null or no step
        // matches, the item's own summary is used.
        val step = scaleItems?.firstOrNull { value >= it.from() && value <= it.to() }
        return step?.itemName() ?: item.summary()
    }

    /**
     * Picasso is used only when it was given and iconFile finds a local file for the name.
     * Otherwise setupIcon builds the drawable using urlCreator.
     */
    private fun bindIcon(iconName: String?) {
        if (iconName.isNullOrBlank()) {
            icon.visibility = View.GONE
            return
        }
        icon.visibility = View.VISIBLE
        val file = iconFile(icon.context, iconName)
        if (picasso != null && file != null) {
            picasso.load(file).into(icon)
        } else {
            icon.setImageDrawable(icon.setupIcon(iconName, urlCreator))
        }
    }

    companion object {

        @JvmStatic
        fun <K : InputItem> newInstance(
            parent: ViewGroup,
            isReadOnly: Boolean,
            units: EMBUnitSystem,
            picasso: Picasso?,
            inputHelper: InputHelper,
            listener: InputActionListener<K>?,
            urlCreator: UrlCreator,
            scaleItems: List<ScaleItem>?
        ): InputItemHolder {
            // The parent supplies layout params, but attachToRoot is false because the
            // RecyclerView attaches the row itself.
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_input_item, parent, false)

            return InputItemHolder(
                itemView = itemView,
                isReadOnly = isReadOnly,
                units = units,
                picasso = picasso,
                inputHelper = inputHelper,
                listener = listener,
                urlCreator = urlCreator,
                scaleItems = scaleItems
            )
        }
    }
}
