/*
 * An Epoxy model for one option row in a plan list. It holds a click listener, a string resource,
 * an icon resource and an option type. Epoxy first calls createNewHolder. It then calls the
 * holder's bindView once per inflated view, which caches the children and attaches the click
 * handler. Finally bind fills in the label, the icon and the type. A click reports the stored type
 * to the listener.
 */
package io.mbody360.tracker.main.ui.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.PlanFragmentListItemBinding
import io.mbody360.tracker.main.ui.adapters.PlanFragmentAdapter

class PlanFragmentItemModel(
    private val listener: PlanFragmentAdapter.OptionClickListener,
    private val stringRes: Int,
    private val iconResource: Int,
    private val type: PlanFragmentAdapter.PlanFragmentOptionType,
) : EpoxyModelWithHolder<PlanFragmentItemModel.PlanFragmentItemHolder>() {

    override fun createNewHolder(): PlanFragmentItemHolder {
        // The listener is fixed when the holder is created, and bind never replaces it.
        return PlanFragmentItemHolder(listener)
    }

    override fun bind(holder: PlanFragmentItemHolder) {
        holder.bind(stringRes, iconResource, type)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.plan_fragment_list_item
    }

    class PlanFragmentItemHolder(
        var listener: PlanFragmentAdapter.OptionClickListener?
    ) : EpoxyHolder() {
        lateinit var icon: ImageView
        lateinit var listItem: ConstraintLayout
        lateinit var text: TextView
        var type: PlanFragmentAdapter.PlanFragmentOptionType? = null

        override fun bindView(itemView: View) {
            val binding = PlanFragmentListItemBinding.bind(itemView)
            text = binding.text
            icon = binding.icon
            listItem = binding.listItem
            // The handler reads type at click time, so a click reports whatever the latest bind
            // stored.
            listItem.setOnClickListener { optionClicked() }
        }

        fun bind(
            stringRes: Int,
            iconResource: Int,
            type: PlanFragmentAdapter.PlanFragmentOptionType?
        ) {
            icon.setImageResource(iconResource)
            text.setText(stringRes)
            // Stored so that the later click can report which option this row represents.
            this.type = type
        }

        fun optionClicked() {
            // Requires a non-null listener and a type already set by bind, otherwise the !!
            // operator throws NullPointerException.
            listener!!.onOptionClicked(type!!)
        }
    }


}
