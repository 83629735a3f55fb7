/*
 * Chainable setters for a contact button row model. Each call returns the builder, so attributes,
 * ids, bind listeners and span size can be set in one expression. The text forms take a plain
 * string, a string resource, or a resource with format arguments, and textQuantityRes takes a
 * plurals resource with a quantity.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContactButtonPrimaryViewModelBuilder {
  ContactButtonPrimaryViewModelBuilder onBind(OnModelBoundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> listener);

  ContactButtonPrimaryViewModelBuilder onUnbind(OnModelUnboundListener<ContactButtonPrimaryViewModel_, ContactButtonPrimaryView> listener);

  ContactButtonPrimaryViewModelBuilder text(CharSequence text);

  ContactButtonPrimaryViewModelBuilder text(int stringRes);

  ContactButtonPrimaryViewModelBuilder text(int stringRes, Object... formatArgs);

  ContactButtonPrimaryViewModelBuilder textQuantityRes(int quantityRes, int quantity, Object... formatArgs);

  ContactButtonPrimaryViewModelBuilder unreadMessages(int unreadMessages);

  ContactButtonPrimaryViewModelBuilder shouldWrapContent(boolean shouldWrapContent);

  ContactButtonPrimaryViewModelBuilder isEnabled(boolean isEnabled);

  ContactButtonPrimaryViewModelBuilder isLoading(boolean isLoading);

  ContactButtonPrimaryViewModelBuilder listener(Function0<Unit> listener);

  /**
   * The id overloads build one row identity from a long, several numbers, or strings combined with
   * numbers. Rows with equal ids are treated as the same item when the list is diffed.
   */
  ContactButtonPrimaryViewModelBuilder id(long id);

  ContactButtonPrimaryViewModelBuilder id(Number... ids);

  ContactButtonPrimaryViewModelBuilder id(long key1, long key2);

  ContactButtonPrimaryViewModelBuilder id(CharSequence key);

  ContactButtonPrimaryViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ContactButtonPrimaryViewModelBuilder id(CharSequence key, long id);

  ContactButtonPrimaryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
