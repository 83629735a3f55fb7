/*
 * Builds an Epoxy list of body-parameter entries: subclasses may add a summary and the entries,
 * and buildModels then appends an add-new button at the end. Clicking that button passes the
 * result of createNewEntry to the callback together with true. The button is disabled while
 * isReadOnly is set.
 */
package io.mbody360.tracker.track.adapters

import com.airbnb.epoxy.TypedEpoxyController
import io.mbody360.tracker.R
import io.mbody360.tracker.main.ui.models.ContactButtonPrimaryViewModel_
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.ui.other.InputHelper

/**
 * Controller to display body parameters like bodyweight, bodyfat, etc
 */
abstract class CustomBodyParameterController<T>(
    val unitSystem: EMBUnitSystem,
    val inputHelper: InputHelper,
    val inputType: EMBInputType
) : TypedEpoxyController<List<T>>() {

    /**
     * Assigned only through setOnItemClicked, so a click on the add-new button before that call
     * throws because this lateinit is still unset.
     */
    protected lateinit var itemClicked: (T, Boolean) -> Unit
    var dayNumber: Int = 0
    var duration: Int = 0
    var isReadOnly = false

    override fun buildModels(data: List<T>) {
        bodyParameterSummary(data)
        bodyParameterEntries(data)
        ContactButtonPrimaryViewModel_()
            .id(1L)
            .text(R.string.add_new)
            .shouldWrapContent(true)
            .isEnabled(!isReadOnly)
            .listener { itemClicked(createNewEntry(), true) }
            .addTo(this)
    }


    protected open fun bodyParameterEntries(data: List<T>) {}

    protected open fun bodyParameterSummary(data: List<T>) {}

    abstract fun createNewEntry(): T

    fun setOnItemClicked(itemClicked: (T, Boolean) -> Unit) {
        this.itemClicked = itemClicked
    }
}
