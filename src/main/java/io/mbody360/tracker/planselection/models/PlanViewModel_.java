/*
 * Describes one full-width plan row for an Epoxy-driven list, built as a PlanView in code. It
 * carries a required PlanItemHolder, a hasPlanAssigned flag and an optional no-argument Kotlin
 * callback. A full bind passes all three to the view, and a bind against a previous PlanViewModel_
 * passes only those that differ. After every bind, handlePostBind calls setInfo on the view.
 * unbind clears the view's callback before the view is reused.
 */
package io.mbody360.tracker.planselection.models;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.planselection.PlanItemHolder;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlanViewModel_ extends EpoxyModel<PlanView>
    implements GeneratedModel<PlanView>, PlanViewModelBuilder {
  private OnModelBoundListener<PlanViewModel_, PlanView> onModelBoundListener;

  private OnModelUnboundListener<PlanViewModel_, PlanView> onModelUnboundListener;

  /**
   * Bit 0 marks data, bit 1 hasPlanAssigned and bit 2 listener. Only bit 0 is required, checked in
   * addTo.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  @Nullable
  private PlanItemHolder data;

  private boolean hasPlanAssigned = false;

  @Nullable
  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Example: a model built with hasPlanAssigned(true) but no data call fails here with
    // IllegalStateException. Since data rejects null, a set bit 0 means data is non-null until
    // reset.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  protected PlanView buildView(ViewGroup parent) {
    PlanView view = new PlanView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * You may want to consider using {@link PlanViewModel_#bind(PlanView, EpoxyModel)} instead.
   *
   */
  @Override
  public void bind(PlanView object) {
    super.bind(object);
    object.setData(data);
    object.setHasPlanAssigned(hasPlanAssigned);
    // All three values are pushed on every full bind, including a null listener, which clears any
    // callback left on a recycled view.
    object.setListener(listener);

  }

  @Override
  public void bind(PlanView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PlanViewModel_)) {
      bind(object);
      return;
    }
    PlanViewModel_ that = (PlanViewModel_) previousModel;

    super.bind(object);
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    if (hasPlanAssigned != that.hasPlanAssigned) {
      object.setHasPlanAssigned(hasPlanAssigned);
    }
    // The callback is compared by presence only, so only a switch between null and non-null
    // reaches the view on this path.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }

  }

  @Override
  public void handlePostBind(final PlanView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // setInfo runs after both the full and the partial bind paths and after the bound listener, so
    // the view already has every value when it runs.
    object.setInfo();
  }

  @Override
  public PlanViewModel_ onBind(
      OnModelBoundListener<PlanViewModel_, PlanView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PlanView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so a recycled view no longer holds this row's callback.
    object.setListener(null);
  }

  @Override
  public PlanViewModel_ onUnbind(
      OnModelUnboundListener<PlanViewModel_, PlanView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public PlanViewModel_ data(@NonNull PlanItemHolder data) {
    // Java callers can still pass null despite the annotation, so null is rejected here before the
    // required bit is set.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

    @Nullable
    public PlanItemHolder data() {
    return data;
  }

  @Override
  public PlanViewModel_ hasPlanAssigned(boolean hasPlanAssigned) {
    assignedAttributes.set(1);
    onMutation();
    this.hasPlanAssigned = hasPlanAssigned;
    return this;
  }

  public boolean hasPlanAssigned() {
    return hasPlanAssigned;
  }

  @Override
  public PlanViewModel_ listener(@Nullable Function0<Unit> listener) {
    // The bit is set even for a null callback, though addTo does not require it.
    assignedAttributes.set(2);
    onMutation();
    this.listener = listener;
    return this;
  }

    @Nullable
    public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public PlanViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PlanViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PlanViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PlanViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    data = null;
    // reset sets the same defaults as the field initialisers, so a reset model matches a new one.
    hasPlanAssigned = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "PlanViewModel_{"
        + "data_PlanItemHolder=" + data
        + ", hasPlanAssigned_Boolean=" + hasPlanAssigned
        + ", listener_Function0=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full grid width, like the header row.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlanViewModel_)) return false;
    if (!super.equals(o)) return false;
    PlanViewModel_ that = (PlanViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (hasPlanAssigned != that.hasPlanAssigned) {
      return false;
    }
    // Two models with different non-null callbacks compare equal here.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (hasPlanAssigned ? 1 : 0);
    // hasPlanAssigned and the listener's presence each add 1 or 0, matching what equals compares.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }
}
