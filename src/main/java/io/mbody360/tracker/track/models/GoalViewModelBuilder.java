/*
 * Configures, by chained calls, an Epoxy row for one TrackedGoal, with the unit system and input
 * helper it is shown with and a no-argument onClick callback. Each setter returns the builder, so
 * the calls can be strung together.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoalViewModelBuilder {
  GoalViewModelBuilder onBind(OnModelBoundListener<GoalViewModel_, GoalView> listener);

  GoalViewModelBuilder onUnbind(OnModelUnboundListener<GoalViewModel_, GoalView> listener);

  GoalViewModelBuilder unitSystem(EMBUnitSystem unitSystem);

  GoalViewModelBuilder inputHelper(InputHelper inputHelper);

  GoalViewModelBuilder entryGoal(TrackedGoal entryGoal);

  GoalViewModelBuilder onClick(Function0<Unit> onClick);

  GoalViewModelBuilder id(long id);

  GoalViewModelBuilder id(Number... ids);

  GoalViewModelBuilder id(long id1, long id2);

  GoalViewModelBuilder id(CharSequence key);

  GoalViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalViewModelBuilder id(CharSequence key, long id);

  /**
   * layout replaces the default layout resource the row inflates; the other attributes still
   * apply.
   */
  GoalViewModelBuilder layout(int layoutRes);

  GoalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
