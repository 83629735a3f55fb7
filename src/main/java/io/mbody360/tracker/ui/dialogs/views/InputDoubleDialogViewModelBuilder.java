/*
 * Chained setters for the model of an InputDoubleDialogView. setupView takes the DoubleInputHolder
 * the view is set up from. listener is a Kotlin lambda taking a Pair of two Floats.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InputDoubleDialogViewModelBuilder {
  InputDoubleDialogViewModelBuilder onBind(OnModelBoundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> listener);

  InputDoubleDialogViewModelBuilder onUnbind(OnModelUnboundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> listener);

  InputDoubleDialogViewModelBuilder setupView(DoubleInputHolder setupView);

  InputDoubleDialogViewModelBuilder listener(Function1<? super Pair<Float, Float>,Unit> listener);

  /**
   * Each id overload derives one long id from numbers or strings. Models with equal ids are
   * matched as the same row across updates.
   */
  InputDoubleDialogViewModelBuilder id(long id);

  InputDoubleDialogViewModelBuilder id(Number... ids);

  InputDoubleDialogViewModelBuilder id(long id1, long id2);

  InputDoubleDialogViewModelBuilder id(CharSequence key);

  InputDoubleDialogViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InputDoubleDialogViewModelBuilder id(CharSequence key, long id);

  InputDoubleDialogViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
