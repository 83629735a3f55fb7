/*
 * Fills the four injectable fields of a CustomDialog from four providers: two EMBUnitSystem values
 * and two InputHelper values, where one of each pair carries the "BloodSugar" name qualifier.
 * injectMembers asks each provider for a value with get() and passes it to a static setter that
 * writes the field directly, so those fields must be reachable from this package.
 */
package io.mbody360.tracker.ui.dialogs;

import dagger.MembersInjector;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;

import javax.inject.Named;
import javax.inject.Provider;

public final class CustomDialog_MembersInjector implements MembersInjector<CustomDialog> {
  private final Provider<EMBUnitSystem> unitSystemProvider;

  private final Provider<EMBUnitSystem> bloodSugarUnitSystemProvider;

  private final Provider<InputHelper> bloodSugarInputHelperProvider;

  private final Provider<InputHelper> inputHelperProvider;

  public CustomDialog_MembersInjector(Provider<EMBUnitSystem> unitSystemProvider,
      Provider<EMBUnitSystem> bloodSugarUnitSystemProvider,
      Provider<InputHelper> bloodSugarInputHelperProvider,
      Provider<InputHelper> inputHelperProvider) {
    this.unitSystemProvider = unitSystemProvider;
    this.bloodSugarUnitSystemProvider = bloodSugarUnitSystemProvider;
    this.bloodSugarInputHelperProvider = bloodSugarInputHelperProvider;
    this.inputHelperProvider = inputHelperProvider;
  }

  /**
   * Same as the constructor. The two EMBUnitSystem providers and the two InputHelper providers
   * share a type and are told apart only by argument position, so swapping them would still
   * compile but would wire the wrong values.
   */
  public static MembersInjector<CustomDialog> create(
      Provider<EMBUnitSystem> unitSystemProvider,
      Provider<EMBUnitSystem> bloodSugarUnitSystemProvider,
      Provider<InputHelper> bloodSugarInputHelperProvider,
      Provider<InputHelper> inputHelperProvider) {
    return new CustomDialog_MembersInjector(unitSystemProvider, bloodSugarUnitSystemProvider, bloodSugarInputHelperProvider, inputHelperProvider);
  }

  @Override
  public void injectMembers(CustomDialog instance) {
    // Each provider is asked once per injection, in this fixed order. Whether get() returns a
    // shared or a new instance depends on the provider's binding.
    injectUnitSystem(instance, unitSystemProvider.get());
    injectBloodSugarUnitSystem(instance, bloodSugarUnitSystemProvider.get());
    injectBloodSugarInputHelper(instance, bloodSugarInputHelperProvider.get());
    injectInputHelper(instance, inputHelperProvider.get());
  }

  public static void injectUnitSystem(CustomDialog instance, EMBUnitSystem unitSystem) {
    instance.unitSystem = unitSystem;
  }

  /**
   * The qualifier mirrors the one on the dialog's field, so the blood sugar unit system is kept
   * apart from the plain one.
   */
  @Named(value = "BloodSugar")
  public static void injectBloodSugarUnitSystem(CustomDialog instance,
      EMBUnitSystem bloodSugarUnitSystem) {
    instance.bloodSugarUnitSystem = bloodSugarUnitSystem;
  }

  @Named(value = "BloodSugar")
  public static void injectBloodSugarInputHelper(CustomDialog instance,
      InputHelper bloodSugarInputHelper) {
    instance.bloodSugarInputHelper = bloodSugarInputHelper;
  }

  public static void injectInputHelper(CustomDialog instance, InputHelper inputHelper) {
    instance.inputHelper = inputHelper;
  }
}
