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

  ServingModelModelBuilder id(Number... arg0);

  ServingModelModelBuilder id(long arg0, long arg1);

  ServingModelModelBuilder id(CharSequence arg0);

  ServingModelModelBuilder id(CharSequence arg0, CharSequence... arg1);

  ServingModelModelBuilder id(CharSequence arg0, long arg1);

  ServingModelModelBuilder layout(@LayoutRes int arg1);

  ServingModelModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);
}
