/*
 * Supplies a TrackMedicationActivity with its eight dependencies for Dagger. Providers are stored
 * when the injector is built, and injectMembers then asks each for a value and writes it in a
 * fixed order. Base-activity fields go first via BaseActivity_MembersInjector, then the shared
 * track fields via TrackBaseActivity_MembersInjector. The MedicationPresenter and MedicationHelper
 * come last, via the two setters here. The setters are static, so they also work without an
 * injector instance.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.MedicationPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackMedicationActivity_MembersInjector implements MembersInjector<TrackMedicationActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<MedicationPresenter> presenterProvider;

  /**
   * Among these injectors, the helper provider is the one dependency unique to this activity. It
   * is resolved last, after the presenter.
   */
  private final Provider<MedicationHelper> medicationHelperProvider;

  /**
   * Each argument is kept as given and no provider is called here, so a failing binding shows up
   * only in injectMembers.
   */
  public TrackMedicationActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MedicationPresenter> presenterProvider,
      Provider<MedicationHelper> medicationHelperProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
    this.medicationHelperProvider = medicationHelperProvider;
  }

  public static MembersInjector<TrackMedicationActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MedicationPresenter> presenterProvider,
      Provider<MedicationHelper> medicationHelperProvider) {
    return new TrackMedicationActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider,
        unitSystemProvider,
        inputHelperProvider,
        presenterProvider,
        medicationHelperProvider);
  }

  @Override
  public void injectMembers(TrackMedicationActivity instance) {
    // Inherited fields are filled first, so the base and track fields already hold their values
    // when the presenter and helper are stored. A get() that throws leaves everything after it
    // unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMedicationHelper(instance, medicationHelperProvider.get());
  }

  /**
   * Public and static, so the presenter alone can be set without creating the injector.
   */
  public static void injectPresenter(TrackMedicationActivity instance,
      MedicationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the helper directly, which requires the field to be visible from this package. A null
   * argument is stored unchanged.
   */
  public static void injectMedicationHelper(TrackMedicationActivity instance,
      MedicationHelper medicationHelper) {
    instance.medicationHelper = medicationHelper;
  }
}
