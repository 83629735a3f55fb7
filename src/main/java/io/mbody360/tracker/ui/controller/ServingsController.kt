/*
 * Draws one icon per serving plus an optional add icon as Epoxy models. Tapping a serving icon
 * lowers the count by one and tapping the add icon raises it by one. Each change reports the new
 * count to the registered listener and rebuilds the models. drawable must be non-null whenever
 * servings is above 0, and addDrawable whenever showAddButton is true, because both are read with
 * !!.
 */
package io.mbody360.tracker.ui.controller

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.EpoxyController
import io.mbody360.tracker.ui.model.ServingModelModel_

class ServingsController : EpoxyController() {

    var drawable: Drawable? = null
    var addDrawable: Drawable? = null
    var servings: Int = 0
        set(value) {
            // A decrement from zero (0 + -1) is stored as 0, so tapping cannot push the count
            // below zero; any other value, including other negatives, is stored as given.
            field = if (field == 0 && value == -1) 0 else value
        }

    // when false, the icons are still shown but cannot be clicked
    var touchEnabled: Boolean = true
        get() = field && !isReadOnly

    // this simulates readonly mode, in which we display the icons but not modify them
    var isReadOnly = false

    // defines whether we should show Add button
    var showAddButton = true

    private var amountListener: ((Int) -> Unit)? = null

    override fun buildModels() {
        if (servings > 0) {
            // Serving icons use their 1-based position as id, which cannot clash with the add
            // button's string id.
            IntRange(1, servings).forEach {
                ServingModelModel_()
                        .id(it)
                        .drawable(drawable!!)
                        .isClickable(touchEnabled)
                        .apply { if (touchEnabled) onClickListener { updateServings(-1) } }
                        .addTo(this)
            }
        }
        if (showAddButton) {
            ServingModelModel_()
                    .id("addButton")
                    .drawable(addDrawable!!)
                    .isClickable(touchEnabled)
                    .apply { if (touchEnabled) onClickListener { updateServings(1) } }
                    .addTo(this)
        }
    }

    /**
     * The sum goes through the clamping setter, the listener receives the stored result, and the
     * rebuild then matches the icon count to it.
     */
    fun updateServings(value: Int) {
        servings += value
        amountListener?.invoke(servings)
        requestModelBuild()
    }

    fun onAmountChanged(listener: (Int) -> Unit) {
        amountListener = listener
    }


}
