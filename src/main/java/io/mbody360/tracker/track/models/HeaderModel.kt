/*
 * Epoxy model that puts one fixed title string into a TextView built from the meal header layout.
 */
package io.mbody360.tracker.track.models

import android.widget.TextView

import com.airbnb.epoxy.EpoxyModel

import io.mbody360.tracker.R

class HeaderModel(private val title: String) : EpoxyModel<TextView>() {
    override fun bind(view: TextView) {
        view.text = title
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_meal_header
    }
}
