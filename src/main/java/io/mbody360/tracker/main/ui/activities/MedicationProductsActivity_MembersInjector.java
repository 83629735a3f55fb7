/*
 * Fills the injectable fields of a MedicationProductsActivity from six providers. injectMembers
 * sets the three base-activity fields through BaseActivity_MembersInjector and then sets the
 * activity's medication selection presenter, its Picasso instance and its UrlCreator, in that
 * order. Unlike the main, chat and plan injectors, it injects no ViewModifier. Each static method
 * writes one package-visible field and can be called on its own.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.MedicationSelectionPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class MedicationProductsActivity_MembersInjector implements MembersInjector<MedicationProductsActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  /**
   * The presenter type comes from the track package, which means the product screen reuses the
   * medication selection presenter instead of having a presenter of its own.
   */
  private final Provider<MedicationSelectionPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public MedicationProductsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MedicationSelectionPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  public static MembersInjector<MedicationProductsActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<MedicationSelectionPresenter> presenterProvider, Provider<Picasso> picassoProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new MedicationProductsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, picassoProvider, urlCreatorProvider);
  }

  @Override
  public void injectMembers(MedicationProductsActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  public static void injectPresenter(MedicationProductsActivity instance,
      MedicationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(MedicationProductsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The UrlCreator and Picasso fields are set side by side, so the activity holds both of them by
   * the time this call returns.
   */
  public static void injectUrlCreator(MedicationProductsActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
