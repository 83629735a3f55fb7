/*
 * Supplies a PlanSelectionPresenter on demand by resolving the user model, RxSharedPreferences,
 * URL creator and new-track checker from their providers and handing them to
 * PlanSelectionModule.providesPresenter. The module instance is kept for the factory's lifetime,
 * while the four dependencies are fetched again at each request. A null result from the module is
 * turned into an exception instead of being passed on.
 */
package io.mbody360.tracker.planselection;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.checkers.NewTrackChecker;
import io.mbody360.tracker.network.UrlCreator;

import javax.inject.Provider;

public final class PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory implements Factory<PlanSelectionPresenter> {
  private final PlanSelectionActivity.PlanSelectionModule module;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<NewTrackChecker> newTrackCheckerProvider;

  public PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory(
      PlanSelectionActivity.PlanSelectionModule module, Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider, Provider<UrlCreator> urlCreatorProvider,
      Provider<NewTrackChecker> newTrackCheckerProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.newTrackCheckerProvider = newTrackCheckerProvider;
  }

  @Override
  public PlanSelectionPresenter get() {
    // Each get() pulls fresh values from all four providers and calls the module method again;
    // nothing is cached in this class.
    return providesPresenter(module, userModelProvider.get(), prefsProvider.get(), urlCreatorProvider.get(), newTrackCheckerProvider.get());
  }

  public static PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory create(
      PlanSelectionActivity.PlanSelectionModule module, Provider<UserModel> userModelProvider,
      Provider<RxSharedPreferences> prefsProvider, Provider<UrlCreator> urlCreatorProvider,
      Provider<NewTrackChecker> newTrackCheckerProvider) {
    return new PlanSelectionActivity_PlanSelectionModule_ProvidesPresenterFactory(module, userModelProvider, prefsProvider, urlCreatorProvider, newTrackCheckerProvider);
  }

  /**
   * Static so that get() and direct callers go through the same null check.
   */
  public static PlanSelectionPresenter providesPresenter(
      PlanSelectionActivity.PlanSelectionModule instance, UserModel userModel,
      RxSharedPreferences prefs, UrlCreator urlCreator, NewTrackChecker newTrackChecker) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesPresenter(userModel, prefs, urlCreator, newTrackChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
