/*
 * Declares the chained setters for a model of a two-field input row. Each first* or second* group
 * sets up one field: hint and label ints, a text-change callback, a value given in four text
 * forms, an InputItem parameter and a two-Integer click callback. The other setters are shared by
 * both fields: unit system, read-only flag and InputHelper. Every method returns the builder, so
 * calls can be chained in any order before the model is added. The id overloads give the model its
 * identity as a number, several numbers or text keys.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DoubleEditTextViewModelBuilder {
  DoubleEditTextViewModelBuilder id(long id);

  DoubleEditTextViewModelBuilder id(long id1, long id2);

  DoubleEditTextViewModelBuilder id(CharSequence key);

  DoubleEditTextViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  DoubleEditTextViewModelBuilder id(CharSequence key, long id);

  DoubleEditTextViewModelBuilder id(Number... ids);

  DoubleEditTextViewModelBuilder units(EMBUnitSystem units);

  DoubleEditTextViewModelBuilder firstHint(int firstHint);

  DoubleEditTextViewModelBuilder firstLabel(int firstLabel);

  DoubleEditTextViewModelBuilder listenerFirst(Function1<? super String, Unit> listener);

  /**
   * The four value overloads mirror the text forms: plain text, a string resource, a resource with
   * format arguments, and a plural resource picked by quantity.
   */
  DoubleEditTextViewModelBuilder firstValue(CharSequence firstValue);

  DoubleEditTextViewModelBuilder firstValue(int firstValueStringRes);

  DoubleEditTextViewModelBuilder firstValue(int firstValueStringRes,
      Object... firstValueFormatArgs);

  DoubleEditTextViewModelBuilder firstValueQuantityRes(int firstValuePluralRes,
      int firstValueQuantity, Object... firstValueFormatArgs);

  DoubleEditTextViewModelBuilder parameterFirst(InputItem parameter);

  /**
   * The callback receives two Integer arguments; what they hold is set by the view that calls it.
   */
  DoubleEditTextViewModelBuilder clickListenerFirst(
      Function2<? super Integer, ? super Integer, Unit> clickListener);

  DoubleEditTextViewModelBuilder secondHint(int secondHint);

  DoubleEditTextViewModelBuilder secondLabel(int secondLabel);

  DoubleEditTextViewModelBuilder listenerSecond(Function1<? super String, Unit> listener);

  DoubleEditTextViewModelBuilder secondValue(CharSequence secondValue);

  DoubleEditTextViewModelBuilder secondValue(int secondValueStringRes);

  DoubleEditTextViewModelBuilder secondValue(int secondValueStringRes,
      Object... secondValueFormatArgs);

  DoubleEditTextViewModelBuilder secondValueQuantityRes(int secondValuePluralRes,
      int secondValueQuantity, Object... secondValueFormatArgs);

  DoubleEditTextViewModelBuilder parameterSecond(InputItem parameter);

  /**
   * One flag applies to the row as a whole, not to each field.
   */
  DoubleEditTextViewModelBuilder isReadOnly(boolean isReadOnly);

  DoubleEditTextViewModelBuilder inputHelper(InputHelper inputHelper);

  /**
   * The listeners are typed to the concrete model and view, so they receive
   * DoubleEditTextViewModel_ and DoubleEditTextView directly.
   */
  DoubleEditTextViewModelBuilder onBind(
      OnModelBoundListener<DoubleEditTextViewModel_, DoubleEditTextView> listener);

  DoubleEditTextViewModelBuilder onUnbind(
      OnModelUnboundListener<DoubleEditTextViewModel_, DoubleEditTextView> listener);

  DoubleEditTextViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
