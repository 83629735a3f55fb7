/*
 * Configures, by chained calls, an Epoxy row for a medication. It holds two InputItem parameters,
 * optional THC and CBD amounts, units and an input helper, a read-only flag and a no-argument
 * onClick. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MedicationDetailsViewModelBuilder {
  MedicationDetailsViewModelBuilder onBind(OnModelBoundListener<MedicationDetailsViewModel_, MedicationDetailsView> listener);

  MedicationDetailsViewModelBuilder onUnbind(OnModelUnboundListener<MedicationDetailsViewModel_, MedicationDetailsView> listener);

  MedicationDetailsViewModelBuilder units(EMBUnitSystem units);

  MedicationDetailsViewModelBuilder inputHelper(InputHelper inputHelper);

  /**
   * parameterFirst and parameterSecond are separate attributes, so either can be replaced without
   * touching the other.
   */
  MedicationDetailsViewModelBuilder parameterFirst(InputItem parameterFirst);

  MedicationDetailsViewModelBuilder parameterSecond(InputItem parameterSecond);

  /**
   * thcValue and cbdValue take a boxed Float, so null can be passed when there is no amount,
   * unlike the primitive boolean isReadOnly.
   */
  MedicationDetailsViewModelBuilder thcValue(Float thcValue);

  MedicationDetailsViewModelBuilder cbdValue(Float cbdValue);

  MedicationDetailsViewModelBuilder isReadOnly(boolean isReadOnly);

  MedicationDetailsViewModelBuilder onClick(Function0<Unit> onClick);

  MedicationDetailsViewModelBuilder id(long id);

  MedicationDetailsViewModelBuilder id(Number... ids);

  MedicationDetailsViewModelBuilder id(long key1, long key2);

  MedicationDetailsViewModelBuilder id(CharSequence key);

  MedicationDetailsViewModelBuilder id(CharSequence key1, CharSequence... keys);

  MedicationDetailsViewModelBuilder id(CharSequence key1, long key2);

  /**
   * layout replaces the default layout resource.
   */
  MedicationDetailsViewModelBuilder layout(int layoutRes);

  MedicationDetailsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
