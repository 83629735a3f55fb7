/*
 * Assembles a MedicationHelper for Dagger from three inputs: the MBodyApplication, the
 * EMBUnitSystem and an InputHelper. Each get resolves them from their providers and hands them to
 * MBodyModule.providesMedicationHelper through the static helper. Two module methods in this
 * package return InputHelper, so which one fills inputHelperProvider depends on the graph's
 * binding.
 */
package io.mbody360.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.main.others.MedicationHelper;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Provider;

public final class MBodyModule_ProvidesMedicationHelperFactory implements Factory<MedicationHelper> {
  private final MBodyModule module;

  private final Provider<MBodyApplication> contextProvider;

  /**
   * This is the type that the glucose unit system factory in this package produces.
   */
  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<InputHelper> inputHelperProvider;

  public MBodyModule_ProvidesMedicationHelperFactory(MBodyModule module,
      Provider<MBodyApplication> contextProvider, Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.unitSystemProvider = unitSystemProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  @Override
  public MedicationHelper get() {
    // Java evaluates the arguments left to right, so the providers run in the order application,
    // unit system, input helper.
    return providesMedicationHelper(module, contextProvider.get(), unitSystemProvider.get(), inputHelperProvider.get());
  }

  public static MBodyModule_ProvidesMedicationHelperFactory create(MBodyModule module,
      Provider<MBodyApplication> contextProvider, Provider<EMBUnitSystem> unitSystemProvider,
      Provider<InputHelper> inputHelperProvider) {
    return new MBodyModule_ProvidesMedicationHelperFactory(module, contextProvider, unitSystemProvider, inputHelperProvider);
  }

  public static MedicationHelper providesMedicationHelper(MBodyModule module,
      MBodyApplication context, EMBUnitSystem unitSystem, InputHelper inputHelper) {
    // A null helper from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.providesMedicationHelper(context, unitSystem, inputHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
