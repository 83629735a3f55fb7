/*
 * Epoxy model for one tappable supplement row. The holder caches the name TextView and installs
 * one click listener in bindView. Each bind shows a supplement's name and remembers it, so a tap
 * hands that supplement to the SupplementClicked callback given at construction.
 */
package io.mbody360.tracker.more.ui.models

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemSupplementBinding
import io.mbody360.tracker.db.model.EMBPlanDaySupplement

class SupplementModel(
  private val supplement: EMBPlanDaySupplement,
  private val onSupplementClicked: SupplementClicked
) :
  EpoxyModelWithHolder<SupplementModel.SupplementHolder>() {
  interface SupplementClicked {
    fun onSupplementClicked(supplement: EMBPlanDaySupplement)
  }

  override fun getDefaultLayout(): Int = R.layout.item_supplement

  override fun createNewHolder(): SupplementHolder = SupplementHolder(onSupplementClicked)

  override fun bind(holder: SupplementHolder) {
    holder.bind(supplement)
  }

  class SupplementHolder(private val onSupplementClicked: SupplementClicked) : EpoxyHolder() {
    lateinit var name: TextView
    lateinit var current: EMBPlanDaySupplement
    override fun bindView(itemView: View) {
      val binding = ItemSupplementBinding.bind(itemView)
      this.name = binding.name
      // The listener is set once per view and reads current only when tapped, so a recycled row
      // reports whichever supplement was bound last; bind must run before any tap.
      this.name.setOnClickListener { onSupplementClicked.onSupplementClicked(current) }
    }

    fun bind(supplement: EMBPlanDaySupplement) {
      this.name.text = supplement.name
      this.current = supplement
    }
  }
}
