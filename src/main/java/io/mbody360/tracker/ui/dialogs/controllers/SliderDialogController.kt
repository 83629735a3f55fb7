/*
 * Builds a dialog slider from a list of scale items. The caller sets currentValue and scaleItems
 * before building, then reads inputValue back after the user drags.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.track.models.SlideView
import io.mbody360.tracker.track.others.ScaleItem
import io.mbody360.tracker.ui.dialogs.views.sliderView
import io.mbody360.tracker.ui.other.InputHelper

class SliderDialogController(
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
) : CustomDialogController(unitSystem, inputHelper) {

    /**
     * This is the only field the change listener writes. currentValue sets the starting position
     * and is never updated here.
     */
    var inputValue: Float = 0F
    var currentValue: Float = 0F
    lateinit var scaleItems: List<ScaleItem>

    override fun buildModels() {
        sliderView {
            id("sliderContent")
            currentValue(currentValue)
            // Each item keeps its from and to bounds. A null name becomes an empty string.
            scaleItems(scaleItems.map {
                SlideView.ScaleItem(
                    it.itemName() ?: "",
                    it.from(),
                    it.to()
                )
            })
            stepSize(1)
            onChangeListener {
                inputValue = it
            }
        }
    }

}
