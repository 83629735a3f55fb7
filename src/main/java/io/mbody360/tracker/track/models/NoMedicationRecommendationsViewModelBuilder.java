/*
 * Configures, by chained calls, an Epoxy row that carries no data of its own, only its id, span
 * and bind hooks. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface NoMedicationRecommendationsViewModelBuilder {
  NoMedicationRecommendationsViewModelBuilder onBind(OnModelBoundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> listener);

  NoMedicationRecommendationsViewModelBuilder onUnbind(OnModelUnboundListener<NoMedicationRecommendationsViewModel_, NoMedicationRecommendationsView> listener);

  /**
   * With no other attributes, the id alone tells this row apart from others in a build, so it must
   * be set before the model is added.
   */
  NoMedicationRecommendationsViewModelBuilder id(long id);

  NoMedicationRecommendationsViewModelBuilder id(Number... ids);

  NoMedicationRecommendationsViewModelBuilder id(long key1, long key2);

  NoMedicationRecommendationsViewModelBuilder id(CharSequence key);

  NoMedicationRecommendationsViewModelBuilder id(CharSequence key, CharSequence... keys);

  NoMedicationRecommendationsViewModelBuilder id(CharSequence key1, long key2);

  NoMedicationRecommendationsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
