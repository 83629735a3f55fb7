/*
 * Binds one meal row in a plain RecyclerView. newInstance inflates the item layout and builds the
 * holder, init looks up the views once and wires the tap, and bind fills the views for the meal at
 * that position. The tap handler reads current, which bind sets, so one handler serves every meal
 * the recycled view shows.
 */
package io.mbody360.tracker.track.others

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemMealBinding
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.ui.extensions.setupIcon

/**
 * Row of the meals list: the meal's name and what was tracked for it; a tap selects the meal.
 */
class MealInputHolder(
    itemView: View,
    @Suppress("unused") private val picasso: Picasso,
    private val listener: MealListener,
    private val urlCreator: UrlCreator
) : RecyclerView.ViewHolder(itemView) {

    private val root: LinearLayout
    private val icon: ImageView
    private val label: TextView
    private val summary: TextView
    /**
     * A tap before the first bind would throw, because this lateinit is still unset.
     */
    private lateinit var current: MealValue

    init {
        val binding = ItemMealBinding.bind(itemView)
        root = binding.root
        icon = binding.icon
        label = binding.label
        summary = binding.summary
        root.setOnClickListener { listener.onMealSelected(current) }
    }

    /**
     * isLast is passed by the adapter for the final row; the row looks the same either way.
     */
    fun bind(meal: MealValue, isLast: Boolean) {
        current = meal
        label.text = meal.label()
        // A blank summary hides the line; otherwise the line is shown and its text replaced, since
        // a recycled view may still hold the previous meal's text.
        if (meal.summary().isBlank()) {
            summary.visibility = View.GONE
        } else {
            summary.visibility = View.VISIBLE
            summary.text = meal.summary()
        }
        // A blank icon name hides the icon; otherwise setupIcon builds the drawable from the name
        // and urlCreator.
        if (meal.iconName().isBlank()) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            icon.setImageDrawable(icon.setupIcon(meal.iconName(), urlCreator))
        }
    }

    interface MealListener {
        fun onMealSelected(meal: MealValue)
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup, picasso: Picasso, listener: MealListener, urlCreator: UrlCreator): MealInputHolder {
            // attachToRoot is false, so RecyclerView attaches the view itself while parent still
            // supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_meal, parent, false)
            return MealInputHolder(view, picasso, listener, urlCreator)
        }
    }
}
