/*
 * Chained setters for an Epoxy model of DefaultView, each returning the builder.
 * ProductsController uses it through the defaultView block, setting a string id, name, hasEnries
 * and onClick for each product.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DefaultViewModelBuilder {
  DefaultViewModelBuilder onBind(OnModelBoundListener<DefaultViewModel_, DefaultView> listener);

  DefaultViewModelBuilder onUnbind(OnModelUnboundListener<DefaultViewModel_, DefaultView> listener);

  /**
   * ProductsController passes false only for a product whose active is false.
   */
  DefaultViewModelBuilder hasEnries(boolean hasEnries);

  DefaultViewModelBuilder name(CharSequence name);

  DefaultViewModelBuilder name(int stringRes);

  DefaultViewModelBuilder name(int stringRes, Object... formatArgs);

  DefaultViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Nullable, so null is accepted and leaves the row without a click action.
   */
  DefaultViewModelBuilder onClick(@Nullable Function0<Unit> onClick);

  DefaultViewModelBuilder id(long id);

  DefaultViewModelBuilder id(Number... idRes);

  DefaultViewModelBuilder id(long id1, long id2);

  DefaultViewModelBuilder id(CharSequence key);

  DefaultViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  DefaultViewModelBuilder id(CharSequence key, long id);

  DefaultViewModelBuilder layout(@LayoutRes int layoutRes);

  DefaultViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
