/*
 * Fills the dependency fields of a MedicationSelectionActivity through Dagger's MembersInjector
 * contract. The constructor or create captures eight providers, and each injectMembers call pulls
 * one value from every provider and writes it into the activity. The handler, plan selector and
 * events logger go through BaseActivity_MembersInjector's static setters. The remaining five
 * values go through this class's own static setters, which write straight into the activity's
 * fields.
 */
package io.mbody360.tracker.track.activities;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

/**
 * Holds only final provider references, so one injector can be built once and applied to any
 * number of activity instances.
 */
public final class MedicationSelectionActivity_MembersInjector implements MembersInjector<MedicationSelectionActivity> {
  private final javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider;
  private final javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider;
  private final javax.inject.Provider<io.mbody360.tracker.track.presenters.MedicationSelectionPresenter> presenterProvider;
  private final javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider;
  private final javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider;
  private final javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider;
  private final javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider;

  /**
   * Providers are stored here, not resolved. A null provider is accepted and only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public MedicationSelectionActivity_MembersInjector(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.MedicationSelectionPresenter> presenterProvider, 
      javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider, 
      javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.picassoProvider = picassoProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.unitSystemProvider = unitSystemProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments are positional, so the order here must
   * match the constructor's parameter list exactly.
   */
  public static dagger.MembersInjector<MedicationSelectionActivity> create(
      javax.inject.Provider<android.os.Handler> mainThreadHandlerProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.PlanSelector> planSelectorProvider, 
      javax.inject.Provider<io.mbody360.tracker.utils.FirebaseEventsLogger> firebaseEventsLoggerProvider, 
      javax.inject.Provider<io.mbody360.tracker.track.presenters.MedicationSelectionPresenter> presenterProvider, 
      javax.inject.Provider<io.mbody360.tracker.network.UrlCreator> urlCreatorProvider, 
      javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider, 
      javax.inject.Provider<io.mbody360.tracker.ui.other.InputHelper> inputHelperProvider, 
      javax.inject.Provider<io.mbody360.tracker.model.EMBUnitSystem> unitSystemProvider) {
    return new MedicationSelectionActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, urlCreatorProvider, picassoProvider, inputHelperProvider, unitSystemProvider);
  }

  /**
   * Each provider's get runs once per call, so whether the activity receives a fresh object or a
   * shared one is decided by the binding behind that provider, not here. The inherited fields are
   * written first, then the activity's own.
   */
  @Override
  public void injectMembers(MedicationSelectionActivity instance) {
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // None of the setters checks its value, so a provider that returns null simply leaves that
    // field null.
    injectPresenter(instance, presenterProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
    injectUnitSystem(instance, unitSystemProvider.get());
  }

  /**
   * Public and static so that code outside this injector can set the field without building an
   * injector, as the Track injectors in this package do with TrackBaseActivity_MembersInjector's
   * setters. The direct field write needs presenter to be reachable from this package. A null
   * instance makes the assignment throw a NullPointerException.
   */
  public static void injectPresenter(MedicationSelectionActivity instance,
      MedicationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlCreator(MedicationSelectionActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }

  public static void injectPicasso(MedicationSelectionActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectInputHelper(MedicationSelectionActivity instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }

  /**
   * unitSystem and inputHelper carry no qualifier here, unlike the "BloodSugar"-named fields in
   * other injectors in this package, so they take whatever the unqualified provider supplies.
   */
  public static void injectUnitSystem(MedicationSelectionActivity instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }
}
