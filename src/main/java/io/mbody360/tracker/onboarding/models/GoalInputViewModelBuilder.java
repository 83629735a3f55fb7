/*
 * Lists the chained setters for a goal input row in an Epoxy list: current value, unit system,
 * input helper, read-only flag, and two change callbacks. It also covers bind and unbind
 * listeners, ids and span size. Each setter returns the builder, so calls can be chained.
 */
package io.mbody360.tracker.onboarding.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.models.GoalValue;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface GoalInputViewModelBuilder {
  GoalInputViewModelBuilder onBind(OnModelBoundListener<GoalInputViewModel_, GoalInputView> listener);

  GoalInputViewModelBuilder onUnbind(OnModelUnboundListener<GoalInputViewModel_, GoalInputView> listener);

  GoalInputViewModelBuilder current(GoalValue current);

  GoalInputViewModelBuilder units(EMBUnitSystem units);

  GoalInputViewModelBuilder inputHelper(InputHelper inputHelper);

  GoalInputViewModelBuilder readOnly(boolean readOnly);

  /**
   * Receives the new value as a Float.
   */
  GoalInputViewModelBuilder onValueChangeListener(Function1<? super Float, Unit> onValueChangeListener);

  /**
   * Receives two Booleans and an Integer per change.
   */
  GoalInputViewModelBuilder onFavouriteChangeListener(Function3<? super Boolean, ? super Boolean, ? super Integer, Unit> onFavouriteChangeListener);

  /**
   * The id overloads accept numbers, strings or a mix; models built in one pass need distinct ids.
   */
  GoalInputViewModelBuilder id(long id);

  GoalInputViewModelBuilder id(Number... ids);

  GoalInputViewModelBuilder id(long id1, long id2);

  GoalInputViewModelBuilder id(CharSequence key);

  GoalInputViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalInputViewModelBuilder id(CharSequence key, long id);

  GoalInputViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
