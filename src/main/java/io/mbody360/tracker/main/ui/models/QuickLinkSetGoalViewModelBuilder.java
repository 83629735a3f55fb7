/*
 * Chaining setters for the Epoxy model of a QuickLinkSetGoalView, which is configured with a
 * String type and a goal callback. Every setter returns the builder, so a row is declared in one
 * chain.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface QuickLinkSetGoalViewModelBuilder {
  QuickLinkSetGoalViewModelBuilder onBind(OnModelBoundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> listener);

  QuickLinkSetGoalViewModelBuilder onUnbind(OnModelUnboundListener<QuickLinkSetGoalViewModel_, QuickLinkSetGoalView> listener);

  QuickLinkSetGoalViewModelBuilder type(String type);

  /**
   * goalListener receives two Integers; the wildcard bounds let a Kotlin (Int, Int) -> Unit lambda
   * be passed directly.
   */
  QuickLinkSetGoalViewModelBuilder goalListener(Function2<? super Integer, ? super Integer, Unit> goalListener);

  QuickLinkSetGoalViewModelBuilder id(long id);

  QuickLinkSetGoalViewModelBuilder id(Number... ids);

  QuickLinkSetGoalViewModelBuilder id(long key1, long key2);

  QuickLinkSetGoalViewModelBuilder id(CharSequence key);

  QuickLinkSetGoalViewModelBuilder id(CharSequence key1, CharSequence... keys);

  QuickLinkSetGoalViewModelBuilder id(CharSequence key, long id);

  QuickLinkSetGoalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
