/*
 * Adds a ServingModelModel_, set up by the given block, to this controller.
 */
package io.mbody360.tracker.ui.model

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.servingModel(modelInitializer: ServingModelModelBuilder.() -> Unit) {
  ServingModelModel_().apply(modelInitializer).addTo(this)
}
