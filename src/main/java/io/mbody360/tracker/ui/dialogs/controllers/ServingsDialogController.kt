/*
 * Shows one servings model built from a shared ServingHolder. addServing changes the holder's
 * count, tells the listener a visibility value, then asks for a rebuild so buildModels reads the
 * new count.
 */
package io.mbody360.tracker.ui.dialogs.controllers

import android.view.View
import io.mbody360.tracker.main.ui.models.servingsView
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder
import io.mbody360.tracker.ui.other.InputHelper

class ServingsDialogController(
    private val amountListener: ((Int) -> Unit),
    private val isReadOnly: Boolean,
    unitSystem: EMBUnitSystem,
    inputHelper: InputHelper,
) : CustomDialogController(unitSystem, inputHelper) {

    /**
     * Must be set before the first build, because buildModels reads it without a check.
     */
    lateinit var servingHolder: ServingHolder

    override fun buildModels() {
        servingsView {
            id("servingsContent")
            servings(servingHolder.initialServings)
            hideAdd(true)
            disabledItemTouch(true)
            isInQuickLink(false)
            isReadOnly(isReadOnly)
            setupView(servingHolder)
        }
    }

    fun addServing(quantity: Int) {
        servingHolder.initialServings += quantity
        // Quantity may be negative. VISIBLE is sent only when the total is exactly zero: 2 plus -2
        // sends VISIBLE, and 2 plus -1 sends GONE.
        amountListener(if (servingHolder.initialServings == 0) View.VISIBLE else View.GONE)
        requestModelBuild()
    }
}
