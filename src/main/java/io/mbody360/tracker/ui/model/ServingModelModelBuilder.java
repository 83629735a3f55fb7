/*
 * Chained setup for the Epoxy model ServingModelModel_, which binds a ServingModel view with a
 * drawable, a clickable flag and a click callback; every setter returns the builder, so the model
 * is configured and identified in one expression.
 */
package io.mbody360.tracker.ui.model;

import android.graphics.drawable.Drawable;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ServingModelModelBuilder {
  ServingModelModelBuilder onBind(OnModelBoundListener<ServingModelModel_, ServingModel> listener);

  ServingModelModelBuilder onUnbind(OnModelUnboundListener<ServingModelModel_, ServingModel> listener);

  ServingModelModelBuilder drawable(Drawable drawable);

  ServingModelModelBuilder isClickable(boolean isClickable);

  ServingModelModelBuilder onClickListener(Function0<Unit> onClickListener);

  ServingModelModelBuilder id(long id);

  ServingModelModelBuilder id(Number... ids);

  ServingModelModelBuilder id(long id1, long id2);

  ServingModelModelBuilder id(CharSequence key);

  ServingModelModelBuilder id(CharSequence key1, CharSequence... keys);

  ServingModelModelBuilder id(CharSequence key, long id);

  /**
   * layout swaps the layout resource the model inflates, and spanSizeOverride decides how many
   * grid columns the model takes.
   */
  ServingModelModelBuilder layout(@LayoutRes int layoutRes);

  ServingModelModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
