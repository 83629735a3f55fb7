/*
 * Drives a SlideView row in an Epoxy list with five values: the current InputItem, a list of scale
 * items, a step size, a read-only flag and a change callback. Each chained setter calls
 * onMutation, stores its value and marks a bit in assignedAttributes. addTo rejects the model
 * unless current and scaleItems were set. A full bind pushes all five values to the view, while a
 * diffing bind pushes only those that differ from the previous model; handlePostBind then calls
 * process() on the view. unbind clears the view's callback, so a recycled view keeps no reference
 * to this model's function.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.ui.adapters.InputItem;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SlideViewModel_ extends EpoxyModel<SlideView> implements GeneratedModel<SlideView>, SlideViewModelBuilder {
  private OnModelBoundListener<SlideViewModel_, SlideView> onModelBoundListener;
  private OnModelUnboundListener<SlideViewModel_, SlideView> onModelUnboundListener;
  /**
   * Required and never null once set, because the setter rejects null.
   */
  private InputItem current;
  /**
   * Required, and held by reference, so later edits to the caller's list are seen by this model
   * and by the view.
   */
  private List<SlideView.ScaleItem> scaleItems;
  /**
   * Has no bit check in addTo, so it stays 0 unless a caller sets it.
   */
  private int stepSize;
  private boolean readOnly;
  /**
   * Receives the InputItem and a Float, and is optional: it is null when unset.
   */
  private Function2<? super InputItem, ? super Float, Unit> onChange;

  /**
   * Bits 0 to 4 mark current, scaleItems, stepSize, readOnly and onChange; addTo checks only bits
   * 0 and 1.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  public SlideViewModel_() {
    this.stepSize = 0;
    this.readOnly = false;
    // The default null callback means a full bind calls setOnChange(null) when no callback was
    // given.
    this.onChange = (Function2) null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the debug recording. For example, a model given only scaleItems throws here
    // with the message about current.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for current");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for scaleItems");
    }
  }

  @Override
  protected SlideView buildView(ViewGroup parent) {
    SlideView view = new SlideView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SlideView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SlideView view) {
    super.bind(view);
    // current and scaleItems are written straight to view fields, while the other three values go
    // through setters, in the order current, stepSize, scaleItems, readOnly, onChange.
    view.current = current;
    view.setStepSize(stepSize);
    view.scaleItems = scaleItems;
    view.setReadOnly(readOnly);
    view.setOnChange(onChange);
  }

  @Override
  public void bind(SlideView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof SlideViewModel_)) {
      bind(view);
      return;
    }
    SlideViewModel_ that = (SlideViewModel_) previousModel;
    super.bind(view);
    // Compared with equals, so if the previous model held an equal but different InputItem, the
    // view keeps the older reference.
    if (current != null ? !current.equals(that.current) : that.current != null) {
      view.current = current;
    }
    if (stepSize != that.stepSize) {
      view.setStepSize(stepSize);
    }
    if (scaleItems != null ? !scaleItems.equals(that.scaleItems) : that.scaleItems != null) {
      view.scaleItems = scaleItems;
    }
    if (readOnly != that.readOnly) {
      view.setReadOnly(readOnly);
    }
    // Only a change between null and non-null is pushed to the view, which matches the
    // presence-only check in equals.
    if ((onChange == null) != (that.onChange == null)) {
      view.setOnChange(onChange);
    }
  }

  @Override
  public void handlePostBind(final SlideView object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after the listener and the mutation check, on both the full and the diffing
    // bind paths, so the view works from the values just assigned.
    object.process();
  }

  @Override
  public SlideViewModel_ onBind(
      OnModelBoundListener<SlideViewModel_, SlideView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SlideView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Runs after the unbound listener, so that listener still sees the view with its callback in
    // place.
    object.setOnChange((Function2) null);
  }

  @Override
  public SlideViewModel_ onUnbind(
      OnModelUnboundListener<SlideViewModel_, SlideView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SlideViewModel_ current(InputItem current) {
    // The null check comes before the bit is set and before onMutation, so a rejected call leaves
    // the model unchanged.
    if (current == null) {
      throw new IllegalArgumentException("current cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.current = current;
    return this;
  }

  public InputItem current() {
    return current;
  }

  @Override
  public SlideViewModel_ scaleItems(List<SlideView.ScaleItem> scaleItems) {
    if (scaleItems == null) {
      throw new IllegalArgumentException("scaleItems cannot be null");
    }
    // Storing the list marks bit 1, which is what lets addTo accept the model.
    assignedAttributes.set(1);
    onMutation();
    this.scaleItems = scaleItems;
    return this;
  }

  public List<SlideView.ScaleItem> scaleItems() {
    return scaleItems;
  }

  @Override
  public SlideViewModel_ stepSize(int stepSize) {
    // Any int is accepted, including 0 and negative values, and no range is enforced here.
    assignedAttributes.set(2);
    onMutation();
    this.stepSize = stepSize;
    return this;
  }

  public int stepSize() {
    return stepSize;
  }

  @Override
  public SlideViewModel_ readOnly(boolean readOnly) {
    assignedAttributes.set(3);
    onMutation();
    this.readOnly = readOnly;
    return this;
  }

  public boolean readOnly() {
    return readOnly;
  }

  @Override
  public SlideViewModel_ onChange(Function2<? super InputItem, ? super Float, Unit> onChange) {
    assignedAttributes.set(4);
    onMutation();
    this.onChange = onChange;
    return this;
  }

  public Function2<? super InputItem, ? super Float, Unit> onChange() {
    return onChange;
  }

  @Override
  public SlideViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SlideViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SlideViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SlideViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SlideViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SlideViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SlideViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SlideViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    // Clearing current and scaleItems along with their bits means addTo throws again until both
    // are set after a reset.
    current = null;
    scaleItems = null;
    stepSize = 0;
    readOnly = false;
    onChange = (Function2) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SlideViewModel_)) return false;
    if (!super.equals(o)) return false;
    SlideViewModel_ that = (SlideViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    // current and scaleItems are compared with equals, stepSize and readOnly by value, and the
    // listeners and onChange only by whether they are null.
    if (current != null ? !current.equals(that.current) : that.current != null) return false;
    if (scaleItems != null ? !scaleItems.equals(that.scaleItems) : that.scaleItems != null) return false;
    if (stepSize != that.stepSize) return false;
    if (readOnly != that.readOnly) return false;
    if ((onChange == null) != (that.onChange == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (current != null ? current.hashCode() : 0);
    result = 31 * result + (scaleItems != null ? scaleItems.hashCode() : 0);
    // The step size is added as is; for example, with a running result r and stepSize 5, this line
    // gives 31 * r + 5.
    result = 31 * result + stepSize;
    result = 31 * result + (readOnly ? 1 : 0);
    // onChange adds only 1 or 0, in keeping with equals, so swapping one callback for another
    // leaves the hash unchanged.
    result = 31 * result + (onChange != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all five attribute values before the base model's text.
    return "SlideViewModel_{" +
        "current_InputItem=" + current +
        ", scaleItems_List=" + scaleItems +
        ", stepSize_Int=" + stepSize +
        ", readOnly_Boolean=" + readOnly +
        ", onChange_Function2=" + onChange +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Takes the full span count, so the slider row fills a whole grid line.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout always throws.
    return 0;
  }
}
