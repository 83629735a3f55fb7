/*
 * Builds TrackDayPresenter instances for Dagger. It collects a TrackModel, a UrlCreator,
 * SharedPreferences and a TimeHelper and passes them to TrackModule.providesTrackDayPresenter. The
 * constructor stores the four providers in a different order from the module method's parameters.
 * get() reorders nothing, since the field order already matches the call. The static method does
 * the construction and the null check.
 */
package io.mbody360.tracker.track;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.TrackDayPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesTrackDayPresenterFactory
    implements Factory<TrackDayPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Parameter order here matches the module method: model, urlCreator, preferences, timeHelper.
   * Callers of create or of this constructor must keep that order, because two providers of
   * different types cannot be swapped silently, but a reordered call would not compile.
   */
  public TrackModule_ProvidesTrackDayPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.spProvider = spProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Resolves all four providers on every call, in argument order, and calls the module method
   * again. No presenter is cached in this class.
   */
  @Override
  public TrackDayPresenter get() {
    return providesTrackDayPresenter(
        module, modelProvider.get(), urlCreatorProvider.get(), spProvider.get(), timeHelperProvider.get());
  }

  public static TrackModule_ProvidesTrackDayPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<SharedPreferences> spProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new TrackModule_ProvidesTrackDayPresenterFactory(
        module, modelProvider, urlCreatorProvider, spProvider, timeHelperProvider);
  }

  /**
   * Returns the module's presenter unchanged. A null result instead becomes a NullPointerException
   * with the fixed message.
   */
  public static TrackDayPresenter providesTrackDayPresenter(
      TrackModule module,
      TrackModel model,
      UrlCreator urlCreator,
      SharedPreferences preferences,
      TimeHelper timeHelper) {
    return Preconditions.checkNotNull(
        module.providesTrackDayPresenter(model, urlCreator, preferences, timeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
