/*
 * Epoxy model that builds a FastingView in code and passes it a date, a goal, a progress value and
 * a list of fasting day entries. Each builder setter records its attribute in a bit set, calls
 * onMutation and returns this for chaining. addTo refuses the model unless date and entries were
 * set. Binding against a previous model sends only the values that differ, and equals and hashCode
 * compare those same values so that diffing can detect changed rows. Layout resources are rejected
 * because the view is created directly.
 */
package io.mbody360.tracker.more.ui.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;

import java.util.BitSet;
import java.util.Date;
import java.util.List;

public class FastingViewModel_ extends EpoxyModel<FastingView>
    implements GeneratedModel<FastingView>, FastingViewModelBuilder {
  private OnModelBoundListener<FastingViewModel_, FastingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FastingViewModel_, FastingView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bits 0 to 3 stand for date, goal, progress and entries in that order; only bits 0 and 3 are
   * required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private Date date_Date;
  /**
   * goal and progress start at 0 and may be left unset.
   */
  private float goal_Float = 0F;
  private float progress_Float = 0F;
  private List<? extends EMBIntermittentFastingDayEntry> entries_List;

  /**
   * Runs the base add and its debug validation first, then throws IllegalStateException if date or
   * entries were never assigned.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDate");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setEntries");
    }
  }

  @Override
  protected FastingView buildView(ViewGroup parent) {
    FastingView v = new FastingView(parent.getContext());
    // The view fills the parent's width and wraps its content in height.
    ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    v.setLayoutParams(params);
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FastingView object, int position) {
    // Raises an error if any attribute changed between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(FastingView object) {
    super.bind(object);
    // A full bind pushes all four values regardless of what the view held before.
    object.setProgress(progress_Float);
    object.setDate(date_Date);
    object.setGoal(goal_Float);
    object.setEntries(entries_List);
  }

  @Override
  public void bind(FastingView object, EpoxyModel previousModel) {
    // Without a previous FastingViewModel_ there is nothing to compare against, so every value is
    // set.
    if (!(previousModel instanceof FastingViewModel_)) {
      bind(object);
      return;
    }
    FastingViewModel_ that = (FastingViewModel_) previousModel;
    super.bind(object);
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0; for example,
    // previous progress 0.5 and new progress 0.5 skip the setter.
    if (Float.compare(that.progress_Float, progress_Float) != 0) {
      object.setProgress(progress_Float);
    }
    // Null-safe comparison: the date is re-sent when exactly one side is null or the two dates
    // differ.
    if (date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null) {
      object.setDate(date_Date);
    }
    if (Float.compare(that.goal_Float, goal_Float) != 0) {
      object.setGoal(goal_Float);
    }
    // Entries are compared by contents, so a list with different entries is re-sent to the view
    // here.
    if (entries_List != null ? !entries_List.equals(that.entries_List) : that.entries_List != null) {
      object.setEntries(entries_List);
    }
  }

  @Override
  public void handlePostBind(FastingView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes this model
    // triggers the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FastingViewModel_ onBind(
      OnModelBoundListener<FastingViewModel_, FastingView> listener) {
    // Setting a listener counts as a mutation, just like setting a value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FastingView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FastingViewModel_ onUnbind(
      OnModelUnboundListener<FastingViewModel_, FastingView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row width in a grid.
    return totalSpanCount;
  }

  public FastingViewModel_ date(Date date) {
    // Rejects null before touching the bit set or the field, so a failed call leaves the model
    // unchanged.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.date_Date = date;
    return this;
  }

  public Date date() {
    return date_Date;
  }

  public FastingViewModel_ goal(float goal) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.goal_Float = goal;
    return this;
  }

  public float goal() {
    return goal_Float;
  }

  public FastingViewModel_ progress(float progress) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.progress_Float = progress;
    return this;
  }

  public float progress() {
    return progress_Float;
  }

  public FastingViewModel_ entries(List<? extends EMBIntermittentFastingDayEntry> entries) {
    if (entries == null) {
      throw new IllegalArgumentException("entries cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.entries_List = entries;
    return this;
  }

  public List<? extends EMBIntermittentFastingDayEntry> entries() {
    return entries_List;
  }

  /**
   * Each id overload delegates to the base class and returns this typed as FastingViewModel_ so
   * chained calls keep the builder type.
   */
  @Override
  public FastingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FastingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FastingViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FastingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FastingViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FastingViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FastingViewModel_ layout(int layoutRes) {
    // Any layout resource is refused because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FastingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * show, show(boolean) and hide only narrow the return type for chaining.
   */
  @Override
  public FastingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FastingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FastingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FastingViewModel_ reset() {
    // Clears the listeners, the assigned bits and every value back to its default, so addTo fails
    // again until date and entries are set once more.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    date_Date = null;
    goal_Float = 0F;
    progress_Float = 0F;
    entries_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FastingViewModel_)) return false;
    if (!super.equals(o)) return false;

    FastingViewModel_ that = (FastingViewModel_) o;

    // Listeners are compared only by whether one is present, not by identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (date_Date != null ? !date_Date.equals(that.date_Date) : that.date_Date != null) {
      return false;
    }
    if (Float.compare(that.goal_Float, goal_Float) != 0) {
      return false;
    }
    if (Float.compare(that.progress_Float, progress_Float) != 0) {
      return false;
    }
    // Matches bind(previousModel): a change in entries contents makes models
    // unequal.
    if (entries_List != null ? !entries_List.equals(that.entries_List) : that.entries_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_Date != null ? date_Date.hashCode() : 0);
    // Both +0.0f and -0.0f compare equal to +0.0f here and add 0, while 1.0f adds
    // Float.floatToIntBits(1.0f) = 1065353216; equal models still hash alike because equals keeps
    // the two zeros apart.
    result = 31 * result + (goal_Float != +0.0f ? Float.floatToIntBits(goal_Float) : 0);
    result = 31 * result + (progress_Float != +0.0f ? Float.floatToIntBits(progress_Float) : 0);
    // Only the presence of entries is hashed, so models that differ only in their entries share a
    // hash, and equals tells them apart.
    result = 31 * result + (entries_List == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "FastingViewModel_{" +
        "date_Date=" + date_Date +
        ", goal_Float=" + goal_Float +
        ", progress_Float=" + progress_Float +
        ", entries_List=" + entries_List +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed type of 0 rather than a layout id, because this model has no layout
    // resource.
    return 0;
  }
}
