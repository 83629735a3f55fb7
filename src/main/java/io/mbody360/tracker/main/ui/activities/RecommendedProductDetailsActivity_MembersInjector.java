/*
 * Fills the injected fields of RecommendedProductDetailsActivity from five providers.
 * injectMembers first sets the three fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then sets the activity's own medicationHelper and db. It pulls one
 * value from each provider per call. The constructor and create only store the providers. The
 * static inject methods write a single field, so other code can reuse them without building an
 * injector.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class RecommendedProductDetailsActivity_MembersInjector implements MembersInjector<RecommendedProductDetailsActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<MedicationHelper> medicationHelperProvider;

  private final Provider<MBodyDatabase> dbProvider;

  public RecommendedProductDetailsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MedicationHelper> medicationHelperProvider, Provider<MBodyDatabase> dbProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.medicationHelperProvider = medicationHelperProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<RecommendedProductDetailsActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MedicationHelper> medicationHelperProvider, Provider<MBodyDatabase> dbProvider) {
    return new RecommendedProductDetailsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, medicationHelperProvider, dbProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites whatever the fields held
   * before, so injecting the same activity twice replaces both its base and own dependencies.
   */
  @Override
  public void injectMembers(RecommendedProductDetailsActivity instance) {
    // The base-class fields are assigned before the subclass fields. Nothing here depends on that
    // order, because the fields are plain writes with no side effects in this class.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectMedicationHelper(instance, medicationHelperProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectMedicationHelper(RecommendedProductDetailsActivity instance,
      MedicationHelper medicationHelper) {
    // A direct field write, which works only because the activity declares medicationHelper
    // without private access in the same package. Making the field private would break this line.
    instance.medicationHelper = medicationHelper;
  }

  public static void injectDb(RecommendedProductDetailsActivity instance, MBodyDatabase db) {
    // Writes db the same way as medicationHelper, and the same package-visibility requirement
    // applies.
    instance.db = db;
  }
}
