/*
 * Sets the injectable fields of a RecipesFragment from three stored providers. The handler and
 * events logger go to BaseFragment_MembersInjector, and the CategoriesPresenter is written by this
 * class. Unlike the activity injectors, it has no plan selector or view modifier.
 */
package io.mbody360.tracker.recipes.ui.fragments;

import android.os.Handler;

import dagger.MembersInjector;

import io.mbody360.tracker.recipes.ui.presenters.CategoriesPresenter;
import io.mbody360.tracker.ui.fragments.BaseFragment_MembersInjector;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Provider;

public final class RecipesFragment_MembersInjector implements MembersInjector<RecipesFragment> {
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  /**
   * The fragment receives a CategoriesPresenter, while the activities above take RecipesPresenter
   * or CategoryPresenter.
   */
  private final Provider<CategoriesPresenter> presenterProvider;

  public RecipesFragment_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CategoriesPresenter> presenterProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecipesFragment> create(
      Provider<Handler> mainThreadHandlerProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<CategoriesPresenter> presenterProvider) {
    return new RecipesFragment_MembersInjector(mainThreadHandlerProvider,
        firebaseEventsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecipesFragment instance) {
    // The two base-fragment fields are set before the fragment's own presenter; each provider's
    // get is called once per injection.
    BaseFragment_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseFragment_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecipesFragment instance,
      CategoriesPresenter presenter) {
    // Writing the field directly requires presenter to be non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
