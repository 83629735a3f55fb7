/*
 * Each inject call fills the given screen's injected fields from GoalsModule and the bindings of
 * the parent component.
 */
package io.mbody360.tracker.more.ui;

import dagger.Subcomponent;

import io.mbody360.tracker.more.ui.activities.GoalsActivity;
import io.mbody360.tracker.onboarding.fragments.OnboardingGoalsFragment;

/**
 * Child of the application component for the goals screen and the onboarding goals page, which
 * share GoalsPresenter.
 */
@Subcomponent(modules = {GoalsModule.class})
public interface GoalsComponent {

    void inject(GoalsActivity activity);

    void inject(OnboardingGoalsFragment onboardingGoalsFragment);
}
