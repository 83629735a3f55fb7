/*
 * Fills the dependency fields of a TrackNotesActivity from six stored providers when injectMembers
 * runs. The three base activity fields are written through BaseActivity_MembersInjector. The
 * presenter, URL creator and view modifier are written through this class's own static setters. No
 * unit system or input helper is injected here.
 */
package io.mbody360.tracker.track.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.NotesPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class TrackNotesActivity_MembersInjector implements MembersInjector<TrackNotesActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<NotesPresenter> presenterProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Supplies the view modifier qualified by the name on injectViewModifier. The activity receives
   * it through its own setter rather than through TrackBaseActivity_MembersInjector.
   */
  private final Provider<ViewModifier> viewModifierProvider;

  public TrackNotesActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<NotesPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<ViewModifier> viewModifierProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.viewModifierProvider = viewModifierProvider;
  }

  /**
   * Static factory that passes the six providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<TrackNotesActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<NotesPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<ViewModifier> viewModifierProvider) {
    return new TrackNotesActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, urlCreatorProvider, viewModifierProvider);
  }

  @Override
  public void injectMembers(TrackNotesActivity instance) {
    // Base fields are set before the activity's own ones, and each get() runs again on every call.
    // If one throws, the fields assigned before it remain set.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
  }

  public static void injectPresenter(TrackNotesActivity instance, NotesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlCreator(TrackNotesActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }

  /**
   * The qualifier annotation records which view modifier binding feeds this field. The method
   * itself only assigns the value it is given, with no null check.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(TrackNotesActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }
}
