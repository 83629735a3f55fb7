/*
 * Configures, by chained calls, an Epoxy header row for the medication entries list, holding one
 * int text attribute. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MedicationEntriesHeaderViewModelBuilder {
  MedicationEntriesHeaderViewModelBuilder onBind(OnModelBoundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> listener);

  MedicationEntriesHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> listener);

  /**
   * text accepts only an int; there is no CharSequence or format-argument form for it.
   */
  MedicationEntriesHeaderViewModelBuilder text(int text);

  MedicationEntriesHeaderViewModelBuilder id(long id);

  MedicationEntriesHeaderViewModelBuilder id(Number... ids);

  MedicationEntriesHeaderViewModelBuilder id(long key1, long key2);

  MedicationEntriesHeaderViewModelBuilder id(CharSequence key);

  MedicationEntriesHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  MedicationEntriesHeaderViewModelBuilder id(CharSequence key1, long key2);

  /**
   * spanSizeOverride accepts null, in which case the row takes the grid's default span.
   */
  MedicationEntriesHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
