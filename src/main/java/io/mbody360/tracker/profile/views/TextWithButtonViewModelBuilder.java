/*
 * Chained setters for a row with a label and a button, each returning the builder so a row is set
 * up in one expression. The label is given only as a string resource id, and listener is a
 * no-argument callback. The id overloads set the identity Epoxy uses to match rows across builds,
 * so ids should be unique within one build. layout and spanSizeOverride change the row's layout
 * resource and its span in a grid.
 */
package io.mbody360.tracker.profile.views;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TextWithButtonViewModelBuilder {
  TextWithButtonViewModelBuilder onBind(OnModelBoundListener<TextWithButtonViewModel_, TextWithButtonView> listener);

  TextWithButtonViewModelBuilder onUnbind(OnModelUnboundListener<TextWithButtonViewModel_, TextWithButtonView> listener);

  TextWithButtonViewModelBuilder text(@StringRes int text);

  TextWithButtonViewModelBuilder listener(Function0<Unit> listener);

  TextWithButtonViewModelBuilder id(long id);

  TextWithButtonViewModelBuilder id(@Nullable Number... idPlaceholder);

  TextWithButtonViewModelBuilder id(long id1, long id2);

  TextWithButtonViewModelBuilder id(@Nullable CharSequence key);

  TextWithButtonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Placeholder);

  TextWithButtonViewModelBuilder id(@Nullable CharSequence key, long key1);

  TextWithButtonViewModelBuilder layout(@LayoutRes int layoutRes);

  TextWithButtonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
