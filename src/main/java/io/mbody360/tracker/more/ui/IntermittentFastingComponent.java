/*
 * Calling inject fills the activity's injected fields from IntermittentFastingModule and the
 * bindings of the parent component.
 */
package io.mbody360.tracker.more.ui;

import dagger.Subcomponent;

import io.mbody360.tracker.more.ui.activities.IntermittentFastingActivity;

/**
 * Child of the application component for the fasting history screen.
 */
@Subcomponent(modules = {IntermittentFastingModule.class})
public interface IntermittentFastingComponent {

    void inject(IntermittentFastingActivity activity);
}
