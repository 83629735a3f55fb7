/*
 * Supplies ChatPresenter instances to Dagger by pairing a ChatActivity.ChatModule with providers
 * for a ChatModel and a UrlCreator. Calling get resolves both dependencies and hands them to the
 * module's providesChatPresenter through the static helper, which rejects a null result. The
 * static create method and the constructor both only store the three references.
 */
package io.mbody360.tracker.main.ui.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.ChatModel;
import io.mbody360.tracker.main.ui.presenters.ChatPresenter;
import io.mbody360.tracker.network.UrlCreator;

import javax.inject.Provider;

public final class ChatActivity_ChatModule_ProvidesChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatActivity.ChatModule module;

  private final Provider<ChatModel> modelProvider;

  private final Provider<UrlCreator> urlCreatorProvider;

  public ChatActivity_ChatModule_ProvidesChatPresenterFactory(ChatActivity.ChatModule module,
      Provider<ChatModel> modelProvider, Provider<UrlCreator> urlCreatorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.urlCreatorProvider = urlCreatorProvider;
  }

  @Override
  public ChatPresenter get() {
    // Both providers are asked again on every call, so whether the model and URL creator are
    // shared or fresh depends on how those providers are scoped.
    return providesChatPresenter(module, modelProvider.get(), urlCreatorProvider.get());
  }

  public static ChatActivity_ChatModule_ProvidesChatPresenterFactory create(
      ChatActivity.ChatModule module, Provider<ChatModel> modelProvider,
      Provider<UrlCreator> urlCreatorProvider) {
    return new ChatActivity_ChatModule_ProvidesChatPresenterFactory(module, modelProvider, urlCreatorProvider);
  }

  /**
   * The module call is wrapped so that a null presenter fails here with a NullPointerException
   * carrying the message below, rather than reaching ChatActivity.
   */
  public static ChatPresenter providesChatPresenter(ChatActivity.ChatModule module,
      ChatModel model, UrlCreator urlCreator) {
    return Preconditions.checkNotNull(module.providesChatPresenter(model, urlCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
