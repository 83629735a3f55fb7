/*
 * Creates MealPresenter objects from two dependencies, a TrackModel and a TimeHelper. Each comes
 * from its own provider and is passed in that order to TrackModule.providesMealPresenter. A null
 * result raises a NullPointerException.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.track.presenters.MealPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesMealPresenterFactory implements Factory<MealPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public TrackModule_ProvidesMealPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public MealPresenter get() {
    // The model is looked up before the time helper because arguments are evaluated left to right.
    // Both lookups repeat on every call.
    return providesMealPresenter(module, modelProvider.get(), timeHelperProvider.get());
  }

  public static TrackModule_ProvidesMealPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // Only wraps the providers. No dependency is resolved until get() runs.
    return new TrackModule_ProvidesMealPresenterFactory(module, modelProvider, timeHelperProvider);
  }

  public static MealPresenter providesMealPresenter(
      TrackModule module, TrackModel model, TimeHelper timeHelper) {
    // The argument order model, then timeHelper, must match the module method's signature.
    return Preconditions.checkNotNull(
        module.providesMealPresenter(model, timeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
