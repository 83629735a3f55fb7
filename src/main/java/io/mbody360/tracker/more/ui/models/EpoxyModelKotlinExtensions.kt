/*
 * Each function creates one Epoxy model, applies the caller's builder block to it and adds it to
 * the receiving controller, so a controller can declare these models in a compact builder style.
 */
package io.mbody360.tracker.more.ui.models

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.supplementDetailDescription(modelInitializer: SupplementDetailDescriptionModelBuilder.() -> Unit) =
    SupplementDetailDescriptionModel_().apply(modelInitializer)
        .addTo(this)

inline fun EpoxyController.fastingView(modelInitializer: FastingViewModelBuilder.() -> Unit) =
    FastingViewModel_().apply(modelInitializer)
        .addTo(this)

inline fun EpoxyController.supplementDetailHeader(modelInitializer: SupplementDetailHeaderModelBuilder.() -> Unit) =
    SupplementDetailHeaderModel_().apply(modelInitializer)
        .addTo(this)
