/*
 * Chained setup for the Epoxy model of a Spacer view: its height and an optional background color,
 * plus Epoxy's bind callbacks, id and span settings.
 */
package io.mbody360.tracker.login.password;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface SpacerModelBuilder {
  SpacerModelBuilder onBind(OnModelBoundListener<SpacerModel_, Spacer> listener);

  SpacerModelBuilder onUnbind(OnModelUnboundListener<SpacerModel_, Spacer> listener);

  SpacerModelBuilder height(int height);

  /**
   * Null is allowed for the color; height takes a plain int and has no such option.
   */
  SpacerModelBuilder backgroundColor(@Nullable Integer backgroundColor);

  SpacerModelBuilder id(long id);

  SpacerModelBuilder id(Number... idPair);

  SpacerModelBuilder id(long id1, long id2);

  SpacerModelBuilder id(CharSequence key);

  SpacerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SpacerModelBuilder id(CharSequence key, long id);

  SpacerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
