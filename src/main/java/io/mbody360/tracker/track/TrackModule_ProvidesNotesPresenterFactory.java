/*
 * Creates NotesPresenter objects from a TrackModel and a TimeHelper, each resolved from its own
 * provider and passed in that order to TrackModule.providesNotesPresenter. A null result is
 * refused with a NullPointerException.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.main.others.TimeHelper;
import io.mbody360.tracker.track.presenters.NotesPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesNotesPresenterFactory implements Factory<NotesPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  /**
   * Held as a provider so the TimeHelper is obtained at presenter creation time, not when this
   * factory is built.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  public TrackModule_ProvidesNotesPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public NotesPresenter get() {
    // The model is resolved before the time helper because of left-to-right argument evaluation.
    // Both are fetched afresh on each call.
    return providesNotesPresenter(module, modelProvider.get(), timeHelperProvider.get());
  }

  public static TrackModule_ProvidesNotesPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new TrackModule_ProvidesNotesPresenterFactory(module, modelProvider, timeHelperProvider);
  }

  public static NotesPresenter providesNotesPresenter(
      TrackModule module, TrackModel model, TimeHelper timeHelper) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        module.providesNotesPresenter(model, timeHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
