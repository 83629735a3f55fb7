/*
 * Adds header and plan rows to an EpoxyController: each call makes a new generated model, applies
 * the builder lambda, then adds it.
 */
package io.mbody360.tracker.planselection.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.headerView(modelInitializer: HeaderViewModelBuilder.() -> Unit) {
    HeaderViewModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.planView(modelInitializer: PlanViewModelBuilder.() -> Unit) {
    PlanViewModel_().apply { modelInitializer() }.addTo(this)
}
