/*
 * Chained setters for the Epoxy model of a ChangePasswordView. Every call returns the builder, so
 * a controller can configure the model in one expression. Each error text can be given as text, a
 * string resource, a formatted resource, or a plural resource whose form the quantity picks. The
 * two listeners are Kotlin lambdas that each take a String.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ChangePasswordViewModelBuilder {
  /**
   * The listener gets the model and the view once the view is bound; onUnbind's listener runs when
   * the view is released.
   */
  ChangePasswordViewModelBuilder onBind(OnModelBoundListener<ChangePasswordViewModel_, ChangePasswordView> listener);

  ChangePasswordViewModelBuilder onUnbind(OnModelUnboundListener<ChangePasswordViewModel_, ChangePasswordView> listener);

  ChangePasswordViewModelBuilder passwordError(CharSequence passwordError);

  ChangePasswordViewModelBuilder passwordError(int passwordErrorStringRes);

  ChangePasswordViewModelBuilder passwordError(int passwordErrorStringRes, Object... passwordErrorFormatArgs);

  ChangePasswordViewModelBuilder passwordErrorQuantityRes(int passwordErrorPluralRes, int passwordErrorQuantity, Object... passwordErrorFormatArgs);

  ChangePasswordViewModelBuilder confirmationError(CharSequence confirmationError);

  ChangePasswordViewModelBuilder confirmationError(int confirmationErrorStringRes);

  ChangePasswordViewModelBuilder confirmationError(int confirmationErrorStringRes, Object... confirmationErrorFormatArgs);

  ChangePasswordViewModelBuilder confirmationErrorQuantityRes(int confirmationErrorPluralRes, int confirmationErrorQuantity, Object... confirmationErrorFormatArgs);

  ChangePasswordViewModelBuilder passwordListener(Function1<? super String, Unit> passwordListener);

  ChangePasswordViewModelBuilder confirmListener(Function1<? super String, Unit> confirmListener);

  /**
   * Each id overload turns the numbers or strings given into one long id. Models with equal ids
   * are matched as the same row when the list is diffed.
   */
  ChangePasswordViewModelBuilder id(long id);

  ChangePasswordViewModelBuilder id(Number... ids);

  ChangePasswordViewModelBuilder id(long id1, long id2);

  ChangePasswordViewModelBuilder id(CharSequence key);

  ChangePasswordViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  ChangePasswordViewModelBuilder id(CharSequence key, long id);

  ChangePasswordViewModelBuilder layout(int layoutRes);

  /**
   * Lets the model cover a chosen number of columns in a grid layout.
   */
  ChangePasswordViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
