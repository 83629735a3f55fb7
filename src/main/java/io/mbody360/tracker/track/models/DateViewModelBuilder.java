/*
 * Chained setters for an Epoxy model of DateView: a label, a timeToBed text and a click listener,
 * each returning the builder.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface DateViewModelBuilder {
  DateViewModelBuilder onBind(OnModelBoundListener<DateViewModel_, DateView> listener);

  DateViewModelBuilder onUnbind(OnModelUnboundListener<DateViewModel_, DateView> listener);

  DateViewModelBuilder label(CharSequence label);

  DateViewModelBuilder label(int stringRes);

  DateViewModelBuilder label(int stringRes, Object... formatArgs);

  /**
   * quantity picks the plural form of pluralRes, and formatArgs fill its placeholders.
   */
  DateViewModelBuilder labelQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  DateViewModelBuilder timeToBed(CharSequence timeToBed);

  DateViewModelBuilder timeToBed(int stringRes);

  DateViewModelBuilder timeToBed(int stringRes, Object... formatArgs);

  DateViewModelBuilder timeToBedQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Marked nullable, so null is accepted and leaves the model without a listener; the listener
   * takes two Integers.
   */
  DateViewModelBuilder onClickListener(@Nullable Function2<? super Integer, ? super Integer, Unit> onClickListener);

  DateViewModelBuilder id(long id);

  DateViewModelBuilder id(Number... idRes);

  DateViewModelBuilder id(long id1, long id2);

  DateViewModelBuilder id(CharSequence key);

  DateViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  DateViewModelBuilder id(CharSequence key, long id);

  DateViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Nullable as well; with null, the model's default span size applies.
   */
  DateViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
