/*
 * Fills the injected fields of VideosActivity from five providers. injectMembers sets the three
 * BaseActivity fields through BaseActivity_MembersInjector, then the activity's presenter and
 * Picasso instance, taking one value from each provider per call. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. The static
 * injectPresenter and injectPicasso methods each write one field, so they can also be called on
 * their own.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.main.ui.presenters.VideosPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class VideosActivity_MembersInjector implements MembersInjector<VideosActivity> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<VideosPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public VideosActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<VideosPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<VideosActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<VideosPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new VideosActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, presenterProvider, picassoProvider);
  }

  /**
   * Every call pulls new values from all five providers and overwrites the existing fields, so
   * whether the activity shares a presenter or Picasso with others depends only on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(VideosActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(VideosActivity instance, VideosPresenter presenter) {
    // A plain assignment that needs presenter to be non-private in VideosActivity, which sits in
    // the same package. No null check is made on the value.
    instance.presenter = presenter;
  }

  public static void injectPicasso(VideosActivity instance, Picasso picasso) {
    // Same direct write as injectPresenter. The Picasso instance is stored as handed out by the
    // provider.
    instance.picasso = picasso;
  }
}
