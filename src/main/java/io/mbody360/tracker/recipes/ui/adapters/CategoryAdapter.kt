/*
 * Shows CategoryValue items as single text rows and reports a tap on a row through the ItemClicked
 * listener. Each ViewHolder keeps the category it was last bound to, so a tap on a recycled row
 * reports its current item.
 */
package io.mbody360.tracker.recipes.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemText1Binding
import io.mbody360.tracker.recipes.ui.models.CategoryValue

class CategoryAdapter(val listener: ItemClicked) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    private val items = mutableListOf<CategoryValue>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_text_1, parent, false)
        return ViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val n = items[position]
        holder.bind(n)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Items are appended, not replaced, so a second call shows both batches. A null argument
     * throws at the !! before notifyDataSetChanged is reached.
     */
    fun setCategories(items: List<CategoryValue>?) {
        this.items.addAll(items!!)
        notifyDataSetChanged()
    }

    class ViewHolder : RecyclerView.ViewHolder {
        var name: TextView
        val listener:ItemClicked
        /**
         * This is set only in bind, and onViewClicked reads it, so a row must be bound before its
         * text can report a tap.
         */
        lateinit var category: CategoryValue

        constructor(itemView: View, listener:ItemClicked) : super(itemView) {
            val b = ItemText1Binding.bind(itemView)
            name = b.text
            // The click listener sits on the text view, so only taps on the text are reported.
            name.setOnClickListener { onViewClicked() }
            this.listener = listener
        }

        fun onViewClicked() {
            listener.onItemClicked(category)
        }

        fun bind(v: CategoryValue) {
            category = v
            name.text = v.name()
        }
    }

    interface ItemClicked {
       fun onItemClicked(category: CategoryValue)
    }
}
