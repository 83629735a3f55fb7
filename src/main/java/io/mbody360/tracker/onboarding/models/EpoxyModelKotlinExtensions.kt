/*
 * Kotlin builders for Epoxy: each one creates a generated model, runs the caller's initializer on
 * it and then adds it to the receiving controller.
 */
package io.mbody360.tracker.onboarding.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.goalInputView(modelInitializer: GoalInputViewModelBuilder.() -> Unit){
    val model = GoalInputViewModel_()
    model.modelInitializer()
    model.addTo(this)
}

fun EpoxyController.avatarMessageView(modelInitializer: AvatarMessageViewModelBuilder.() -> Unit){
    val model = AvatarMessageViewModel_()
    model.modelInitializer()
    model.addTo(this)
}
