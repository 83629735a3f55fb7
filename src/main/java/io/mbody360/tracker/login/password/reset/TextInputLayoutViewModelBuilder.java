/*
 * Declares the fluent builder for an Epoxy model of TextInputLayoutView; every setter returns the
 * builder so calls can be chained. The id can be given as longs, char sequences or numbers. Hint,
 * error and text each accept a string resource, a formatted resource with arguments, a plain
 * CharSequence, or a plurals resource with a quantity. Listener setters take Kotlin Function1
 * lambdas for text and focus changes, and the onBind and onUnbind hooks receive both the model and
 * the view.
 */
package io.mbody360.tracker.login.password.reset;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextInputLayoutViewModelBuilder {
  TextInputLayoutViewModelBuilder id(long id);

  TextInputLayoutViewModelBuilder id(long id1, long id2);

  TextInputLayoutViewModelBuilder id(CharSequence key);

  TextInputLayoutViewModelBuilder id(CharSequence key, long id);

  TextInputLayoutViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TextInputLayoutViewModelBuilder id(Number... keys);

  TextInputLayoutViewModelBuilder hintText(int hintText);

  TextInputLayoutViewModelBuilder hintText(int hintTextStringRes, Object... args);

  TextInputLayoutViewModelBuilder hintText(CharSequence hintText);

  TextInputLayoutViewModelBuilder hintTextQuantityRes(int pluralRes,
      int quantity, Object... args);

  TextInputLayoutViewModelBuilder error(int error);

  TextInputLayoutViewModelBuilder error(int errorStringRes, Object... args);

  TextInputLayoutViewModelBuilder error(CharSequence error);

  TextInputLayoutViewModelBuilder errorQuantityRes(int pluralRes,
      int quantity, Object... args);

  TextInputLayoutViewModelBuilder text(int text);

  TextInputLayoutViewModelBuilder text(int textStringRes, Object... args);

  TextInputLayoutViewModelBuilder text(CharSequence text);

  TextInputLayoutViewModelBuilder textQuantityRes(int pluralRes,
      int quantity, Object... args);

  /**
   * The lambda receives a String and returns Unit, the Kotlin function-type form used by callers
   * such as the activities' controllers.
   */
  TextInputLayoutViewModelBuilder onTextChangedListener(
      Function1<? super String, Unit> lambda);

  TextInputLayoutViewModelBuilder onFocusChangedListener(
      Function1<? super Boolean, Unit> lambda);

  TextInputLayoutViewModelBuilder isEnabled(boolean isEnabled);

  TextInputLayoutViewModelBuilder onBind(
      OnModelBoundListener<TextInputLayoutViewModel_, TextInputLayoutView> listener);

  TextInputLayoutViewModelBuilder onUnbind(
      OnModelUnboundListener<TextInputLayoutViewModel_, TextInputLayoutView> listener);

  /**
   * Lets the model choose its own span count in a grid layout instead of the default.
   */
  TextInputLayoutViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
