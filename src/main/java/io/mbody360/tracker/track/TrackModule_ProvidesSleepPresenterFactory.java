/*
 * Builds the presenters-package SleepPresenter for Dagger from three values: a TrackModel, an
 * EMBUnitSystem and an InputHelper. All three are handed to TrackModule.providesSleepPresenter.
 * get() resolves the three providers at call time, and the static method builds the presenter and
 * rejects a null result.
 */
package io.mbody360.tracker.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.TrackModel;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.track.presenters.SleepPresenter;
import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Provider;

public final class TrackModule_ProvidesSleepPresenterFactory implements Factory<SleepPresenter> {
  private final TrackModule module;

  private final Provider<TrackModel> modelProvider;

  /**
   * Supplies the unit system value. It is read fresh on every get(), so a provider that returns
   * different values over time yields presenters built with different unit systems.
   */
  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  public TrackModule_ProvidesSleepPresenterFactory(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  /**
   * Providers are queried left to right: model, then unit system, then input helper. A failure in
   * an earlier provider means the later ones are never asked.
   */
  @Override
  public SleepPresenter get() {
    return providesSleepPresenter(
        module, modelProvider.get(), unitSystemProvider.get(), inputHelperProvider.get());
  }

  public static TrackModule_ProvidesSleepPresenterFactory create(
      TrackModule module,
      Provider<TrackModel> modelProvider,
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    return new TrackModule_ProvidesSleepPresenterFactory(
        module, modelProvider, unitSystemProvider, inputHelperProvider);
  }

  /**
   * The module method must not return null; if it does, checkNotNull throws a NullPointerException
   * with the message below.
   */
  public static SleepPresenter providesSleepPresenter(
      TrackModule module,
      TrackModel model,
      EMBUnitSystem unitSystem,
      InputHelper inputHelper) {
    return Preconditions.checkNotNull(
        module.providesSleepPresenter(model, unitSystem, inputHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
