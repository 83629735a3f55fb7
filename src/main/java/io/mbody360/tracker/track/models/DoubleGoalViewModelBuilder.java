/*
 * Chained setters for an Epoxy model of DoubleGoalView, each returning the builder. It carries two
 * TrackedGoal values, a show flag for each goal, the unit system, the input helper and a click
 * callback.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DoubleGoalViewModelBuilder {
  DoubleGoalViewModelBuilder onBind(OnModelBoundListener<DoubleGoalViewModel_, DoubleGoalView> listener);

  DoubleGoalViewModelBuilder onUnbind(OnModelUnboundListener<DoubleGoalViewModel_, DoubleGoalView> listener);

  DoubleGoalViewModelBuilder unitSystem(EMBUnitSystem unitSystem);

  DoubleGoalViewModelBuilder inputHelper(InputHelper inputHelper);

  DoubleGoalViewModelBuilder firstEntryGoal(TrackedGoal firstEntryGoal);

  DoubleGoalViewModelBuilder secondEntryGoal(TrackedGoal secondEntryGoal);

  /**
   * Each goal has its own show flag, so one goal can be hidden while the other stays visible.
   */
  DoubleGoalViewModelBuilder shouldShowFirstGoal(boolean shouldShowFirstGoal);

  DoubleGoalViewModelBuilder shouldShowSecondGoal(boolean shouldShowSecondGoal);

  DoubleGoalViewModelBuilder onClick(Function0<Unit> onClick);

  /**
   * All id overloads set the model's id, which Epoxy uses to tell rows apart between updates.
   */
  DoubleGoalViewModelBuilder id(long id);

  DoubleGoalViewModelBuilder id(Number... ids);

  DoubleGoalViewModelBuilder id(long id1, long id2);

  DoubleGoalViewModelBuilder id(CharSequence key);

  DoubleGoalViewModelBuilder id(CharSequence key1, CharSequence... keys);

  DoubleGoalViewModelBuilder id(CharSequence key, long id);

  DoubleGoalViewModelBuilder layout(int layoutRes);

  DoubleGoalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
