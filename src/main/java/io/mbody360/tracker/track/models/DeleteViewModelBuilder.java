/*
 * Chained setters for an Epoxy model of DeleteView. Apart from ids, layout and span size, it takes
 * only a click callback, and each call returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DeleteViewModelBuilder {
  DeleteViewModelBuilder onBind(OnModelBoundListener<DeleteViewModel_, DeleteView> listener);

  DeleteViewModelBuilder onUnbind(OnModelUnboundListener<DeleteViewModel_, DeleteView> listener);

  /**
   * The callback takes no arguments, so it must already know which item it acts on.
   */
  DeleteViewModelBuilder onClick(Function0<Unit> onClick);

  DeleteViewModelBuilder id(long id);

  DeleteViewModelBuilder id(Number... ids);

  DeleteViewModelBuilder id(long id1, long id2);

  DeleteViewModelBuilder id(CharSequence key);

  DeleteViewModelBuilder id(CharSequence key1, CharSequence... keys);

  DeleteViewModelBuilder id(CharSequence key, long id);

  DeleteViewModelBuilder layout(int layoutRes);

  DeleteViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
