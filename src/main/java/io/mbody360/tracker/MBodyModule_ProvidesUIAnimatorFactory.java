/*
 * Supplies a UIAnimator that the module builds from an MBodyApplication. get() resolves the
 * application through its provider and delegates to the static providesUIAnimator, which throws
 * instead of passing on a null result.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.animations.UIAnimator;

import javax.inject.Provider;

public final class MBodyModule_ProvidesUIAnimatorFactory implements Factory<UIAnimator> {
  private final MBodyModule module;

  private final Provider<MBodyApplication> applicationProvider;

  public MBodyModule_ProvidesUIAnimatorFactory(MBodyModule module,
      Provider<MBodyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UIAnimator get() {
    // The provider is read only when get() runs, not at construction, so the application does not
    // need to exist yet when this factory is created.
    return providesUIAnimator(module, applicationProvider.get());
  }

  public static MBodyModule_ProvidesUIAnimatorFactory create(MBodyModule module,
      Provider<MBodyApplication> applicationProvider) {
    return new MBodyModule_ProvidesUIAnimatorFactory(module, applicationProvider);
  }

  public static UIAnimator providesUIAnimator(MBodyModule instance,
      MBodyApplication application) {
    return Preconditions.checkNotNull(instance.providesUIAnimator(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
