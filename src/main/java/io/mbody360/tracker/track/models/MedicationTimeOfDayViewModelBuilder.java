/*
 * Configures, by chained calls, an Epoxy row showing a time-of-day caption, given as text or as a
 * string or plural resource. Each setter returns the builder, and layout can swap the inflated
 * resource.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MedicationTimeOfDayViewModelBuilder {
  MedicationTimeOfDayViewModelBuilder onBind(OnModelBoundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> listener);

  MedicationTimeOfDayViewModelBuilder onUnbind(OnModelUnboundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> listener);

  MedicationTimeOfDayViewModelBuilder timeOfDay(CharSequence timeOfDay);

  MedicationTimeOfDayViewModelBuilder timeOfDay(@StringRes int stringRes);

  MedicationTimeOfDayViewModelBuilder timeOfDay(@StringRes int stringRes, Object... formatArgs);

  /**
   * quantity chooses the plural form of pluralRes, and formatArgs fill its placeholders. The call
   * replaces any caption set earlier by another form.
   */
  MedicationTimeOfDayViewModelBuilder timeOfDayQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Epoxy needs one of the id forms before the model is added, and it matches rows across rebuilds
   * by that id.
   */
  MedicationTimeOfDayViewModelBuilder id(long id);

  MedicationTimeOfDayViewModelBuilder id(Number... ids);

  MedicationTimeOfDayViewModelBuilder id(long id1, long id2);

  MedicationTimeOfDayViewModelBuilder id(CharSequence key);

  MedicationTimeOfDayViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  MedicationTimeOfDayViewModelBuilder id(CharSequence key, long id);

  MedicationTimeOfDayViewModelBuilder layout(@LayoutRes int layoutRes);

  MedicationTimeOfDayViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
