/*
 * Fills the injectable fields of a ChatActivity from seven providers held since construction.
 * injectMembers first sets the three fields declared on the base activity through
 * BaseActivity_MembersInjector, and then sets the activity's own view modifier, Picasso instance,
 * chat presenter and user model. The static inject methods write the fields directly, so they can
 * also be called one at a time, for example by a component or a test that builds the values
 * itself.
 */
package io.mbody360.tracker.main.ui.activities;

import android.os.Handler;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.main.ui.presenters.ChatPresenter;
import io.mbody360.tracker.ui.activities.BaseActivity_MembersInjector;
import io.mbody360.tracker.ui.other.PlanSelector;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * The first three providers feed fields that are declared on the base activity, and the other
   * four feed fields that are declared on ChatActivity.
   */
  private final Provider<Handler> mainThreadHandlerProvider;

  private final Provider<PlanSelector> planSelectorProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<UserModel> userModelProvider;

  public ChatActivity_MembersInjector(Provider<Handler> mainThreadHandlerProvider,
      Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider, Provider<Picasso> picassoProvider,
      Provider<ChatPresenter> presenterProvider, Provider<UserModel> userModelProvider) {
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
    this.planSelectorProvider = planSelectorProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
    this.viewModifierProvider = viewModifierProvider;
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<Handler> mainThreadHandlerProvider, Provider<PlanSelector> planSelectorProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider,
      Provider<ViewModifier> viewModifierProvider, Provider<Picasso> picassoProvider,
      Provider<ChatPresenter> presenterProvider, Provider<UserModel> userModelProvider) {
    return new ChatActivity_MembersInjector(mainThreadHandlerProvider, planSelectorProvider, firebaseEventsLoggerProvider, viewModifierProvider, picassoProvider, presenterProvider, userModelProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    BaseActivity_MembersInjector.injectMainThreadHandler(instance, mainThreadHandlerProvider.get());
    BaseActivity_MembersInjector.injectPlanSelector(instance, planSelectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
    injectViewModifier(instance, viewModifierProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * The qualifier matches the one on the main, plan and chat injectors, so all three activities
   * receive the ViewModifier that is bound under the same name.
   */
  @Named("main_activity_view_modifier")
  public static void injectViewModifier(ChatActivity instance, ViewModifier viewModifier) {
    // Assigning the field directly requires ChatActivity.viewModifier to be visible from this
    // package, so making it private would break this line.
    instance.viewModifier = viewModifier;
  }

  public static void injectPicasso(ChatActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(ChatActivity instance, ChatPresenter presenter) {
    // The presenter stored here comes from whatever ChatPresenter provider the component supplies,
    // such as the module factory that builds it from a ChatModel and a UrlCreator.
    instance.presenter = presenter;
  }

  public static void injectUserModel(ChatActivity instance, UserModel userModel) {
    instance.userModel = userModel;
  }
}
