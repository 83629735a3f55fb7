/*
 * Lists recipes as text rows, with each name parsed as HTML, and forwards taps to RecipeClicked.
 * Items are typed Any, but every bound position is cast to RecipeWithCategoryAndPlan, so only
 * those objects may be added.
 */
package io.mbody360.tracker.recipes.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemText1Binding
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan

class RecipesAdapter(val listener: RecipeClicked) : RecyclerView.Adapter<RecipesAdapter.ViewHolder>() {
    var items: MutableList<Any> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_text_1,
                parent, false)
        return ViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val n = items[position]
        // Any other item type fails here with a ClassCastException when its row is bound.
        holder.bind(n as RecipeWithCategoryAndPlan)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The new items are appended to the existing ones, so repeated calls add up, for example 3
     * then 2 gives 5 rows.
     */
    fun setRecipes(items: List<Any>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val name: TextView
        private lateinit var recipe: RecipeWithCategoryAndPlan
        val listener: RecipeClicked

        constructor(itemView: View, listener: RecipeClicked) : super(itemView) {
            val b = ItemText1Binding.bind(itemView)
            name = b.text
            // The lambda reads recipe at tap time, so it reports whatever bind most recently
            // stored for this recycled holder.
            name.setOnClickListener { listener.onRecipeClicked(recipe) }
            this.listener = listener
        }

        fun bind(v: RecipeWithCategoryAndPlan) {
            recipe = v
            // Html.fromHtml turns markup in the stored name into styled text instead of showing
            // the tags.
            name.text = Html.fromHtml(v.recipe.name)
        }
    }

    interface RecipeClicked {
        fun onRecipeClicked(recipe: RecipeWithCategoryAndPlan)
    }
}
