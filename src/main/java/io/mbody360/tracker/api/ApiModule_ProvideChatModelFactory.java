/*
 * Builds a ChatModel on each get() by resolving the REST API and UserModel providers and passing
 * both to ApiModule.provideChatModel. The factory keeps nothing between calls, so each get()
 * yields a new ChatModel. A null from the module raises an error carrying the message below.
 */
package io.mbody360.tracker.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideChatModelFactory implements Factory<ChatModel> {
  private final ApiModule module;

  private final Provider<MBodyRestApi> apiProvider;

  private final Provider<UserModel> modelProvider;

  public ApiModule_ProvideChatModelFactory(ApiModule module, Provider<MBodyRestApi> apiProvider,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatModel get() {
    // Arguments are evaluated left to right, so the API provider is resolved before the UserModel
    // provider.
    return provideChatModel(module, apiProvider.get(), modelProvider.get());
  }

  public static ApiModule_ProvideChatModelFactory create(ApiModule module,
      Provider<MBodyRestApi> apiProvider, Provider<UserModel> modelProvider) {
    return new ApiModule_ProvideChatModelFactory(module, apiProvider, modelProvider);
  }

  public static ChatModel provideChatModel(ApiModule instance, MBodyRestApi api,
      UserModel userModel) {
    return Preconditions.checkNotNull(instance.provideChatModel(api, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
