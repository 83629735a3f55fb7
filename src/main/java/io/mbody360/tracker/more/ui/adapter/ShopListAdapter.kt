/*
 * Lists shopping lists as text rows from item_text_1, showing each name rendered from HTML. A tap
 * on the text reports the list that row last bound to the ShoplistItemClicked listener.
 */
package io.mbody360.tracker.more.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemText1Binding
import io.mbody360.tracker.db.model.EMBShopList

class ShopListAdapter(
    val listener: ShoplistItemClicked,
    val picasso: Picasso
) : RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {

    var items: MutableList<EMBShopList> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_text_1, parent, false)
        return ViewHolder(view, listener, picasso)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to the current items rather than replacing them, then redraws all rows.
     */
    fun setShoplistItems(items: List<EMBShopList>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class ViewHolder(
        itemView: View,
        val listener: ShoplistItemClicked,
        val picasso: Picasso
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set in bind, which has to run before any tap reaches onViewClicked.
         */
        private lateinit var shoplist: EMBShopList

        private val name: TextView

        init {
            val viewBinding = ItemText1Binding.bind(itemView)
            name = viewBinding.text

            // Attached once per holder; it reads shoplist at click time, so a recycled holder
            // reports the list it shows now.
            name.setOnClickListener { onViewClicked() }
        }

        fun onViewClicked() {
            listener.onItemClicked(shoplist)
        }

        fun bind(v: EMBShopList) {
            shoplist = v
            name.text = Html.fromHtml(v.name)
        }

    }

    interface ShoplistItemClicked {

        fun onItemClicked(shoplist: EMBShopList)
    }
}
