/*
 * Chainable setters for the Epoxy row that shows a supplement's description and note, with bind
 * and unbind listeners, id, layout and span options. Each call returns the builder.
 */
package io.mbody360.tracker.more.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface SupplementDetailDescriptionModelBuilder {
  SupplementDetailDescriptionModelBuilder onBind(OnModelBoundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> listener);

  SupplementDetailDescriptionModelBuilder onUnbind(OnModelUnboundListener<SupplementDetailDescriptionModel_, SupplementDetailDescription> listener);

  SupplementDetailDescriptionModelBuilder description(String description);

  SupplementDetailDescriptionModelBuilder note(CharSequence note);

  SupplementDetailDescriptionModelBuilder note(int stringRes);

  SupplementDetailDescriptionModelBuilder note(int stringRes, Object... formatArgs);

  /**
   * The note can be plain text, a string resource, a formatted string resource, or a plural
   * resource whose wording is picked by quantity, so 1 and 3 can read differently.
   */
  SupplementDetailDescriptionModelBuilder noteQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Ids must stay stable and unique among rows so Epoxy can match rows between builds.
   */
  SupplementDetailDescriptionModelBuilder id(long id);

  SupplementDetailDescriptionModelBuilder id(Number... ids);

  SupplementDetailDescriptionModelBuilder id(long id1, long id2);

  SupplementDetailDescriptionModelBuilder id(CharSequence key);

  SupplementDetailDescriptionModelBuilder id(CharSequence key1, CharSequence... keys);

  SupplementDetailDescriptionModelBuilder id(CharSequence key, long id);

  SupplementDetailDescriptionModelBuilder layout(int layoutRes);

  SupplementDetailDescriptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
