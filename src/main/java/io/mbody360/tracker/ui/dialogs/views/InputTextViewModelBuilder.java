/*
 * Chained setters for the model of an InputTextView. The Kotlin lambdas addPhotoListener, with no
 * argument, and textListener, taking a String, are handed on to the view.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.net.Uri;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface InputTextViewModelBuilder {
  InputTextViewModelBuilder onBind(OnModelBoundListener<InputTextViewModel_, InputTextView> listener);

  InputTextViewModelBuilder onUnbind(OnModelUnboundListener<InputTextViewModel_, InputTextView> listener);

  /**
   * hint and label take resource ids as plain ints, while text also accepts a CharSequence, a
   * formatted resource, or a plural resource chosen by quantity.
   */
  InputTextViewModelBuilder hint(int hint);

  InputTextViewModelBuilder label(int label);

  InputTextViewModelBuilder isReadOnly(boolean isReadOnly);

  InputTextViewModelBuilder canSetPhoto(boolean canSetPhoto);

  InputTextViewModelBuilder photoUri(Uri photoUri);

  InputTextViewModelBuilder text(CharSequence text);

  InputTextViewModelBuilder text(int stringRes);

  InputTextViewModelBuilder text(int stringRes, Object... formatArgs);

  InputTextViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Function0 is a Kotlin lambda with no argument.
   */
  InputTextViewModelBuilder addPhotoListener(Function0<Unit> addPhotoListener);

  InputTextViewModelBuilder textListener(Function1<? super java.lang.String, Unit> textListener);

  /**
   * Each id overload derives one long id from numbers or strings, used to match rows across list
   * updates.
   */
  InputTextViewModelBuilder id(long id);

  InputTextViewModelBuilder id(Number... ids);

  InputTextViewModelBuilder id(long id1, long id2);

  InputTextViewModelBuilder id(CharSequence key);

  InputTextViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InputTextViewModelBuilder id(CharSequence key, long id);

  InputTextViewModelBuilder layout(int layoutRes);

  InputTextViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
