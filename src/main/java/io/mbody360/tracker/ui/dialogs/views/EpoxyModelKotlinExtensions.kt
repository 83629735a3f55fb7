/*
 * Inline builder helpers that let an EpoxyController add each dialog view model in one block. Each
 * function creates a fresh model instance and runs the caller's block on it to set its properties.
 * It then adds that configured instance to the receiving controller. Models are added in call
 * order, so the order of these calls in a controller's build code is the order of the items shown.
 */
package io.mbody360.tracker.ui.dialogs.views

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.changePasswordView(modelInitializer: ChangePasswordViewModelBuilder.() -> Unit) {
    // apply returns the model itself, so the builder block has fully run before addTo hands the
    // instance to the controller.
    ChangePasswordViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.recommendedProductView(modelInitializer: RecommendedProductViewModelBuilder.() -> Unit) {
    RecommendedProductViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.supplementDialogView(modelInitializer: SupplementDialogViewModelBuilder.() -> Unit) {
    SupplementDialogViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.sliderView(modelInitializer: SliderViewModelBuilder.() -> Unit) {
    SliderViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.inputDialogView(modelInitializer: InputDialogViewModelBuilder.() -> Unit) {
    InputDialogViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.doublePhotoAddView(modelInitializer: DoublePhotoAddViewModelBuilder.() -> Unit) {
    DoublePhotoAddViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.messageView(modelInitializer: MessageViewModelBuilder.() -> Unit) {
    MessageViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.inputTextView(modelInitializer: InputTextViewModelBuilder.() -> Unit) {
    InputTextViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.doubleEditTextView(modelInitializer: DoubleEditTextViewModelBuilder.() -> Unit) {
    DoubleEditTextViewModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.inputDoubleDialogView(modelInitializer: InputDoubleDialogViewModelBuilder.() -> Unit) {
    InputDoubleDialogViewModel_().apply(modelInitializer).addTo(this)
}
