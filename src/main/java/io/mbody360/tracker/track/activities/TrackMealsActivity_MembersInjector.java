/*
 * Injects nine dependencies into a TrackMealsActivity for Dagger. The injector holds one provider
 * per dependency, and injectMembers resolves them in three stages. First come the base handler,
 * plan selector and events logger, through BaseActivity_MembersInjector. Next come the view
 * modifier, unit system and input helper, through TrackBaseActivity_MembersInjector. Last come the
 * MealsPresenter, the Picasso image loader and the URL creator, through this class's own setters.
 * Only those last three fields are written by code in this class.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.MealsPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.InputHelper;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class TrackMealsActivity_MembersInjector implements MembersInjector<TrackMealsActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  private final Provider<MealsPresenter> presenterProvider;

  /**
   * Picasso arrives through a provider like the other dependencies, so the binding behind it
   * decides which Picasso instance the activity gets.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public TrackMealsActivity_MembersInjector(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MealsPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  /**
   * Argument order must mirror the constructor, with the presenter, Picasso and URL creator
   * providers last.
   */
  public static MembersInjector<TrackMealsActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider,
      Provider<MealsPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new TrackMealsActivity_MembersInjector(
        mainThreadHandlerProvider,
        planSelectorProvider,
        firebaseEventsLoggerProvider,
        viewModifierProvider,
        unitSystemProvider,
        inputHelperProvider,
        presenterProvider,
        picassoProvider,
        urlCreatorProvider);
  }

  @Override
  public void injectMembers(TrackMealsActivity instance) {
    // Supertype fields come first, and each get() is called right before its assignment. If one
    // provider throws, the fields after it, such as the presenter, remain unset.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    // The shared track fields are delegated to TrackBaseActivity_MembersInjector, which must
    // accept this activity type for the call to compile.
    TrackBaseActivity_MembersInjector.injectViewModifier(instance, viewModifierProvider.get());
    TrackBaseActivity_MembersInjector.injectUnitSystem(instance, unitSystemProvider.get());
    TrackBaseActivity_MembersInjector.injectInputHelper(instance, inputHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  public static void injectPresenter(TrackMealsActivity instance, MealsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the loader on the activity with no checks, so a null Picasso is written as null.
   */
  public static void injectPicasso(TrackMealsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUrlCreator(TrackMealsActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
