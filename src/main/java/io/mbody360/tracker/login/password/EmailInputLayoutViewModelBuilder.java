/*
 * Chained setup for the Epoxy model that shows an EmailInputLayoutView: every setter returns the
 * builder, so a model can be configured in one expression before it is added to a controller. The
 * model carries the view's padding, enabled state, hint and its two callbacks, plus Epoxy's id,
 * layout and span settings.
 */
package io.mbody360.tracker.login.password;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface EmailInputLayoutViewModelBuilder {
  EmailInputLayoutViewModelBuilder onBind(OnModelBoundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> listener);

  EmailInputLayoutViewModelBuilder onUnbind(OnModelUnboundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> listener);

  EmailInputLayoutViewModelBuilder padding(@Nullable Integer padding);

  EmailInputLayoutViewModelBuilder isEnabled(boolean isEnabled);

  /**
   * The hint can be given as text, as a string resource, as a formatted string resource, or as a
   * plural resource whose form is picked by quantity.
   */
  EmailInputLayoutViewModelBuilder hintText(CharSequence hintText);

  EmailInputLayoutViewModelBuilder hintText(@StringRes int hintTextStringRes);

  EmailInputLayoutViewModelBuilder hintText(@StringRes int hintTextStringRes, Object... hintTextFormatArgs);

  EmailInputLayoutViewModelBuilder hintTextQuantityRes(@PluralsRes int hintTextPluralRes, int quantity, Object... hintTextFormatArgs);

  EmailInputLayoutViewModelBuilder onTextChangedListener(Function2<? super Boolean, ? super String, Unit> onTextChangedListener);

  EmailInputLayoutViewModelBuilder onEditorActionListener(Function0<Unit> onEditorActionListener);

  EmailInputLayoutViewModelBuilder id(long id);

  /**
   * Epoxy needs an id that is stable and unique within the list; each overload folds its values
   * into that one id.
   */
  EmailInputLayoutViewModelBuilder id(Number... idPair);

  EmailInputLayoutViewModelBuilder id(long id1, long id2);

  EmailInputLayoutViewModelBuilder id(CharSequence key);

  EmailInputLayoutViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmailInputLayoutViewModelBuilder id(CharSequence key, long id);

  EmailInputLayoutViewModelBuilder layout(@LayoutRes int layoutRes);

  EmailInputLayoutViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
