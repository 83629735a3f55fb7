/*
 * Chaining setters for the Epoxy model of a ServingsView, configured from a ServingHolder, a
 * servings count and several boolean switches. Every setter returns the builder, and the id
 * overloads key the row so the list can match it between rebuilds.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ServingsViewModelBuilder {
  ServingsViewModelBuilder onBind(OnModelBoundListener<ServingsViewModel_, ServingsView> listener);

  ServingsViewModelBuilder onUnbind(OnModelUnboundListener<ServingsViewModel_, ServingsView> listener);

  /**
   * setupView is a ServingHolder value handed to the model, not a function.
   */
  ServingsViewModelBuilder setupView(ServingHolder setupView);

  ServingsViewModelBuilder servings(int servings);

  ServingsViewModelBuilder hideAdd(boolean hideAdd);

  ServingsViewModelBuilder isInQuickLink(boolean isInQuickLink);

  ServingsViewModelBuilder disabledItemTouch(boolean disabledItemTouch);

  ServingsViewModelBuilder isReadOnly(boolean isReadOnly);

  /**
   * The callback carries no data, so the caller's lambda must capture what it needs.
   */
  ServingsViewModelBuilder listener(Function0<Unit> listener);

  ServingsViewModelBuilder id(long id);

  ServingsViewModelBuilder id(Number... ids);

  ServingsViewModelBuilder id(long id1, long id2);

  ServingsViewModelBuilder id(CharSequence key);

  ServingsViewModelBuilder id(CharSequence key1, CharSequence... keys);

  ServingsViewModelBuilder id(CharSequence key, long id);

  ServingsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
