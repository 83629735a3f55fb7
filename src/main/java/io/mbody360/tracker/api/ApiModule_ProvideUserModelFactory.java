/*
 * Supplies the UserModel by collecting six dependencies from their providers and passing them to
 * ApiModule.provideUserModel. The six are the application, the database, the backend API, the
 * YouTube API, the Vimeo API and RxSharedPreferences. That module method also obtains the
 * WorkManager and creates a PlanRemindersHelper. This factory does not cache, so a second get()
 * would build a second UserModel with its own helper. The @Singleton on the module method is what
 * limits the component to one instance.
 */
package io.mbody360.tracker.api;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.db.MBodyDatabase;

import javax.inject.Provider;

public final class ApiModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final ApiModule module;

  private final Provider<MBodyApplication> applicationProvider;

  private final Provider<MBodyDatabase> dbProvider;

  private final Provider<MBodyRestApi> apiProvider;

  private final Provider<MBodyYoutubeApi> yApiProvider;

  private final Provider<MBodyVimeoApi> vApiProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public ApiModule_ProvideUserModelFactory(ApiModule module,
      Provider<MBodyApplication> applicationProvider, Provider<MBodyDatabase> dbProvider,
      Provider<MBodyRestApi> apiProvider, Provider<MBodyYoutubeApi> yApiProvider,
      Provider<MBodyVimeoApi> vApiProvider, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.yApiProvider = yApiProvider;
    this.vApiProvider = vApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserModel get() {
    // All providers are resolved left to right before the module runs. A failure while building
    // any of the services, such as Retrofit rejecting an invalid base URL, therefore surfaces here
    // before any UserModel is constructed.
    return provideUserModel(module, applicationProvider.get(), dbProvider.get(), apiProvider.get(), yApiProvider.get(), vApiProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideUserModelFactory create(ApiModule module,
      Provider<MBodyApplication> applicationProvider, Provider<MBodyDatabase> dbProvider,
      Provider<MBodyRestApi> apiProvider, Provider<MBodyYoutubeApi> yApiProvider,
      Provider<MBodyVimeoApi> vApiProvider, Provider<RxSharedPreferences> preferencesProvider) {
    return new ApiModule_ProvideUserModelFactory(module, applicationProvider, dbProvider, apiProvider, yApiProvider, vApiProvider, preferencesProvider);
  }

  public static UserModel provideUserModel(ApiModule instance, MBodyApplication application,
      MBodyDatabase db, MBodyRestApi api, MBodyYoutubeApi yApi, MBodyVimeoApi vApi,
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideUserModel(application, db, api, yApi, vApi, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
