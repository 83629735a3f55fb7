/*
 * Fills the dependency fields of a DocumentsActivity for Dagger: five providers are kept, and
 * injectMembers asks each one for a value and assigns it to the activity. The first three values
 * reach inherited fields through BaseActivity_MembersInjector, and the presenter and URL creator
 * reach the activity's own fields through the static setters below. No provider is queried until
 * injectMembers runs.
 */
package io.mbody360.tracker.more.ui.activities;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.more.ui.presenter.DocumentsPresenter;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * gives a new or a shared object depends on how each provider is bound.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<DocumentsPresenter> presenterProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public DocumentsActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<DocumentsPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  public static MembersInjector<DocumentsActivity> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<DocumentsPresenter> presenterProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new DocumentsActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, urlCreatorProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    // Inherited fields are filled before the activity's own, with one get() per provider per
    // injection, in this order.
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUrlCreator(instance, urlCreatorProvider.get());
  }

  /**
   * Assigns the field directly, so presenter has to stay visible to this package; the value is
   * stored as given with no null check, and a null instance throws NullPointerException.
   */
  public static void injectPresenter(DocumentsActivity instance, DocumentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlCreator(DocumentsActivity instance, UrlCreator urlCreator) {
    instance.urlCreator = urlCreator;
  }
}
