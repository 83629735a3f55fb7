/*
 * Describes a list header row whose only setting is a boolean pushed into
 * RecommendedMedicationHeaderView through isCannabis. A controller adds the model; unlike a model
 * with required attributes, addTo throws nothing because the flag has a default of false. Binding
 * sets the flag on the view, and rebinding against an earlier model of this class sets it only
 * when it changed. Setters call onMutation so that changes made after adding are caught before and
 * after binding, and equals and hashCode compare the flag and whether each listener is present.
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

public class RecommendedMedicationHeaderViewModel_ extends EpoxyModel<RecommendedMedicationHeaderView> implements GeneratedModel<RecommendedMedicationHeaderView>, RecommendedMedicationHeaderViewModelBuilder {
  private OnModelBoundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that isCannabis was called, though addTo does not require it.
   */
  private final BitSet assignedAttributes = new BitSet(1);
  /**
   * Defaults to false, so a model that never sets it binds the view with false.
   */
  private boolean isCannabis = false;

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No attribute is required, so adding never fails for missing values.
    this.addWithDebugValidation(controller);
  }

  protected RecommendedMedicationHeaderView buildView(ViewGroup parent) {
    RecommendedMedicationHeaderView v = new RecommendedMedicationHeaderView(parent.getContext());
    // The view gets margin-capable layout parameters from its parent's Context-built view so the
    // list can apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  public void handlePreBind(EpoxyViewHolder holder, RecommendedMedicationHeaderView view, int position) {
    // Throws if a setter ran between addTo and binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void bind(RecommendedMedicationHeaderView view) {
    super.bind(view);
    view.isCannabis(this.isCannabis);
  }

  public void bind(RecommendedMedicationHeaderView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff, so the full bind runs.
    if (!(previousModel instanceof RecommendedMedicationHeaderViewModel_)) {
      this.bind(view);
    } else {
      RecommendedMedicationHeaderViewModel_ that = (RecommendedMedicationHeaderViewModel_)previousModel;
      super.bind(view);
      // Skips the view call when the flag is unchanged, for example true to true.
      if (this.isCannabis != that.isCannabis) {
        view.isCannabis(this.isCannabis);
      }

    }
  }

  public void handlePostBind(RecommendedMedicationHeaderView object, int position) {
    // The listener runs after the view is bound, then the state check follows so a mutation made
    // inside the listener is detected.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecommendedMedicationHeaderViewModel_ onBind(OnModelBoundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> listener) {
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public void unbind(RecommendedMedicationHeaderView view) {
    // Only the unbound listener runs; unlike a callback-holding model, no view state is cleared
    // here.
    super.unbind(view);
    if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
      this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }

  }

  public RecommendedMedicationHeaderViewModel_ onUnbind(OnModelUnboundListener<RecommendedMedicationHeaderViewModel_, RecommendedMedicationHeaderView> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bit is set before onMutation, which throws if the model was already added and frozen.
   */
  public RecommendedMedicationHeaderViewModel_ isCannabis(boolean isCannabis) {
    this.assignedAttributes.set(0);
    this.onMutation();
    this.isCannabis = isCannabis;
    return this;
  }

  public boolean isCannabis() {
    return this.isCannabis;
  }

  public RecommendedMedicationHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * buildView creates the view in code, so a layout resource is refused.
   */
  public RecommendedMedicationHeaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public RecommendedMedicationHeaderViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ show() {
    super.show();
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public RecommendedMedicationHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores the defaults: no listeners, no assigned bits and a false flag.
   */
  public RecommendedMedicationHeaderViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.isCannabis = false;
    super.reset();
    return this;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof RecommendedMedicationHeaderViewModel_)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      RecommendedMedicationHeaderViewModel_ that = (RecommendedMedicationHeaderViewModel_)o;
      // Listeners compare only by presence, so any two non-null listeners count as equal.
      if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false;
      } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
        return false;
      } else {
        return this.isCannabis == that.isCannabis;
      }
    }
  }

  public int hashCode() {
    // For example with a bound listener, no unbound listener and isCannabis true: s becomes 31s+1,
    // then 961s+31, then 29791s+962, where s is the superclass hash.
    int result = super.hashCode();
    result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.isCannabis ? 1 : 0);
    return result;
  }

  public String toString() {
    return "RecommendedMedicationHeaderViewModel_{isCannabis_Boolean=" + this.isCannabis + "}" + super.toString();
  }

  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The header spans every column of a grid.
    return spanCount;
  }

  protected int getViewType() {
    return 0;
  }
}
