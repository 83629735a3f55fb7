/*
 * Chained setters for an Epoxy model of BodyParameterSummaryView, each returning the builder so
 * calls can be strung together. The min, avg and max texts can each be given as plain text, a
 * string resource, a formatted string resource or a plural resource.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface BodyParameterSummaryViewModelBuilder {
  /**
   * The listener is called when this model is bound to a view; onUnbind is its counterpart when
   * the view is released.
   */
  BodyParameterSummaryViewModelBuilder onBind(OnModelBoundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> listener);

  BodyParameterSummaryViewModelBuilder onUnbind(OnModelUnboundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> listener);

  BodyParameterSummaryViewModelBuilder min(CharSequence min);

  BodyParameterSummaryViewModelBuilder min(int stringRes);

  BodyParameterSummaryViewModelBuilder min(int stringRes, Object... formatArgs);

  /**
   * quantity picks the plural form from pluralRes, and formatArgs fill its placeholders; for
   * example, quantity 1 picks the one form.
   */
  BodyParameterSummaryViewModelBuilder minQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  BodyParameterSummaryViewModelBuilder avg(CharSequence avg);

  BodyParameterSummaryViewModelBuilder avg(int stringRes);

  BodyParameterSummaryViewModelBuilder avg(int stringRes, Object... formatArgs);

  BodyParameterSummaryViewModelBuilder avgQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  BodyParameterSummaryViewModelBuilder max(CharSequence max);

  BodyParameterSummaryViewModelBuilder max(int stringRes);

  BodyParameterSummaryViewModelBuilder max(int stringRes, Object... formatArgs);

  BodyParameterSummaryViewModelBuilder maxQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * All id overloads set the model's id, which Epoxy uses to match rows between updates.
   */
  BodyParameterSummaryViewModelBuilder id(long id);

  BodyParameterSummaryViewModelBuilder id(Number... ids);

  BodyParameterSummaryViewModelBuilder id(long key1, long key2);

  BodyParameterSummaryViewModelBuilder id(CharSequence key);

  BodyParameterSummaryViewModelBuilder id(CharSequence key1, CharSequence... keys);

  BodyParameterSummaryViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Lets the model choose its own span size in a grid layout.
   */
  BodyParameterSummaryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
