/*
 * Configures, by chained calls, an Epoxy row made of an icon resource, a name and a value, with a
 * no-argument onClick. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IconRowViewModelBuilder {
  IconRowViewModelBuilder onBind(OnModelBoundListener<IconRowViewModel_, IconRowView> listener);

  IconRowViewModelBuilder onUnbind(OnModelUnboundListener<IconRowViewModel_, IconRowView> listener);

  IconRowViewModelBuilder icon(int icon);

  IconRowViewModelBuilder name(CharSequence name);

  /**
   * The int forms take a string resource id, or a plural id with a quantity, plus format
   * arguments. Epoxy resolves them against the view's resources at bind time. Whichever name or
   * value call came last, of any form, is the one shown.
   */
  IconRowViewModelBuilder name(int stringRes);

  IconRowViewModelBuilder name(int stringRes, Object... formatArgs);

  IconRowViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  IconRowViewModelBuilder value(CharSequence value);

  IconRowViewModelBuilder value(int stringRes);

  IconRowViewModelBuilder value(int stringRes, Object... formatArgs);

  IconRowViewModelBuilder valueQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  IconRowViewModelBuilder onClick(Function0<Unit> onClick);

  /**
   * The id forms must be given before the model is added. Ids should differ between rows, since
   * the diff treats rows with equal ids as the same row.
   */
  IconRowViewModelBuilder id(long id);

  IconRowViewModelBuilder id(Number... ids);

  IconRowViewModelBuilder id(long id1, long id2);

  IconRowViewModelBuilder id(CharSequence key);

  IconRowViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  IconRowViewModelBuilder id(CharSequence key, long id);

  IconRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
