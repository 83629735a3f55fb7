/*
 * Supplies EndTrackDayPresenter instances by resolving a TrackModel, a UrlCreator and
 * RxSharedPreferences from their providers and passing them to
 * TrackModule.providesEndTrackDayPresenter. get() resolves the three dependencies again on every
 * call. The static method rejects a null result, so a caller either gets a presenter or a
 * NullPointerException.
 */
package io.mbody360.tracker.track;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.presenters.EndTrackDayPresenter;

import javax.inject.Provider;

public final class TrackModule_ProvidesEndTrackDayPresenterFactory implements Factory<EndTrackDayPresenter> {
  /**
   * The same module object is used for every presenter this factory builds, so any state the
   * module holds is shared across calls.
   */
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public TrackModule_ProvidesEndTrackDayPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EndTrackDayPresenter get() {
    // Java evaluates arguments left to right, so the model is resolved first, then the URL
    // creator, then the preferences. No presenter is cached here.
    return providesEndTrackDayPresenter(
        module, modelProvider.get(), urlCreatorProvider.get(), prefsProvider.get());
  }

  public static TrackModule_ProvidesEndTrackDayPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<UrlCreator> urlCreatorProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new TrackModule_ProvidesEndTrackDayPresenterFactory(
        module, modelProvider, urlCreatorProvider, prefsProvider);
  }

  /**
   * Static so a presenter can be built from dependencies already in hand. checkNotNull throws
   * NullPointerException with the message below if the module method returns null.
   */
  public static EndTrackDayPresenter providesEndTrackDayPresenter(
      TrackModule module,
      TrackModel model,
      UrlCreator urlCreator,
      RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(
        module.providesEndTrackDayPresenter(model, urlCreator, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
