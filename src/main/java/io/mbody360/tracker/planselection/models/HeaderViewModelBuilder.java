/*
 * Chained setters that describe one header row in an Epoxy list. Each call sets one property of a
 * HeaderViewModel_ and returns the builder, so a whole row fits in one expression. The textString
 * overloads take literal text, a string resource, a formatted string resource, or a plural picked
 * by quantity. The id overloads give the row the identity that Epoxy uses to match rows between
 * builds.
 */
package io.mbody360.tracker.planselection.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HeaderViewModelBuilder {
  HeaderViewModelBuilder onBind(OnModelBoundListener<HeaderViewModel_, HeaderView> listener);

  HeaderViewModelBuilder onUnbind(OnModelUnboundListener<HeaderViewModel_, HeaderView> listener);

  /**
   * text and textString are separate properties, and only text accepts null.
   */
  HeaderViewModelBuilder text(@Nullable Integer text);

  HeaderViewModelBuilder textString(@NonNull CharSequence textString);

  HeaderViewModelBuilder textString(@StringRes int stringRes);

  HeaderViewModelBuilder textString(@StringRes int stringRes, Object... formatArgs);

  HeaderViewModelBuilder textStringQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  HeaderViewModelBuilder id(long id);

  HeaderViewModelBuilder id(@Nullable Number... ids);

  HeaderViewModelBuilder id(long id1, long id2);

  HeaderViewModelBuilder id(@Nullable CharSequence key);

  HeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  HeaderViewModelBuilder layout(@LayoutRes int layoutRes);

  HeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
