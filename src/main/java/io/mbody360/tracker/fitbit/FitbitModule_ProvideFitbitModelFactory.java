/*
 * Hands FitbitModel instances to Dagger by calling FitbitModule.provideFitbitModel. Each get
 * resolves its three providers, the API, preferences and database, in that order, then hands all
 * of them to the module method and null-checks the result. Since it only holds providers,
 * constructing the factory resolves nothing.
 */
package io.mbody360.tracker.fitbit;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.db.MBodyDatabase;

import it.obleria.fitbit.FitbitApi;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FitbitModule_ProvideFitbitModelFactory implements Factory<FitbitModel> {
  private final FitbitModule module;

  // Each of these providers is queried once per get, so every call can pull fresh dependencies.
  private final Provider<FitbitApi> fitbitApiProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<MBodyDatabase> dbProvider;

  public FitbitModule_ProvideFitbitModelFactory(FitbitModule module,
      Provider<FitbitApi> fitbitApiProvider, Provider<RxSharedPreferences> prefsProvider,
      Provider<MBodyDatabase> dbProvider) {
    this.module = module;
    this.fitbitApiProvider = fitbitApiProvider;
    this.prefsProvider = prefsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FitbitModel get() {
    // Arguments are resolved left to right: API, then preferences, then database.
    return provideFitbitModel(module, fitbitApiProvider.get(), prefsProvider.get(), dbProvider.get());
  }

  public static FitbitModule_ProvideFitbitModelFactory create(FitbitModule module,
      Provider<FitbitApi> fitbitApiProvider, Provider<RxSharedPreferences> prefsProvider,
      Provider<MBodyDatabase> dbProvider) {
    return new FitbitModule_ProvideFitbitModelFactory(module, fitbitApiProvider, prefsProvider, dbProvider);
  }

  public static FitbitModel provideFitbitModel(FitbitModule instance, FitbitApi fitbitApi,
      RxSharedPreferences prefs, MBodyDatabase db) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFitbitModel(fitbitApi, prefs, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
