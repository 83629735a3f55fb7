/*
 * Epoxy model for a supplement list's header row. The holder caches the name TextView in bindView,
 * and each bind fills it with header text built from the model's name.
 */
package io.mbody360.tracker.more.ui.models

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemSupplementsHeaderBinding

class SupplementHeader(private val name: String) :
  EpoxyModelWithHolder<SupplementHeader.SupplementHeaderHolder>() {
  override fun getDefaultLayout(): Int = R.layout.item_supplements_header

  override fun createNewHolder(): SupplementHeaderHolder = SupplementHeaderHolder()

  override fun bind(holder: SupplementHeaderHolder) {
    holder.bind(name)
  }

  class SupplementHeaderHolder : EpoxyHolder() {
    lateinit var name: TextView
    override fun bindView(itemView: View) {
      val binding = ItemSupplementsHeaderBinding.bind(itemView)
      this.name = binding.name
    }

    fun bind(name: String) {
      // The name is passed as a format argument to the track_supplement_header string resource, so
      // the resource decides where it appears in the text.
      this.name.text = this.name.context.getString(R.string.track_supplement_header, name)
    }
  }
}
