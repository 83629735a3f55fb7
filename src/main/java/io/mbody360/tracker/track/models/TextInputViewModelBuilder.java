/*
 * Configures, by chained calls, an Epoxy row with a caption given only as a string resource and a
 * value given as text or as a string or plural resource. It also takes an optional no-argument
 * listener. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface TextInputViewModelBuilder {
  TextInputViewModelBuilder onBind(OnModelBoundListener<TextInputViewModel_, TextInputView> listener);

  TextInputViewModelBuilder onUnbind(OnModelUnboundListener<TextInputViewModel_, TextInputView> listener);

  TextInputViewModelBuilder text(@StringRes int text);

  TextInputViewModelBuilder value(@NotNull CharSequence value);

  TextInputViewModelBuilder value(@StringRes int stringRes);

  TextInputViewModelBuilder value(@StringRes int stringRes, Object... formatArgs);

  TextInputViewModelBuilder valueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * listener may be null, which leaves the row without a callback.
   */
  TextInputViewModelBuilder listener(@Nullable Function0<Unit> listener);

  TextInputViewModelBuilder id(long id);

  TextInputViewModelBuilder id(Number... ids);

  TextInputViewModelBuilder id(long id1, long id2);

  TextInputViewModelBuilder id(@Nullable CharSequence key);

  TextInputViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TextInputViewModelBuilder id(@Nullable CharSequence key, long id);

  TextInputViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
