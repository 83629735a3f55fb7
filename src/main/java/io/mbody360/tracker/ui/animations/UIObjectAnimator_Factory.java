/*
 * Builds UIObjectAnimator instances for Dagger. get reads a Context from the provider and passes
 * it to newInstance, which calls the constructor directly, so every get returns a new animator.
 */
package io.mbody360.tracker.ui.animations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIObjectAnimator_Factory implements Factory<UIObjectAnimator> {
  private final Provider<Context> contextProvider;

  public UIObjectAnimator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UIObjectAnimator get() {
    return newInstance(contextProvider.get());
  }

  public static UIObjectAnimator_Factory create(Provider<Context> contextProvider) {
    return new UIObjectAnimator_Factory(contextProvider);
  }

  public static UIObjectAnimator newInstance(Context context) {
    return new UIObjectAnimator(context);
  }
}
