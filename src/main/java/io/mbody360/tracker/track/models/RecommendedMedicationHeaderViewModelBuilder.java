/*
 * Configures, by chained calls, an Epoxy header row for recommended medications, with one
 * isCannabis flag. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface RecommendedMedicationHeaderViewModelBuilder {
  RecommendedMedicationHeaderViewModelBuilder onBind(OnModelBoundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> listener);

  RecommendedMedicationHeaderViewModelBuilder onUnbind(OnModelUnboundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> listener);

  /**
   * isCannabis is the only content attribute, so the header varies only by this flag and its id.
   */
  RecommendedMedicationHeaderViewModelBuilder isCannabis(boolean isCannabis);

  /**
   * Epoxy needs an id before the model is added, and it matches rows between builds by that id.
   */
  RecommendedMedicationHeaderViewModelBuilder id(long id);

  RecommendedMedicationHeaderViewModelBuilder id(Number... ids);

  RecommendedMedicationHeaderViewModelBuilder id(long id1, long id2);

  RecommendedMedicationHeaderViewModelBuilder id(CharSequence key);

  RecommendedMedicationHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RecommendedMedicationHeaderViewModelBuilder id(CharSequence key, long id);

  RecommendedMedicationHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
