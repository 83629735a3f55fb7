/*
 * Fills the injectable fields of an existing LoginActivity: a view modifier, a UI animator, the
 * login presenter and an events logger. The constructor, or create, stores one provider per field.
 * injectMembers then fetches a value from each provider and passes it to the matching static
 * inject method, which assigns the activity field directly. The static methods can also be called
 * alone to set a single field.
 */
package io.mbody360.tracker.login;

import dagger.MembersInjector;

import io.mbody360.tracker.ui.animations.UIAnimator;
import io.mbody360.tracker.ui.views.ViewModifier;
import io.mbody360.tracker.utils.FirebaseEventsLogger;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<UIAnimator> uiAnimatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider;

  public LoginActivity_MembersInjector(Provider<ViewModifier> viewModifierProvider,
      Provider<UIAnimator> uiAnimatorProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    this.viewModifierProvider = viewModifierProvider;
    this.uiAnimatorProvider = uiAnimatorProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseEventsLoggerProvider = firebaseEventsLoggerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModifier> viewModifierProvider,
      Provider<UIAnimator> uiAnimatorProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<FirebaseEventsLogger> firebaseEventsLoggerProvider) {
    return new LoginActivity_MembersInjector(viewModifierProvider, uiAnimatorProvider, presenterProvider, firebaseEventsLoggerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in a fixed order: view modifier, animator, presenter, then logger. Each
    // provider's get() runs once per injectMembers call, so injecting the same activity again
    // fetches values anew.
    injectViewModifier(instance, viewModifierProvider.get());
    injectUiAnimator(instance, uiAnimatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseEventsLogger(instance, firebaseEventsLoggerProvider.get());
  }

  @Named(value = "main_activity_view_modifier")
  public static void injectViewModifier(LoginActivity instance, ViewModifier viewModifier) {
    // Assigning the field directly requires LoginActivity's fields to be visible from this class
    // in the same package; making them private would break these setters.
    instance.viewModifier = viewModifier;
  }

  public static void injectUiAnimator(LoginActivity instance, UIAnimator uiAnimator) {
    instance.uiAnimator = uiAnimator;
  }

  /**
   * No null check is done here, so whatever the presenter provider returns is stored unchanged.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseEventsLogger(LoginActivity instance,
      FirebaseEventsLogger firebaseEventsLogger) {
    instance.firebaseEventsLogger = firebaseEventsLogger;
  }
}
