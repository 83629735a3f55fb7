/*
 * Chained setters for an Epoxy model of CustomBodyEntryView: value, time and dayMoment texts, a
 * read-only flag and a click callback, each returning the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CustomBodyEntryViewModelBuilder {
  CustomBodyEntryViewModelBuilder onBind(OnModelBoundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> listener);

  CustomBodyEntryViewModelBuilder onUnbind(OnModelUnboundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> listener);

  CustomBodyEntryViewModelBuilder isReadOnly(boolean isReadOnly);

  CustomBodyEntryViewModelBuilder value(CharSequence value);

  CustomBodyEntryViewModelBuilder value(int stringRes);

  CustomBodyEntryViewModelBuilder value(int stringRes, Object... formatArgs);

  /**
   * For each text, the QuantityRes form picks a plural from pluralRes by quantity and fills it
   * with formatArgs.
   */
  CustomBodyEntryViewModelBuilder valueQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  CustomBodyEntryViewModelBuilder time(CharSequence time);

  CustomBodyEntryViewModelBuilder time(int stringRes);

  CustomBodyEntryViewModelBuilder time(int stringRes, Object... formatArgs);

  CustomBodyEntryViewModelBuilder timeQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  CustomBodyEntryViewModelBuilder dayMoment(CharSequence dayMoment);

  CustomBodyEntryViewModelBuilder dayMoment(int stringRes);

  CustomBodyEntryViewModelBuilder dayMoment(int stringRes, Object... formatArgs);

  CustomBodyEntryViewModelBuilder dayMomentQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Function0 lets a Kotlin lambda with no arguments be passed.
   */
  CustomBodyEntryViewModelBuilder onClick(Function0<Unit> onClick);

  /**
   * Every id overload sets the model's id, which Epoxy uses to match this row across updates;
   * string keys are turned into that id.
   */
  CustomBodyEntryViewModelBuilder id(long id);

  CustomBodyEntryViewModelBuilder id(Number... ids);

  CustomBodyEntryViewModelBuilder id(long id1, long id2);

  CustomBodyEntryViewModelBuilder id(CharSequence key);

  CustomBodyEntryViewModelBuilder id(CharSequence key1, CharSequence... keys);

  CustomBodyEntryViewModelBuilder id(CharSequence key, long id);

  /**
   * Lets the model set its own span size in a grid.
   */
  CustomBodyEntryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
