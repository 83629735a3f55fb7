/*
 * Configures, by chained calls, an Epoxy empty-list row built from an int icon and an int text.
 * Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface NoItemsViewModelBuilder {
  NoItemsViewModelBuilder onBind(OnModelBoundListener<NoItemsViewModel_, NoItemsView> listener);

  NoItemsViewModelBuilder onUnbind(OnModelUnboundListener<NoItemsViewModel_, NoItemsView> listener);

  /**
   * icon and text are single int attributes, with no literal or format-argument form.
   */
  NoItemsViewModelBuilder icon(int icon);

  NoItemsViewModelBuilder text(int text);

  NoItemsViewModelBuilder id(long id);

  NoItemsViewModelBuilder id(Number... ids);

  NoItemsViewModelBuilder id(long key1, long key2);

  NoItemsViewModelBuilder id(CharSequence key);

  NoItemsViewModelBuilder id(CharSequence key, CharSequence... keys);

  NoItemsViewModelBuilder id(CharSequence key1, long key2);

  NoItemsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
