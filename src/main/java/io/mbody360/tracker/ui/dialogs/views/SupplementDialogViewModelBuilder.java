/*
 * Chained setup for the Epoxy model SupplementDialogViewModel_, which binds a SupplementDialogView
 * with a TrackSupplementsController.Dosage and a text; every setter returns the builder, so the
 * model is configured and identified in one expression.
 */
package io.mbody360.tracker.ui.dialogs.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.track.adapters.TrackSupplementsController;

public interface SupplementDialogViewModelBuilder {
  SupplementDialogViewModelBuilder onBind(OnModelBoundListener<SupplementDialogViewModel_, SupplementDialogView> listener);

  SupplementDialogViewModelBuilder onUnbind(OnModelUnboundListener<SupplementDialogViewModel_, SupplementDialogView> listener);

  SupplementDialogViewModelBuilder dosage(TrackSupplementsController.Dosage dosage);

  /**
   * The text can be given as a ready CharSequence, a string resource, a string resource with
   * format arguments, or a plural resource chosen by quantity.
   */
  SupplementDialogViewModelBuilder text(CharSequence text);

  SupplementDialogViewModelBuilder text(int stringRes);

  SupplementDialogViewModelBuilder text(int stringRes, Object... formatArgs);

  SupplementDialogViewModelBuilder textQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  SupplementDialogViewModelBuilder id(long id);

  SupplementDialogViewModelBuilder id(Number... ids);

  SupplementDialogViewModelBuilder id(long id1, long id2);

  SupplementDialogViewModelBuilder id(CharSequence key);

  SupplementDialogViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SupplementDialogViewModelBuilder id(CharSequence key, long id);

  SupplementDialogViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
