/*
 * Chained setters for the model of an InputDialogView. units and inputHelper pass the unit system
 * and helper on to the view. minMax, textListener and spanSizeOverride are marked Nullable, so
 * null is accepted there.
 */
package io.mbody360.tracker.ui.dialogs.views;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InputDialogViewModelBuilder {
  InputDialogViewModelBuilder onBind(OnModelBoundListener<InputDialogViewModel_, InputDialogView> listener);

  InputDialogViewModelBuilder onUnbind(OnModelUnboundListener<InputDialogViewModel_, InputDialogView> listener);

  InputDialogViewModelBuilder units(EMBUnitSystem units);

  InputDialogViewModelBuilder inputHelper(InputHelper inputHelper);

  InputDialogViewModelBuilder fieldInputType(int fieldInputType);

  /**
   * A pair of two strings, or null.
   */
  InputDialogViewModelBuilder minMax(@Nullable Pair<String, String> minMax);

  InputDialogViewModelBuilder unit(boolean unit);

  /**
   * text and label each accept plain text, a string resource, a formatted resource, or a plural
   * resource whose form the quantity picks.
   */
  InputDialogViewModelBuilder text(CharSequence text);

  InputDialogViewModelBuilder text(@StringRes int stringRes);

  InputDialogViewModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  InputDialogViewModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  InputDialogViewModelBuilder label(CharSequence label);

  InputDialogViewModelBuilder label(@StringRes int stringRes);

  InputDialogViewModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  InputDialogViewModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * A Kotlin lambda taking a Float; passing null sets no listener.
   */
  InputDialogViewModelBuilder textListener(@Nullable Function1<? super Float, Unit> textListener);

  /**
   * Each id overload derives one long id from numbers or strings. Equal ids make two models count
   * as the same row when the list is diffed.
   */
  InputDialogViewModelBuilder id(long id);

  InputDialogViewModelBuilder id(Number... ids);

  InputDialogViewModelBuilder id(long id1, long id2);

  InputDialogViewModelBuilder id(CharSequence id);

  InputDialogViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InputDialogViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Null keeps the default span in a grid layout.
   */
  InputDialogViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
