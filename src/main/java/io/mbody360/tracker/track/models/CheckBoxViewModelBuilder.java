/*
 * Chained setters for an Epoxy model of CheckBoxView: its value, read-only flag, label text and
 * change callback, each returning the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CheckBoxViewModelBuilder {
  CheckBoxViewModelBuilder onBind(OnModelBoundListener<CheckBoxViewModel_, CheckBoxView> listener);

  CheckBoxViewModelBuilder onUnbind(OnModelUnboundListener<CheckBoxViewModel_, CheckBoxView> listener);

  CheckBoxViewModelBuilder value(boolean value);

  CheckBoxViewModelBuilder isReadOnly(boolean isReadOnly);

  CheckBoxViewModelBuilder text(CharSequence text);

  CheckBoxViewModelBuilder text(int stringRes);

  CheckBoxViewModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * count chooses the plural form of pluralRes, and formatArgs fill it in.
   */
  CheckBoxViewModelBuilder textQuantityRes(int pluralRes, int count, Object... formatArgs);

  /**
   * The Kotlin function type lets a lambda be passed; it is called with a Boolean and returns
   * nothing.
   */
  CheckBoxViewModelBuilder onValueChange(Function1<? super Boolean, Unit> onValueChange);

  CheckBoxViewModelBuilder id(long id);

  CheckBoxViewModelBuilder id(Number... ids);

  CheckBoxViewModelBuilder id(long key1, long key2);

  CheckBoxViewModelBuilder id(CharSequence key);

  CheckBoxViewModelBuilder id(CharSequence key1, CharSequence... keys);

  CheckBoxViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Replaces the layout resource the row is built from.
   */
  CheckBoxViewModelBuilder layout(int layoutRes);

  CheckBoxViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
