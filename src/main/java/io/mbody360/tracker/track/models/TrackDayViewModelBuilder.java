/*
 * Configures, by chained calls, an Epoxy row whose only content is a non-null Pair of two
 * Integers. Each setter returns the builder.
 */
package io.mbody360.tracker.track.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Pair;

public interface TrackDayViewModelBuilder {
  TrackDayViewModelBuilder onBind(OnModelBoundListener<TrackDayViewModel_, TrackDayView> listener);

  TrackDayViewModelBuilder onUnbind(OnModelUnboundListener<TrackDayViewModel_, TrackDayView> listener);

  TrackDayViewModelBuilder text(@NonNull Pair<Integer, Integer> text);

  TrackDayViewModelBuilder id(long id);

  TrackDayViewModelBuilder id(Number... ids);

  TrackDayViewModelBuilder id(long id1, long id2);

  TrackDayViewModelBuilder id(CharSequence key);

  TrackDayViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TrackDayViewModelBuilder id(CharSequence key, long id);

  TrackDayViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
