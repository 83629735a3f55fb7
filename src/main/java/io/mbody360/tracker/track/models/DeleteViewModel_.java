/*
 * Describes one full-width delete row for an Epoxy list, building its DeleteView in code rather
 * than from a layout resource. The click callback set through onClick is stored here, handed to
 * the view on bind, and cleared from the view on unbind. Setters call onMutation before changing
 * state, and handlePreBind and handlePostBind check that the model did not change after it was
 * added or while it was being bound. Equality and hashing look only at whether each callback is
 * null, not at which callback it is, so swapping one non-null callback for another does not count
 * as a change.
 */
package io.mbody360.tracker.track.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DeleteViewModel_ extends EpoxyModel<DeleteView> implements GeneratedModel<DeleteView>, DeleteViewModelBuilder {
  private OnModelBoundListener<DeleteViewModel_, DeleteView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeleteViewModel_, DeleteView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that onClick has been called, even with null; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays null until onClick is called; bind passes it to the view as is, null included.
   */
  private Function0<Unit> onClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected DeleteView buildView(ViewGroup parent) {
    Context ctx = parent.getContext();
    DeleteView deleteView = new DeleteView(ctx);
    // MATCH_PARENT width and WRAP_CONTENT height make the row fill the list's width and size its
    // height to its content.
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    deleteView.setLayoutParams(layoutParams);
    return deleteView;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DeleteView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DeleteView view) {
    super.bind(view);
    view.onClick(onClick_Function0);
  }

  @Override
  public void bind(DeleteView view, EpoxyModel previouslyBoundModel) {
    // A previous model of another type gives no state to compare against, so the full bind runs.
    if (!(previouslyBoundModel instanceof DeleteViewModel_)) {
      bind(view);
      return;
    }
    DeleteViewModel_ that = (DeleteViewModel_) previouslyBoundModel;
    super.bind(view);
    // Only a switch between null and non-null re-sets the callback. Two different non-null
    // callbacks leave the view's current one in place, which matches equals, since it also
    // compares nullness only.
    if ((this.onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      view.onClick(onClick_Function0);
    }
  }

  @Override
  public void handlePostBind(DeleteView object, int position) {
    // Validation runs after the bound listener, so a listener that changes the model during bind
    // is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeleteViewModel_ onBind(
      OnModelBoundListener<DeleteViewModel_, DeleteView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeleteView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Unbind clears the view's callback, so a recycled view no longer calls this model's callback.
    view.onClick(null);
  }

  @Override
  public DeleteViewModel_ onUnbind(
      OnModelUnboundListener<DeleteViewModel_, DeleteView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeleteViewModel_ onClick(Function0<Unit> onClick) {
    // The bit is set and onMutation runs before the field is written.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.onClick_Function0 = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  @Override
  public DeleteViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeleteViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeleteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeleteViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeleteViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeleteViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeleteViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so setting any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeleteViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeleteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeleteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeleteViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The span count passed in is returned unchanged, so in a grid the row takes the whole line,
    // for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DeleteViewModel_ reset() {
    // Listeners, the assigned bits and the callback go back to their initial values before the
    // base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.onClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeleteViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeleteViewModel_ that = (DeleteViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not. With base hash h and only onClick set, the result
    // is 31*(31*(31*h+0)+0)+1 = 29791*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteViewModel_{"
        + "onClick_Function0=" + onClick_Function0
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }
}
