/*
 * Chained setters for the model of a RecommendedProductView. It has five text attributes:
 * thcValue, cbdValue, whenValue, deliveryValue and noteValue. Each comes with the same four
 * overloads, and each call returns the builder so calls can be chained.
 */
package io.mbody360.tracker.ui.dialogs.views;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface RecommendedProductViewModelBuilder {
  RecommendedProductViewModelBuilder onBind(OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> listener);

  RecommendedProductViewModelBuilder onUnbind(OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> listener);

  /**
   * Plain text for thcValue; the next overloads give the same attribute from a string resource or
   * a formatted one.
   */
  RecommendedProductViewModelBuilder thcValue(CharSequence thcValue);

  RecommendedProductViewModelBuilder thcValue(@StringRes int stringRes);

  RecommendedProductViewModelBuilder thcValue(@StringRes int stringRes, Object... formatArgs);

  /**
   * The quantity picks the plural form from the resource, and the format args fill it in.
   */
  RecommendedProductViewModelBuilder thcValueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * cbdValue takes the same four forms as thcValue.
   */
  RecommendedProductViewModelBuilder cbdValue(CharSequence cbdValue);

  RecommendedProductViewModelBuilder cbdValue(@StringRes int stringRes);

  RecommendedProductViewModelBuilder cbdValue(@StringRes int stringRes, Object... formatArgs);

  RecommendedProductViewModelBuilder cbdValueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * whenValue takes the same four forms.
   */
  RecommendedProductViewModelBuilder whenValue(CharSequence whenValue);

  RecommendedProductViewModelBuilder whenValue(@StringRes int stringRes);

  RecommendedProductViewModelBuilder whenValue(@StringRes int stringRes, Object... formatArgs);

  RecommendedProductViewModelBuilder whenValueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * deliveryValue takes the same four forms.
   */
  RecommendedProductViewModelBuilder deliveryValue(CharSequence deliveryValue);

  RecommendedProductViewModelBuilder deliveryValue(@StringRes int stringRes);

  RecommendedProductViewModelBuilder deliveryValue(@StringRes int stringRes, Object... formatArgs);

  RecommendedProductViewModelBuilder deliveryValueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * noteValue takes the same four forms.
   */
  RecommendedProductViewModelBuilder noteValue(CharSequence noteValue);

  RecommendedProductViewModelBuilder noteValue(@StringRes int stringRes);

  RecommendedProductViewModelBuilder noteValue(@StringRes int stringRes, Object... formatArgs);

  RecommendedProductViewModelBuilder noteValueQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Each id overload derives one long id from numbers or strings. Equal ids make the list treat
   * two models as the same row when diffing.
   */
  RecommendedProductViewModelBuilder id(long id);

  RecommendedProductViewModelBuilder id(Number... ids);

  RecommendedProductViewModelBuilder id(long id1, long id2);

  RecommendedProductViewModelBuilder id(CharSequence key);

  RecommendedProductViewModelBuilder id(CharSequence key1, CharSequence... key2);

  RecommendedProductViewModelBuilder id(CharSequence key1, long id);

  /**
   * Replaces the layout resource the model inflates for its view.
   */
  RecommendedProductViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Marked Nullable: null keeps the default span, and a callback sets how many grid columns the
   * row covers.
   */
  RecommendedProductViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
