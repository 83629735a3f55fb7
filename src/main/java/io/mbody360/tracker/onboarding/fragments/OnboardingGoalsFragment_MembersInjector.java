/*
 * Injects an OnboardingGoalsFragment. injectMembers draws one value from each of four providers
 * and stores each in a field. The inherited picasso field goes through
 * OnboardingBaseFragment_MembersInjector.injectPicasso, and presenter, inputHelper and unitSystem
 * go through the static setters below. Those setters can also be called one at a time to place a
 * prepared value on a fragment.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.presenter.GoalsPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Provider;

/**
 * Sets the Picasso field of the base page, then the goals presenter, input helper and unit
 * system.
 */
public final class OnboardingGoalsFragment_MembersInjector implements MembersInjector<OnboardingGoalsFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<GoalsPresenter> presenterProvider;

  private final Provider<InputHelper> inputHelperProvider;

  /**
   * Read once per injection, so the fragment holds the EMBUnitSystem current at that moment; this
   * class does not update it afterwards.
   */
  private final Provider<EMBUnitSystem> unitSystemProvider;

  public OnboardingGoalsFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<GoalsPresenter> presenterProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<EMBUnitSystem> unitSystemProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.unitSystemProvider = unitSystemProvider;
  }

  public static MembersInjector<OnboardingGoalsFragment> create(Provider<Picasso> picassoProvider,
      Provider<GoalsPresenter> presenterProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<EMBUnitSystem> unitSystemProvider) {
    return new OnboardingGoalsFragment_MembersInjector(picassoProvider, presenterProvider, inputHelperProvider, unitSystemProvider);
  }

  @Override
  public void injectMembers(OnboardingGoalsFragment instance) {
    // The base field goes in first, in the same order used for every onboarding page.
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
  }

  public static void injectPresenter(OnboardingGoalsFragment instance, GoalsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInputHelper(OnboardingGoalsFragment instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }

  public static void injectUnitSystem(OnboardingGoalsFragment instance, EMBUnitSystem unitSystem) {
    // Like the other setters, a direct write with no null check.
    instance.unitSystem = unitSystem;
  }
}
