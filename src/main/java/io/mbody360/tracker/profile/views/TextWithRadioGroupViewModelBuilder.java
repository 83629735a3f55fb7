/*
 * Chained setters for a labelled row with a two-choice radio group, each returning the builder.
 * The label and both choice captions are given as resource ids, and radioChecked takes an Integer.
 * The id overloads set the identity Epoxy uses to match rows across builds, while layout and
 * spanSizeOverride change the layout resource and the span in a grid.
 */
package io.mbody360.tracker.profile.views;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextWithRadioGroupViewModelBuilder {
  TextWithRadioGroupViewModelBuilder onBind(OnModelBoundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> listener);

  TextWithRadioGroupViewModelBuilder onUnbind(OnModelUnboundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> listener);

  TextWithRadioGroupViewModelBuilder text(@StringRes int text);

  TextWithRadioGroupViewModelBuilder firstRadioText(int firstRadioText);

  TextWithRadioGroupViewModelBuilder secondRadioText(int secondRadioText);

  TextWithRadioGroupViewModelBuilder radioChecked(Integer radioChecked);

  /**
   * The wildcard lets a Kotlin (Int) -> Unit lambda be passed directly; it receives an Integer on
   * each change.
   */
  TextWithRadioGroupViewModelBuilder onCheckChangedListener(Function1<? super Integer, Unit> onCheckChangedListener);

  TextWithRadioGroupViewModelBuilder id(long id);

  TextWithRadioGroupViewModelBuilder id(@Nullable Number... idPlaceholder);

  TextWithRadioGroupViewModelBuilder id(long id1, long id2);

  TextWithRadioGroupViewModelBuilder id(@Nullable CharSequence key);

  TextWithRadioGroupViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Placeholder);

  TextWithRadioGroupViewModelBuilder id(@Nullable CharSequence key, long key1);

  TextWithRadioGroupViewModelBuilder layout(@LayoutRes int layoutRes);

  TextWithRadioGroupViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
