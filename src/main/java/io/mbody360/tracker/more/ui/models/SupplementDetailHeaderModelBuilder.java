/*
 * Chainable setters for the Epoxy header row of one supplement: picture, name, meals, list and
 * sale prices, whether buying is offered, and the buy callback. Each text field takes the same
 * four forms, and every call returns the builder.
 */
package io.mbody360.tracker.more.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SupplementDetailHeaderModelBuilder {
  SupplementDetailHeaderModelBuilder onBind(OnModelBoundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> listener);

  SupplementDetailHeaderModelBuilder onUnbind(OnModelUnboundListener<SupplementDetailHeaderModel_, SupplementDetailHeader> listener);

  SupplementDetailHeaderModelBuilder picture(String picture);

  /**
   * The buy flag and buyListener are set separately. The listener is a Kotlin Function0<Unit>, so
   * a Java caller returns Unit.INSTANCE from it.
   */
  SupplementDetailHeaderModelBuilder buy(boolean buy);

  SupplementDetailHeaderModelBuilder name(CharSequence name);

  SupplementDetailHeaderModelBuilder name(int stringRes);

  SupplementDetailHeaderModelBuilder name(int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form and formatArgs fill its placeholders, so quantities 1 and 5
   * can give differently worded text.
   */
  SupplementDetailHeaderModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  SupplementDetailHeaderModelBuilder meals(CharSequence meals);

  SupplementDetailHeaderModelBuilder meals(int stringRes);

  SupplementDetailHeaderModelBuilder meals(int stringRes, Object... formatArgs);

  SupplementDetailHeaderModelBuilder mealsQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  SupplementDetailHeaderModelBuilder msrp(CharSequence msrp);

  SupplementDetailHeaderModelBuilder msrp(int stringRes);

  SupplementDetailHeaderModelBuilder msrp(int stringRes, Object... formatArgs);

  SupplementDetailHeaderModelBuilder msrpQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  SupplementDetailHeaderModelBuilder salePrice(CharSequence salePrice);

  SupplementDetailHeaderModelBuilder salePrice(int stringRes);

  SupplementDetailHeaderModelBuilder salePrice(int stringRes, Object... formatArgs);

  SupplementDetailHeaderModelBuilder salePriceQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  SupplementDetailHeaderModelBuilder buyListener(Function0<Unit> buyListener);

  /**
   * Ids must stay stable and unique among rows so Epoxy can match this header between builds.
   */
  SupplementDetailHeaderModelBuilder id(long id);

  SupplementDetailHeaderModelBuilder id(Number... ids);

  SupplementDetailHeaderModelBuilder id(long id1, long id2);

  SupplementDetailHeaderModelBuilder id(CharSequence key);

  SupplementDetailHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SupplementDetailHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Sets how many grid columns the row spans when the list uses a grid layout.
   */
  SupplementDetailHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
