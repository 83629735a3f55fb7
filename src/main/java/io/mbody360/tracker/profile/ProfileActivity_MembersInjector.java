/*
 * Fills a ProfileActivity's injectable fields from six Dagger providers. injectMembers calls get()
 * on each provider once per call, in a fixed order. The three fields declared on the base activity
 * are set through BaseActivity_MembersInjector's static helpers. The presenter, reminder helper
 * and GoogleFitSDK are then assigned through this class's own static setters. create is a static
 * factory with the same argument order as the constructor.
 */
package io.mbody360.tracker.profile;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Providers are stored unresolved; none is asked for a value until injectMembers runs, so
   * building the injector resolves no dependency.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<PlanRemindersHelper> reminderHelperProvider;

  private final Provider<GoogleFitSDK> googleFitSDKProvider;

  public ProfileActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSDKProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.reminderHelperProvider = reminderHelperProvider;
    this.googleFitSDKProvider = googleFitSDKProvider;
  }

  /**
   * Same as calling the constructor; arguments must keep this exact order because each is stored
   * in the matching field.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSDKProvider) {
    return new ProfileActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider,
        firebaseEventsLoggerProvider, presenterProvider, reminderHelperProvider, googleFitSDKProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base activity's three fields go through that class's injector helpers, so this class
    // only writes the fields ProfileActivity declares itself.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // Each provider is asked exactly once per injectMembers call, and the result is handed to the
    // matching static setter below.
    injectPresenter(instance, presenterProvider.get());
    injectReminderHelper(instance, reminderHelperProvider.get());
    injectGoogleFitSDK(instance, googleFitSDKProvider.get());
  }

  /**
   * Writes the field directly, so ProfileActivity.presenter must be reachable from this package;
   * the setter also works alone with a presenter that is already built.
   */
  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReminderHelper(ProfileActivity instance,
      PlanRemindersHelper reminderHelper) {
    instance.reminderHelper = reminderHelper;
  }

  /**
   * Same direct field assignment as the two setters above; nothing here checks for null, so a null
   * from the provider is stored as is.
   */
  public static void injectGoogleFitSDK(ProfileActivity instance, GoogleFitSDK googleFitSDK) {
    instance.googleFitSDK = googleFitSDK;
  }
}
