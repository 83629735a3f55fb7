/*
 * Supplies a PlanSelector built from the UserModel and RxSharedPreferences. get resolves both
 * providers, user model first, and passes them to MBodyModule.providesPlanSelector. No selector is
 * stored here, so each get asks the module again.
 */
package io.mbody360.tracker;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.ui.other.PlanSelector;

import javax.inject.Provider;

public final class MBodyModule_ProvidesPlanSelectorFactory implements Factory<PlanSelector> {
  private final MBodyModule module;

  private final Provider<UserModel> userModelProvider;

  /**
   * This is the same RxSharedPreferences type that the glucose unit system factory here takes.
   */
  private final Provider<RxSharedPreferences> prefsProvider;

  public MBodyModule_ProvidesPlanSelectorFactory(MBodyModule module,
      Provider<UserModel> userModelProvider, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlanSelector get() {
    return providesPlanSelector(module, userModelProvider.get(), prefsProvider.get());
  }

  public static MBodyModule_ProvidesPlanSelectorFactory create(MBodyModule module,
      Provider<UserModel> userModelProvider, Provider<RxSharedPreferences> prefsProvider) {
    return new MBodyModule_ProvidesPlanSelectorFactory(module, userModelProvider, prefsProvider);
  }

  /**
   * Used when the caller already holds both values; it adds only the null check, which throws a
   * NullPointerException with the fixed message.
   */
  public static PlanSelector providesPlanSelector(MBodyModule module, UserModel userModel,
      RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(module.providesPlanSelector(userModel, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
