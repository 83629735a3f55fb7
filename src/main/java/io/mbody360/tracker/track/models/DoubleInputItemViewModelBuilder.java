/*
 * Configures, by chained calls, an Epoxy row that edits a DoubleInputItem. Every setter returns
 * the builder, so the row is set up in one expression before it joins the list. units and
 * inputHelper travel with the item, and readOnly stops edits. listener gets the item plus two
 * Float values.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.DoubleInputItem;
import io.mbody360.tracker.ui.other.InputHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface DoubleInputItemViewModelBuilder {
  DoubleInputItemViewModelBuilder onBind(OnModelBoundListener<DoubleInputItemViewModel_, DoubleInputItemView> listener);

  DoubleInputItemViewModelBuilder onUnbind(OnModelUnboundListener<DoubleInputItemViewModel_, DoubleInputItemView> listener);

  DoubleInputItemViewModelBuilder units(EMBUnitSystem units);

  DoubleInputItemViewModelBuilder inputHelper(InputHelper inputHelper);

  DoubleInputItemViewModelBuilder parameter(DoubleInputItem parameter);

  DoubleInputItemViewModelBuilder readOnly(boolean readOnly);

  DoubleInputItemViewModelBuilder listener(Function3<? super DoubleInputItem, ? super Float, ? super Float, Unit> listener);

  /**
   * One of the id forms must be called before the model is added, because Epoxy matches rows
   * between rebuilds by this id. The multi-key forms hash their keys into one long.
   */
  DoubleInputItemViewModelBuilder id(long id);

  DoubleInputItemViewModelBuilder id(Number... ids);

  DoubleInputItemViewModelBuilder id(long key1, long key2);

  DoubleInputItemViewModelBuilder id(CharSequence key);

  DoubleInputItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  DoubleInputItemViewModelBuilder id(CharSequence key, long id);

  DoubleInputItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
