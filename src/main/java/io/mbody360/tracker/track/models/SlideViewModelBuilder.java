/*
 * Configures, by chained calls, an Epoxy slider row. It holds the current InputItem, a list of
 * SlideView.ScaleItem entries, an int step size and a read-only flag. onChange reports an item and
 * a Float. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.ui.adapters.InputItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SlideViewModelBuilder {
  SlideViewModelBuilder onBind(OnModelBoundListener<SlideViewModel_, SlideView> listener);

  SlideViewModelBuilder onUnbind(OnModelUnboundListener<SlideViewModel_, SlideView> listener);

  SlideViewModelBuilder current(InputItem current);

  SlideViewModelBuilder scaleItems(List<SlideView.ScaleItem> scaleItems);

  SlideViewModelBuilder stepSize(int stepSize);

  SlideViewModelBuilder readOnly(boolean readOnly);

  /**
   * The wildcard bounds let a function over supertypes of InputItem or Float be passed.
   */
  SlideViewModelBuilder onChange(Function2<? super InputItem, ? super Float, Unit> onChange);

  SlideViewModelBuilder id(long id);

  SlideViewModelBuilder id(Number... ids);

  SlideViewModelBuilder id(long id1, long id2);

  SlideViewModelBuilder id(CharSequence key);

  SlideViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  SlideViewModelBuilder id(CharSequence key, long id);

  SlideViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
