/*
 * Describes one full-width spinner row for an Epoxy list and pushes its state onto a SpinnerView
 * that is built in code. Callers set attributes through the chained setters, each of which calls
 * onMutation and marks a bit in assignedAttributes; addTo then refuses the model unless items and
 * label were both set. On binding, either every attribute is written to the view or, when the
 * previous model was also a SpinnerViewModel_, only the ones that differ. equals and hashCode
 * cover the same attributes so Epoxy can spot changes, and unbind detaches both callbacks from the
 * view.
 */
package io.mbody360.tracker.track.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class SpinnerViewModel_ extends EpoxyModel<SpinnerView>
    implements GeneratedModel<SpinnerView>, SpinnerViewModelBuilder {
  /**
   * One bit per attribute in setter order: 0 items, 1 selected, 2 isReadOnly, 3 label, 4
   * onClickedListener, 5 onSelectionChange; addTo checks only bits 0 and 3.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private List<String> items;

  /**
   * Default used when selected is never called and restored by reset.
   */
  private int selected = 0;

  private boolean isReadOnly = false;

  /**
   * Holds either a plain CharSequence or a string or plurals resource with format arguments,
   * resolved to text only at bind time against the view's Context.
   */
  private StringAttributeData label = new StringAttributeData();

  @Nullable
  private Function0<Unit> onClickedListener = null;

  @Nullable
  private Function1<? super Integer, Unit> onSelectionChange = null;

  private OnModelBoundListener<SpinnerViewModel_, SpinnerView> onModelBoundListener;

  private OnModelUnboundListener<SpinnerViewModel_, SpinnerView> onModelUnboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    // A missing items or label ends in IllegalStateException here, when the model is added, rather
    // than later at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItems");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  @Override
  protected SpinnerView buildView(ViewGroup parent) {
    SpinnerView v = new SpinnerView(parent.getContext());
    // Width fills the parent and height wraps content; no layout resource is involved, which is
    // why layout and getDefaultLayout throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpinnerView object, final int position) {
    // Epoxy compares the model's current hashCode with the one taken when it was added, so a
    // setter called after addTo surfaces here before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SpinnerView object) {
    // The label is turned into text with the view's own Context so string and plurals resources
    // resolve against it.
    super.bind(object);
    object.setSelected(selected);
    object.onSelectionChange(onSelectionChange);
    object.setItems(items);
    object.setLabel(label.toString(object.getContext()));
    object.setIsReadOnly(isReadOnly);
    object.setOnClickedListener(onClickedListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(SpinnerView object, EpoxyModel previousModel) {
    // With no comparable previous model there is nothing to diff against, so every attribute is
    // written as in bind(SpinnerView).
    if (!(previousModel instanceof SpinnerViewModel_)) {
      bind(object);
      return;
    }
    SpinnerViewModel_ that = (SpinnerViewModel_) previousModel;
    super.bind(object);
    if (selected != that.selected) {
      object.setSelected(selected);
    }
    // Callbacks are compared only by whether they are null, matching equals, so the setter runs
    // only when a callback appears or disappears, not when one non-null callback is swapped for
    // another.
    if ((onSelectionChange == null) != (that.onSelectionChange == null)) {
      object.onSelectionChange(onSelectionChange);
    }
    // Example: previous items ["A","B"] and new items ["A","B"] are equal lists, so setItems is
    // skipped; new items ["A","C"] trigger it.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      object.setItems(items);
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      object.setLabel(label.toString(object.getContext()));
    }
    if (isReadOnly != that.isReadOnly) {
      object.setIsReadOnly(isReadOnly);
    }
    if ((onClickedListener == null) != (that.onClickedListener == null)) {
      object.setOnClickedListener(onClickedListener);
    }
  }

  @Override
  public void handlePostBind(final SpinnerView object, final int position) {
    // The bound listener sees the view after all attributes were set; the state check runs after
    // it, so changes the listener makes to this model are caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpinnerViewModel_ onBind(
      OnModelBoundListener<SpinnerViewModel_, SpinnerView> listener) {
    // onMutation comes before the assignment so a model already added to a controller is rejected
    // before it changes.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SpinnerView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Both callbacks are cleared after the unbound listener runs, so a recycled view does not keep
    // calling this model's lambdas.
    object.setOnClickedListener((Function0<Unit>) null);
    object.onSelectionChange((Function1<? super Integer, Unit>) null);
  }

  @Override
  public SpinnerViewModel_ onUnbind(
      OnModelUnboundListener<SpinnerViewModel_, SpinnerView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SpinnerViewModel_ items(@NotNull List<String> items) {
    // The null check runs before the bit is set, so a rejected call leaves items still counted as
    // unset.
    if (items == null) {
      throw new IllegalArgumentException("items cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.items = items;
    return this;
  }

  public List<String> items() {
    return items;
  }

  @Override
  public SpinnerViewModel_ selected(int selected) {
    // No range check here; whatever index is passed goes straight to SpinnerView.setSelected.
    assignedAttributes.set(1);
    onMutation();
    this.selected = selected;
    return this;
  }

  public int selected() {
    return selected;
  }

  @Override
  public SpinnerViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes.set(2);
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly;
  }

  public CharSequence getLabel(Context context) {
    return label.toString(context);
  }

  @Override
  public SpinnerViewModel_ label(@NotNull CharSequence label) {
    // All four label overloads share bit 3, so any one of them satisfies addTo; each replaces the
    // value held in the same StringAttributeData.
    onMutation();
    assignedAttributes.set(3);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    this.label.setValue(label);
    return this;
  }

  @Override
  public SpinnerViewModel_ label(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.label.setValue(stringRes);
    return this;
  }

  @Override
  public SpinnerViewModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.label.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SpinnerViewModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // quantity selects the plural form and formatArgs fill its placeholders when the label is
    // resolved at bind time.
    this.label.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SpinnerViewModel_ onClickedListener(@Nullable Function0<Unit> onClickedListener) {
    assignedAttributes.set(4);
    onMutation();
    this.onClickedListener = onClickedListener;
    return this;
  }

  public Function0<Unit> onClickedListener() {
    return onClickedListener;
  }

  @Override
  public SpinnerViewModel_ onSelectionChange(
      @Nullable Function1<? super Integer, Unit> onSelectionChange) {
    assignedAttributes.set(5);
    onMutation();
    this.onSelectionChange = onSelectionChange;
    return this;
  }

  public Function1<? super Integer, Unit> onSelectionChange() {
    return onSelectionChange;
  }

  @Override
  public SpinnerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpinnerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpinnerViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so any attempt to pick a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SpinnerViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SpinnerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpinnerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpinnerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SpinnerViewModel_ reset() {
    // Everything returns to its declared default, with a fresh StringAttributeData and cleared
    // bits, so items and label must be set again before addTo accepts the model.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    items = null;
    selected = 0;
    isReadOnly = false;
    label = new StringAttributeData();
    onClickedListener = null;
    onSelectionChange = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpinnerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpinnerViewModel_ that = (SpinnerViewModel_) o;
    // Listeners and callbacks count only by presence, so two models that differ only in which
    // lambda they hold are equal and the diff bind will not rebind them.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if ((onClickedListener == null) != (that.onClickedListener == null)) {
      return false;
    }
    if ((onSelectionChange == null) != (that.onSelectionChange == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Same fields as equals, each folded in with the factor 31; a callback adds 1 when set and 0
    // otherwise. Example: super hash 7, bound listener set, unbound not gives 31*7+1 = 218, then
    // 31*218+0 = 6758 before items is folded in.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + selected;
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (onClickedListener != null ? 1 : 0);
    result = 31 * result + (onSelectionChange != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpinnerViewModel_{"
        + "items_List=" + items
        + ", selected_Int=" + selected
        + ", isReadOnly_Boolean=" + isReadOnly
        + ", label_StringAttributeData=" + label
        + ", onClickedListener_Function0=" + onClickedListener
        + ", onSelectionChange_Function1=" + onSelectionChange
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the whole span count makes the row take a full line in a grid layout.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
