/*
 * Chained setup for the Epoxy model SliderViewModel_, which binds a SliderView: every setter
 * returns the builder, so a controller can set the scale items, current value, step size, change
 * callback and id in one expression before adding the model.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.track.models.SlideView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SliderViewModelBuilder {
  SliderViewModelBuilder onBind(OnModelBoundListener<SliderViewModel_, SliderView> listener);

  SliderViewModelBuilder onUnbind(OnModelUnboundListener<SliderViewModel_, SliderView> listener);

  SliderViewModelBuilder scaleItems(List<SlideView.ScaleItem> scale_items);

  SliderViewModelBuilder currentValue(float current_value);

  SliderViewModelBuilder stepSize(int step_size);

  /**
   * The callback receives the slider's value as a Float, and the Function1-to-Unit type lets a
   * Kotlin lambda be passed as it is.
   */
  SliderViewModelBuilder onChangeListener(Function1<? super Float, Unit> on_change_listener);

  SliderViewModelBuilder id(long id);

  SliderViewModelBuilder id(Number... ids);

  SliderViewModelBuilder id(long id1, long id2);

  SliderViewModelBuilder id(CharSequence key);

  SliderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SliderViewModelBuilder id(CharSequence key, long id);

  SliderViewModelBuilder layout(int layoutRes);

  SliderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
