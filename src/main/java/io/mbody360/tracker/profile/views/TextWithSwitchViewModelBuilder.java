/*
 * Chained setters for a labelled row with a switch, each returning the builder. The label is a
 * resource id, checked and loading set the switch's state, and listener receives the new Boolean.
 * The id overloads set the identity Epoxy matches across builds.
 */
package io.mbody360.tracker.profile.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextWithSwitchViewModelBuilder {
  TextWithSwitchViewModelBuilder onBind(OnModelBoundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelBoundListener);

  TextWithSwitchViewModelBuilder onUnbind(OnModelUnboundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelUnboundListener);

  TextWithSwitchViewModelBuilder text(int text);

  TextWithSwitchViewModelBuilder checked(boolean checked);

  TextWithSwitchViewModelBuilder loading(boolean loading);

  /**
   * The wildcard lets a Kotlin (Boolean) -> Unit lambda be passed directly.
   */
  TextWithSwitchViewModelBuilder listener(Function1<? super Boolean, Unit> listener);

  TextWithSwitchViewModelBuilder id(long id);

  TextWithSwitchViewModelBuilder id(Number... ids);

  TextWithSwitchViewModelBuilder id(long id1, long id2);

  TextWithSwitchViewModelBuilder id(CharSequence key);

  TextWithSwitchViewModelBuilder id(CharSequence key1, CharSequence... keys);

  TextWithSwitchViewModelBuilder id(CharSequence key, long id);

  TextWithSwitchViewModelBuilder layout(int layoutRes);

  TextWithSwitchViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
