/*
 * Sets the wearables page's four injected fields: picasso through the base page's injector, then
 * presenter, reminderHelper and googleFitSdk, in that order. A new value is pulled from each
 * provider on every injectMembers call. Each static inject method writes one of the page's public
 * lateinit properties directly, so a page can also be filled one field at a time.
 */
package io.mbody360.tracker.onboarding.fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.onboarding.presenters.OnboardingWearablesPresenter;

import javax.inject.Provider;

/**
 * Sets the Picasso field of the base page, then the page's presenter, reminders helper and
 * Google Fit SDK.
 */
public final class OnboardingWearablesFragment_MembersInjector implements MembersInjector<OnboardingWearablesFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<OnboardingWearablesPresenter> presenterProvider;

  private final Provider<PlanRemindersHelper> reminderHelperProvider;

  private final Provider<GoogleFitSDK> googleFitSdkProvider;

  /**
   * The constructor only stores the providers, so nothing is created until injectMembers runs.
   */
  public OnboardingWearablesFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<OnboardingWearablesPresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSdkProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
    this.reminderHelperProvider = reminderHelperProvider;
    this.googleFitSdkProvider = googleFitSdkProvider;
  }

  public static MembersInjector<OnboardingWearablesFragment> create(Provider<Picasso> picassoProvider,
      Provider<OnboardingWearablesPresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSdkProvider) {
    return new OnboardingWearablesFragment_MembersInjector(picassoProvider, presenterProvider, reminderHelperProvider, googleFitSdkProvider);
  }

  @Override
  public void injectMembers(OnboardingWearablesFragment instance) {
    // The base page's field goes first; the three page fields that follow are plain assignments
    // that do not depend on each other.
    OnboardingBaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReminderHelper(instance, reminderHelperProvider.get());
    injectGoogleFitSdk(instance, googleFitSdkProvider.get());
  }

  public static void injectPresenter(OnboardingWearablesFragment instance, OnboardingWearablesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReminderHelper(OnboardingWearablesFragment instance, PlanRemindersHelper reminderHelper) {
    instance.reminderHelper = reminderHelper;
  }

  public static void injectGoogleFitSdk(OnboardingWearablesFragment instance, GoogleFitSDK googleFitSdk) {
    instance.googleFitSdk = googleFitSdk;
  }
}
