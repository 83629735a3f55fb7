/*
 * Chained setters for one plan row in an Epoxy list, each returning the builder so the row is set
 * up in one expression. data carries the PlanItemHolder that is shown and must not be null, while
 * listener is an optional no-argument callback. The id overloads give the row the identity Epoxy
 * uses to match it across builds, so two rows in one build should not share an id.
 */
package io.mbody360.tracker.planselection.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import io.mbody360.tracker.planselection.PlanItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PlanViewModelBuilder {
  PlanViewModelBuilder onBind(OnModelBoundListener<PlanViewModel_, PlanView> listener);

  PlanViewModelBuilder onUnbind(OnModelUnboundListener<PlanViewModel_, PlanView> listener);

  PlanViewModelBuilder data(@NonNull PlanItemHolder data);

  PlanViewModelBuilder hasPlanAssigned(boolean hasPlanAssigned);

  PlanViewModelBuilder listener(@Nullable Function0<Unit> listener);

  PlanViewModelBuilder id(long id);

  PlanViewModelBuilder id(@Nullable Number... ids);

  PlanViewModelBuilder id(long id1, long id2);

  PlanViewModelBuilder id(@Nullable CharSequence key);

  PlanViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PlanViewModelBuilder id(@Nullable CharSequence key, long id);

  PlanViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
