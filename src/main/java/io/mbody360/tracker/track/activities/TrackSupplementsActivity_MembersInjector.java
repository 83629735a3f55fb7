/*
 * Fills the dependency fields of a TrackSupplementsActivity from seven stored providers.
 * injectMembers first writes the three base activity fields. It then writes the view modifier,
 * unit system and input helper through TrackBaseActivity_MembersInjector, and last the presenter
 * through this class's own setter.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.TrackSupplementsPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackSupplementsActivity_MembersInjector implements MembersInjector<TrackSupplementsActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  /**
   * Only the presenter is specific to this activity; the other six providers feed fields set by
   * the shared base injectors.
   */
  private final Provider<TrackSupplementsPresenter> presenterProvider;

  public TrackSupplementsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<TrackSupplementsPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards the seven providers to the constructor in the same order, without
   * checking them.
   */
  public static MembersInjector<TrackSupplementsActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<TrackSupplementsPresenter> presenterProvider) {
    return new TrackSupplementsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, unitSystemProvider, inputHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrackSupplementsActivity instance) {
    // Each call asks its provider again, so injecting the same instance a second time overwrites
    // every field with whatever the providers return then. A throw part way through leaves earlier
    // fields set and later ones unassigned.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    // The presenter is assigned last, after all inherited fields are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, and can be used alone to set the presenter on an
   * existing instance.
   */
  public static void injectPresenter(TrackSupplementsActivity instance,
      TrackSupplementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
