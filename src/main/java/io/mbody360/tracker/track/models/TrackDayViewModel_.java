/*
 * Epoxy model that builds a full-width TrackDayView in code and pushes one required Pair<Integer,
 * Integer> into it through setText. Each builder-style setter calls onMutation so that Epoxy can
 * detect changes made after the model was added. addTo rejects a model whose text was never set.
 * On rebind, the previous model is compared so that setText runs only when the pair has changed.
 * equals and hashCode feed Epoxy's diffing and look only at whether each listener is present, so
 * replacing one listener with another does not count as a change.
 */
package io.mbody360.tracker.track.models;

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

import java.util.BitSet;

import kotlin.Pair;

/**
 * Generated code from Epoxy. Do not modify!
 */
public class TrackDayViewModel_ extends EpoxyModel<TrackDayView>
    implements GeneratedModel<TrackDayView>, TrackDayViewModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<TrackDayViewModel_, TrackDayView> onModelBoundListener;

  /**
   * Optional callback run from unbind; null means none.
   */
  private OnModelUnboundListener<TrackDayViewModel_, TrackDayView> onModelUnboundListener;

  // tracks which required attributes have been set; addTo throws if one is missing
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Value forwarded to TrackDayView.setText; it stays null until text() is called, and reset
   * clears it again.
   */
  private Pair<Integer, Integer> text;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first, and the required-attribute check runs after that, so a
    // model given only an id throws here at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected TrackDayView buildView(ViewGroup parent) {
    // No layout resource is involved; the view is constructed directly, which is why the layout
    // methods below throw.
    TrackDayView v = new TrackDayView(parent.getContext());
    // Fills the parent's width and wraps its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TrackDayView view, int position) {
    // Throws if any attribute changed after addTo, which is why every setter calls onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TrackDayView view) {
    super.bind(view);
    ((TrackDayView) view).setText(text);
  }

  @Override
  public void bind(final TrackDayView view, EpoxyModel previousModel) {
    // Without a previous model of the same type there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof TrackDayViewModel_)) {
      bind(view);
      return;
    }
    TrackDayViewModel_ that = (TrackDayViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: setText is skipped when both pairs are equal or both are null.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      ((TrackDayView) view).setText(text);
    }
  }

  @Override
  public void handlePostBind(final TrackDayView object, int position) {
    // The listener runs before the check, so a listener that mutates the model makes the
    // validation fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TrackDayViewModel_ onBind(
      OnModelBoundListener<TrackDayViewModel_, TrackDayView> listener) {
    // Called before the assignment so that Epoxy can reject the change if the model is already
    // added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TrackDayView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public TrackDayViewModel_ onUnbind(
      OnModelUnboundListener<TrackDayViewModel_, TrackDayView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TrackDayViewModel_ text(@NonNull Pair<Integer, Integer> text) {
    // Null is rejected first, so the assigned bit is never set without a value.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public Pair<Integer, Integer> text() {
    return text;
  }

  @Override
  public TrackDayViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TrackDayViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrackDayViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrackDayViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrackDayViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TrackDayViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TrackDayViewModel_ layout(@LayoutRes int layoutRes) {
    // Only programmatic views are supported, so a layout id can never be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TrackDayViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TrackDayViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TrackDayViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TrackDayViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TrackDayViewModel_ reset() {
    // Returns the model to its unset state; clearing the bit set makes addTo demand text again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TrackDayViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TrackDayViewModel_ that = (TrackDayViewModel_) o;
    // Listeners are compared only by whether each one is set, not by identity.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds just 1 or 0, so the hash agrees with presence-only
    // equality.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackDayViewModel_{"
        + "text_Pair=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance of this model uses the same fixed view type.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the item fills a whole row.
    return totalSpanCount;
  }
}
