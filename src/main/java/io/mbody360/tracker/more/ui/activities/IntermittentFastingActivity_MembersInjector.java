/*
 * Supplies an IntermittentFastingActivity with its dependencies for Dagger: four providers are
 * held, and injectMembers takes one value from each. Three of them go to inherited fields through
 * BaseActivity_MembersInjector, and the presenter goes to the activity's own field through
 * injectPresenter.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.more.ui.presenter.IntermittentFastingPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class IntermittentFastingActivity_MembersInjector implements MembersInjector<IntermittentFastingActivity> {
  /**
   * Held as a provider, so a value is fetched on each injection and not when the injector is
   * built.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<IntermittentFastingPresenter> presenterProvider;

  public IntermittentFastingActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<IntermittentFastingPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface; it only forwards the
   * providers to the constructor.
   */
  public static MembersInjector<IntermittentFastingActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<IntermittentFastingPresenter> presenterProvider) {
    return new IntermittentFastingActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntermittentFastingActivity instance) {
    // Inherited fields come first and the presenter last; each get() is called once per injection.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as is; presenter must
   * be visible to this package.
   */
  public static void injectPresenter(IntermittentFastingActivity instance,
      IntermittentFastingPresenter presenter) {
    instance.presenter = presenter;
  }
}
