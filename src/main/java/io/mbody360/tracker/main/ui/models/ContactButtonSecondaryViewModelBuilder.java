/*
 * Chaining setters for an Epoxy list model that drives a ContactButtonSecondaryView with a label,
 * a phone text and a no-argument callback. Every call returns the builder, so one row is described
 * in a single chain, and the id overloads give the row the key the list uses to match it between
 * rebuilds.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContactButtonSecondaryViewModelBuilder {
  ContactButtonSecondaryViewModelBuilder onBind(OnModelBoundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> listener);

  ContactButtonSecondaryViewModelBuilder onUnbind(OnModelUnboundListener<ContactButtonSecondaryViewModel_, ContactButtonSecondaryView> listener);

  ContactButtonSecondaryViewModelBuilder text(CharSequence text);

  ContactButtonSecondaryViewModelBuilder text(int stringRes);

  ContactButtonSecondaryViewModelBuilder text(int stringRes, Object... formatArgs);

  /**
   * Picks the plural form of quantityRes that fits quantity and then fills it with formatArgs; in
   * English a quantity of 1 selects the "one" form.
   */
  ContactButtonSecondaryViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  ContactButtonSecondaryViewModelBuilder phoneText(CharSequence phoneText);

  ContactButtonSecondaryViewModelBuilder phoneText(int stringRes);

  ContactButtonSecondaryViewModelBuilder phoneText(int stringRes, Object... formatArgs);

  ContactButtonSecondaryViewModelBuilder phoneTextQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  /**
   * The callback takes no arguments and returns nothing, so the caller's lambda must capture
   * whatever the button needs.
   */
  ContactButtonSecondaryViewModelBuilder listener(Function0<Unit> listener);

  ContactButtonSecondaryViewModelBuilder id(long id);

  /**
   * Several numbers are folded into one id, so a pair such as a section and a position can key a
   * row.
   */
  ContactButtonSecondaryViewModelBuilder id(Number... ids);

  ContactButtonSecondaryViewModelBuilder id(long key1, long key2);

  ContactButtonSecondaryViewModelBuilder id(CharSequence key);

  ContactButtonSecondaryViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ContactButtonSecondaryViewModelBuilder id(CharSequence key, long id);

  ContactButtonSecondaryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
