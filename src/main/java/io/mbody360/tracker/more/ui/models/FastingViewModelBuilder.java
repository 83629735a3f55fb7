/*
 * Chainable setters for an Epoxy row showing one fasting day: its date, goal, progress and
 * entries, plus bind and unbind listeners and the model id. Every method returns the builder.
 */
package io.mbody360.tracker.more.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import java.util.Date;
import java.util.List;

public interface FastingViewModelBuilder {
  FastingViewModelBuilder onBind(OnModelBoundListener<FastingViewModel_, FastingView> listener);

  FastingViewModelBuilder onUnbind(OnModelUnboundListener<FastingViewModel_, FastingView> listener);

  FastingViewModelBuilder date(Date date);

  FastingViewModelBuilder goal(float goal);

  FastingViewModelBuilder progress(float progress);

  FastingViewModelBuilder entries(List<? extends EMBIntermittentFastingDayEntry> entries);

  /**
   * The id overloads build the model id from numbers or text keys. Ids must stay stable and unique
   * among rows so Epoxy can match rows between builds.
   */
  FastingViewModelBuilder id(long id);

  FastingViewModelBuilder id(Number... ids);

  FastingViewModelBuilder id(long key1, long key2);

  FastingViewModelBuilder id(CharSequence key);

  FastingViewModelBuilder id(CharSequence key1, CharSequence... keys);

  FastingViewModelBuilder id(CharSequence key1, long key2);

  FastingViewModelBuilder layout(int layoutRes);

  FastingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
