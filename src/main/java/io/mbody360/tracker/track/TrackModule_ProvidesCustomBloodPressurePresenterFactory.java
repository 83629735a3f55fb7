/*
 * Dagger factory for CustomBloodPressurePresenter. Each get() resolves a TrackModel and then
 * SharedPreferences from their providers and hands both to the held TrackModule, whose method adds
 * the day number; nothing is cached. The constructor and create are equivalent, and the static
 * method builds the presenter without a factory object.
 */
package io.mbody360.tracker.track;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.track.presenters.CustomBloodPressurePresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesCustomBloodPressurePresenterFactory implements Factory<CustomBloodPressurePresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  /**
   * Called sp here; it feeds the module method's prefs parameter.
   */
  private final Provider<SharedPreferences> spProvider;

  public TrackModule_ProvidesCustomBloodPressurePresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CustomBloodPressurePresenter get() {
    return providesCustomBloodPressurePresenter(module, modelProvider.get(), spProvider.get());
  }

  public static TrackModule_ProvidesCustomBloodPressurePresenterFactory create(TrackModule module,
      Provider<TrackModel> modelProvider, Provider<SharedPreferences> spProvider) {
    return new TrackModule_ProvidesCustomBloodPressurePresenterFactory(module, modelProvider, spProvider);
  }

  public static CustomBloodPressurePresenter providesCustomBloodPressurePresenter(TrackModule instance,
      TrackModel model, SharedPreferences sp) {
    // A null return from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providesCustomBloodPressurePresenter(model, sp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
