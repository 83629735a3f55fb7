/*
 * Chained setters for an Epoxy model of ConditionCategoryItem, which takes a ConditionValue and a
 * read-only flag; each call returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ConditionCategoryItemModelBuilder {
  ConditionCategoryItemModelBuilder onBind(OnModelBoundListener<ConditionCategoryItemModel_, ConditionCategoryItem> listener);

  ConditionCategoryItemModelBuilder onUnbind(OnModelUnboundListener<ConditionCategoryItemModel_, ConditionCategoryItem> listener);

  /**
   * ConditionValue's equals compares condition id, entry value and the first and last flags, so
   * Epoxy treats a changed value as a changed model.
   */
  ConditionCategoryItemModelBuilder bind(ConditionValue bind);

  ConditionCategoryItemModelBuilder readOnly(boolean readOnly);

  ConditionCategoryItemModelBuilder id(long id);

  ConditionCategoryItemModelBuilder id(Number... ids);

  ConditionCategoryItemModelBuilder id(long key1, long key2);

  ConditionCategoryItemModelBuilder id(CharSequence key);

  ConditionCategoryItemModelBuilder id(CharSequence key1, CharSequence... keys);

  ConditionCategoryItemModelBuilder id(CharSequence key1, long key2);

  ConditionCategoryItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
