/*
 * Describes one full-width row in an Epoxy list, backed by a RecommendedMedicationInactiveView
 * that is built in code and has no attributes of its own to set. The controller adds the model
 * through addTo, and the adapter then calls handlePreBind, bind and handlePostBind, and later
 * unbind. The optional bound and unbound listeners set through onBind and onUnbind run at the end
 * of the bind and unbind steps. Equality and the hash depend only on the base model state and on
 * whether each listener is present. Layout resources are rejected because the view is never
 * inflated.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

public class RecommendedMedicationInactiveViewModel_ extends EpoxyModel<RecommendedMedicationInactiveView> implements GeneratedModel<RecommendedMedicationInactiveView>, RecommendedMedicationInactiveViewModelBuilder {
  /**
   * Set through onBind and invoked from handlePostBind, after the view is bound and before the
   * mutation check.
   */
  private OnModelBoundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> onModelBoundListener;
  private OnModelUnboundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> onModelUnboundListener;

  /**
   * Sized 0 because the model has no attributes, though reset still clears it.
   */
  private final BitSet assignedAttributes = new BitSet(0);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on the controller so that the later
    // validateStateHasNotChangedSinceAdded calls can tell whether the model changed after it was
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  protected RecommendedMedicationInactiveView buildView(ViewGroup parent) {
    RecommendedMedicationInactiveView view = new RecommendedMedicationInactiveView(parent.getContext());
    // The params are set here because no parent layout supplies them: the width fills the parent
    // and the height wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendedMedicationInactiveView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, since such a change would leave the
    // diffed list out of step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RecommendedMedicationInactiveView view) {
    super.bind(view);
  }

  @Override
  public void bind(RecommendedMedicationInactiveView view, EpoxyModel previousModel) {
    // With no previous model, or one of another type, there is nothing to diff against, so a full
    // bind is done.
    if (!(previousModel instanceof RecommendedMedicationInactiveViewModel_)) {
      bind(view);
      return;
    }
    RecommendedMedicationInactiveViewModel_ that = (RecommendedMedicationInactiveViewModel_) previousModel;
    // With no attributes to compare, a diffing bind does the same work as a full bind.
    super.bind(view);
  }

  @Override
  public void handlePostBind(final RecommendedMedicationInactiveView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ onBind(
      OnModelBoundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> listener) {
    // Reports the change before it is stored, so a model that is changed after being added fails
    // validation.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(RecommendedMedicationInactiveView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind has finished.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ onUnbind(
      OnModelUnboundListener<RecommendedMedicationInactiveViewModel_, RecommendedMedicationInactiveView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView rather than a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RecommendedMedicationInactiveViewModel_ reset() {
    // Drops both listeners and the attribute bits before the base reset, which returns the model
    // to a freshly built state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendedMedicationInactiveViewModel_)) return false;
    if (!super.equals(o)) return false;
    RecommendedMedicationInactiveViewModel_ that = (RecommendedMedicationInactiveViewModel_) o;
    // Listeners are compared only by whether they are null, so two models holding different
    // non-null listeners count as equal and do not trigger a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals: with base hash h and both set,
    // the result is 31 * (31 * h + 1) + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecommendedMedicationInactiveViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the whole span count, so in a grid the row takes a full line at every position.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout cannot supply one.
    return 0;
  }
}
