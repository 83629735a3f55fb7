/*
 * Shows a flat mixed list in which RecipeWithCategoryAndPlan entries become clickable recipe rows
 * and any other object becomes a header row. getItemViewType picks the type for each position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by that
 * same type. setItems replaces the whole list at once, and taps go to RecipeClicked.
 */
package io.mbody360.tracker.recipes.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemHeaderBinding
import io.mbody360.tracker.databinding.ItemText1Binding
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan

class RecipesFromDayAdapter(val listener: RecipeClicked) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // Type 0 is LAYOUT_HEADER. Every other value, in practice LAYOUT_CHILD, makes a recipe
        // row.
        if (viewType == 0) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header, parent, false)
            vh = HeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_text_1, parent, false)
            vh = RecipeViewHolder(v, listener)
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A header shows the item's toString(), so a String such as "Lunch" appears exactly as
        // written.
        if (holder.itemViewType == 0) {
            (holder as HeaderViewHolder).tvHeader.text = items[position].toString()
        }
        else {
            (holder as RecipeViewHolder).bind( items[position] as RecipeWithCategoryAndPlan )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // For ["Lunch", recipeA, recipeB] this returns 0, 1, 1, giving one header followed by two
        // recipe rows.
        return if( items[position] is RecipeWithCategoryAndPlan )
            LAYOUT_CHILD
        else
            LAYOUT_HEADER
    }


    fun setItems(items: List<Any>) {
        // The list reference is stored as given, not copied. The activity passes a fresh
        // toMutableList copy each time.
        this.items = items
        notifyDataSetChanged()
    }

    class HeaderViewHolder : RecyclerView.ViewHolder {

        val tvHeader: TextView

        constructor(itemView: View) : super(itemView) {
            val b = ItemHeaderBinding.bind(itemView)
            tvHeader = b.text
        }
    }

    class RecipeViewHolder : RecyclerView.ViewHolder {

        private lateinit var r: RecipeWithCategoryAndPlan
        val listener: RecipeClicked
        val name: TextView

        constructor(itemView: View, listener: RecipeClicked) : super(itemView) {
            val b = ItemText1Binding.bind(itemView)
            name = b.text
            name.setOnClickListener { onViewClicked() }
            this.listener = listener
        }

        fun onViewClicked() {
            listener.onRecipeClicked(r)
        }

        fun bind(recipe: RecipeWithCategoryAndPlan) {
            r = recipe
            // The name is set as plain text here, so any markup in it is shown as is.
            name.text = recipe.recipe.name
        }
    }

    interface RecipeClicked {
        fun onRecipeClicked(recipe: RecipeWithCategoryAndPlan)
    }

    companion object {
        /**
         * These values must match the literal 0 checks in onCreateViewHolder and onBindViewHolder.
         */
        private const val LAYOUT_HEADER = 0
        private const val LAYOUT_CHILD = 1
    }
}
