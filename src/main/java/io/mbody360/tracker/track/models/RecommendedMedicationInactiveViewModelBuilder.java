/*
 * Configures, by chained calls, an Epoxy row with no content attributes, only its id, span and
 * bind hooks. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface RecommendedMedicationInactiveViewModelBuilder {
  RecommendedMedicationInactiveViewModelBuilder onBind(OnModelBoundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> listener);

  RecommendedMedicationInactiveViewModelBuilder onUnbind(OnModelUnboundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> listener);

  /**
   * The id is all that tells this row apart in a build, so one of these forms has to be called
   * before the model is added.
   */
  RecommendedMedicationInactiveViewModelBuilder id(long id);

  RecommendedMedicationInactiveViewModelBuilder id(Number... ids);

  RecommendedMedicationInactiveViewModelBuilder id(long id1, long id2);

  RecommendedMedicationInactiveViewModelBuilder id(CharSequence key);

  RecommendedMedicationInactiveViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  RecommendedMedicationInactiveViewModelBuilder id(CharSequence key, long id);

  RecommendedMedicationInactiveViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
