/*
 * Fills the injectable fields of a MainActivity from eight providers held since construction.
 * injectMembers first sets the main-thread handler, the plan selector and the Firebase logger
 * through BaseActivity_MembersInjector, and then sets five MainActivity fields: the named view
 * modifier, the main presenter, the plan reminders helper, the Google Fit SDK wrapper and the
 * new-version checker. Each static inject method assigns one field directly, so the fields must
 * stay visible within this package.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.checkers.NewVersionChecker;
import io.mbody360.tracker.googlefit.GoogleFitSDK;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.main.ui.presenters.MainPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The constructor takes the providers in the same order as create does, base-activity
   * dependencies first, and create only forwards them to the constructor.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  /**
   * MainPresenter is injected only through this provider, so the activity receives whatever
   * instance the provider yields at injection time, whether shared or new.
   */
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<PlanRemindersHelper> reminderHelperProvider;

  private final Provider<GoogleFitSDK> googleFitSdkProvider;

  private final Provider<NewVersionChecker> newVersionCheckerProvider;

  public MainActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider, Provider<MainPresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSdkProvider,
      Provider<NewVersionChecker> newVersionCheckerProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.presenterProvider = presenterProvider;
    this.reminderHelperProvider = reminderHelperProvider;
    this.googleFitSdkProvider = googleFitSdkProvider;
    this.newVersionCheckerProvider = newVersionCheckerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider, Provider<MainPresenter> presenterProvider,
      Provider<PlanRemindersHelper> reminderHelperProvider,
      Provider<GoogleFitSDK> googleFitSdkProvider,
      Provider<NewVersionChecker> newVersionCheckerProvider) {
    return new MainActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, presenterProvider, reminderHelperProvider, googleFitSdkProvider, newVersionCheckerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReminderHelper(instance, reminderHelperProvider.get());
    injectGoogleFitSdk(instance, googleFitSdkProvider.get());
    injectNewVersionChecker(instance, newVersionCheckerProvider.get());
  }

  /**
   * The qualifier selects the ViewModifier bound under this name, which is the same one used by
   * the chat and plan activities.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(MainActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the reminders helper without any null check, so a provider that returns null leaves
   * the field null.
   */
  public static void injectReminderHelper(MainActivity instance,
      PlanRemindersHelper reminderHelper) {
    instance.reminderHelper = reminderHelper;
  }

  public static void injectGoogleFitSdk(MainActivity instance, GoogleFitSDK googleFitSdk) {
    instance.googleFitSdk = googleFitSdk;
  }

  /**
   * The checker is only stored here, and nothing in this injector calls it.
   */
  public static void injectNewVersionChecker(MainActivity instance,
      NewVersionChecker newVersionChecker) {
    instance.newVersionChecker = newVersionChecker;
  }
}
