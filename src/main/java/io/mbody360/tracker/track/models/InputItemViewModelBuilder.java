/*
 * Configures, by chained calls, an Epoxy row that edits one InputItem; every setter returns the
 * builder. The item is paired with units and an input helper, and the flags readOnly,
 * isAlwaysClickable, usePlural and shouldApplyOpacity tune the row. Three callbacks return data to
 * the caller: saveListener gets the item and a Float, clickListener gets a Boolean, and
 * customValidation judges a Float and answers with a Boolean.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface InputItemViewModelBuilder {
  InputItemViewModelBuilder onBind(OnModelBoundListener<InputItemViewModel_, InputItemView> listener);

  InputItemViewModelBuilder onUnbind(OnModelUnboundListener<InputItemViewModel_, InputItemView> listener);

  InputItemViewModelBuilder units(EMBUnitSystem units);

  InputItemViewModelBuilder inputHelper(InputHelper inputHelper);

  InputItemViewModelBuilder parameter(InputItem parameter);

  InputItemViewModelBuilder readOnly(boolean readOnly);

  InputItemViewModelBuilder isAlwaysClickable(boolean isAlwaysClickable);

  InputItemViewModelBuilder usePlural(boolean usePlural);

  InputItemViewModelBuilder shouldApplyOpacity(boolean shouldApplyOpacity);

  /**
   * The wildcard bounds let a function written over supertypes of InputItem or Float be passed
   * here, and a Kotlin lambda fits directly.
   */
  InputItemViewModelBuilder saveListener(Function2<? super InputItem, ? super Float, Unit> saveListener);

  InputItemViewModelBuilder clickListener(Function1<? super Boolean, Unit> clickListener);

  InputItemViewModelBuilder customValidation(Function1<? super Float, Boolean> customValidation);

  InputItemViewModelBuilder id(long id);

  InputItemViewModelBuilder id(Number... ids);

  InputItemViewModelBuilder id(long key1, long key2);

  InputItemViewModelBuilder id(CharSequence key);

  InputItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  InputItemViewModelBuilder id(CharSequence key, long id);

  /**
   * layout replaces the row's default layout resource.
   */
  InputItemViewModelBuilder layout(int layoutRes);

  InputItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
