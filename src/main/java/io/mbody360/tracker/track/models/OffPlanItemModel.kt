/*
 * Draws an off-plan value in an Epoxy row through a holder that looks up its views once and then
 * fills them on every bind. The model keeps the current MealValue in a mutable entry, so a caller
 * can swap the value and rebind. manage tells which model owns a given value by comparing ids. A
 * click passes the listener the entry as it stands at tap time.
 */
package io.mbody360.tracker.track.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemWithIconBinding
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.extensions.setupIcon
import io.mbody360.tracker.ui.other.ColouredConstraintLayout

/**
 * Row for one off-plan nutrition of a meal with its servings; a tap hands the value to the
 * listener, unless the day is read-only.
 */
class OffPlanItemModel(
    var entry: MealValue,
    private val urlCreator: UrlCreator,
    private val isReadOnly: Boolean,
    private val listener: (MealValue) -> Unit
) : EpoxyModelWithHolder<OffPlanItemModel.OffPlanHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_with_icon

    override fun createNewHolder() = OffPlanHolder()

    /**
     * The click handler is set again on every bind, so a recycled view never keeps the handler of
     * the model it showed before. A read-only row still gets a handler, but it does nothing.
     */
    override fun bind(holder: OffPlanHolder) {
        holder.bind(entry, urlCreator)
        holder.root.setOnClickListener {
            if (!isReadOnly) listener(entry)
        }
    }

    /**
     * True when the value is about the same nutrition as this row.
     */
    fun manage(value: MealValue): Boolean = value.id() == entry.id()

    class OffPlanHolder : EpoxyHolder() {
        // These views are set in bindView, which Epoxy calls before any bind.
        lateinit var root: ColouredConstraintLayout
        lateinit var icon: ImageView
        lateinit var text: TextView
        lateinit var value: TextView

        override fun bindView(itemView: View) {
            val binding = ItemWithIconBinding.bind(itemView)
            root = binding.root
            icon = binding.icon
            text = binding.text
            value = binding.value
            // The summary, select and unit views are hidden once here, because bind never touches
            // them.
            binding.summary.visibility = View.GONE
            binding.select.visibility = View.GONE
            binding.unit.visibility = View.GONE
        }

        fun bind(entry: MealValue, urlCreator: UrlCreator) {
            text.text = entry.label()
            val servings = entry.servings()
            // Zero or negative servings show blank text, e.g. servings 0 leaves the value empty
            // and hasValue false.
            value.text = if (servings > 0) servings.toString() else ""
            root.hasValue = servings > 0
            // A null or blank icon name hides the icon; otherwise setupIcon builds the drawable
            // from the name and urlCreator.
            if (entry.iconName().isNullOrBlank()) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                icon.setImageDrawable(icon.setupIcon(entry.iconName(), urlCreator))
            }
        }
    }
}
