/*
 * Describes a list model that builds a full-width DoubleInputItemView in code and pushes five
 * attributes (parameter, units, inputHelper, readOnly, listener) into it when bound. Each builder
 * setter records its attribute in a bit set and calls onMutation, and addTo refuses the model
 * unless parameter, units and inputHelper were assigned. Binding against a previous model of this
 * class copies only the attributes that differ, while the two listeners and the Function3 callback
 * are compared only by whether they are null. Once bound, handlePostBind fires the bound listener,
 * checks the model is unchanged and then calls process on the view; unbind leaves the view with a
 * null listener.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.DoubleInputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class DoubleInputItemViewModel_ extends EpoxyModel<DoubleInputItemView> implements GeneratedModel<DoubleInputItemView>, DoubleInputItemViewModelBuilder {
  private OnModelBoundListener<DoubleInputItemViewModel_, DoubleInputItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DoubleInputItemViewModel_, DoubleInputItemView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit indexes are 0 units, 1 inputHelper, 2 parameter, 3 readOnly and 4 listener; the setters
   * set them, reset clears them, and only addTo reads them, checking bits 0 to 2.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private EMBUnitSystem units_EMBUnitSystem;
  private InputHelper inputHelper_InputHelper;
  private DoubleInputItem parameter_DoubleInputItem;
  /**
   * readOnly and the listener have defaults (false and null), so bits 3 and 4 are recorded but
   * never required.
   */
  private boolean readOnly_Boolean = false;
  private Function3<? super DoubleInputItem, ? super Float, ? super Float, Unit> listener_Function3 = null;

  public DoubleInputItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required checks run after the superclass and debug-validation calls, in the order
    // parameter, units, inputHelper. For example, after only units(...) and inputHelper(...) bit 2
    // is clear, so addTo throws "A value is required for parameter".
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for parameter");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for units");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for inputHelper");
    }
  }

  @Override
  protected DoubleInputItemView buildView(ViewGroup parent) {
    DoubleInputItemView v  = new DoubleInputItemView(parent.getContext());
    // The view spans the parent's full width and takes the height of its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DoubleInputItemView object, final int position) {
    // Fails if any setter ran after the model was added, because every setter calls onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // You can override this method in your model to perform actions just before this view is bound
  }

  @Override
  public void bind(DoubleInputItemView object) {
    super.bind(object);
    // parameter, units and inputHelper are plain field writes on the view, while listener and
    // readOnly go through its setters.
    object.parameter = parameter_DoubleInputItem;
    object.setListener(listener_Function3);
    object.units = units_EMBUnitSystem;
    object.setReadOnly(readOnly_Boolean);
    object.inputHelper = inputHelper_InputHelper;
  }

  @Override
  public void bind(DoubleInputItemView object, EpoxyModel previousModel) {
    // Only a previous model of this same class can be diffed; any other model falls back to the
    // full bind.
    if (!(previousModel instanceof DoubleInputItemViewModel_)) {
      bind(object);
      return;
    }
    DoubleInputItemViewModel_ that = (DoubleInputItemViewModel_) previousModel;
    super.bind(object);
    if ((parameter_DoubleInputItem != null ? !parameter_DoubleInputItem.equals(that.parameter_DoubleInputItem) : that.parameter_DoubleInputItem != null)) {
      object.parameter = parameter_DoubleInputItem;
    }
    // Only a change between null and non-null calls setListener here, so replacing one non-null
    // callback with another leaves this branch skipped.
    if ((listener_Function3 == null) != (that.listener_Function3 == null)) {
      object.setListener(listener_Function3);
    }
    // units, parameter and inputHelper are compared with equals, and an unchanged value is not
    // written to the view again.
    if ((units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null)) {
      object.units = units_EMBUnitSystem;
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      object.setReadOnly(readOnly_Boolean);
    }
    if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) {
      object.inputHelper = inputHelper_InputHelper;
    }
  }

  @Override
  public void handlePostBind(DoubleInputItemView object, int position) {
    // Order is bound listener, then the mutation check, then process, so process sees every
    // attribute already pushed by bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // You can override this method in your model to perform actions after this view is bound
    object.process();
  }

  public DoubleInputItemViewModel_ onBind(
      OnModelBoundListener<DoubleInputItemViewModel_, DoubleInputItemView> listener) {
    // onMutation runs before the field changes, as in every setter, so a change after adding is
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DoubleInputItemView object) {
    super.unbind(object);
    // The unbound listener runs before setListener(null), so it sees the view with its listener
    // still attached.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  public DoubleInputItemViewModel_ onUnbind(
      OnModelUnboundListener<DoubleInputItemViewModel_, DoubleInputItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public DoubleInputItemViewModel_ units(EMBUnitSystem units) {
    // A null is rejected before the bit is set, so the attribute stays unassigned and addTo still
    // fails for it.
    if (units == null) {
      throw new IllegalArgumentException("units cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.units_EMBUnitSystem = units;
    return this;
  }

  public EMBUnitSystem units() {
    return units_EMBUnitSystem;
  }

  public DoubleInputItemViewModel_ inputHelper(InputHelper inputHelper) {
    if (inputHelper == null) {
      throw new IllegalArgumentException("inputHelper cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.inputHelper_InputHelper = inputHelper;
    return this;
  }

  public InputHelper inputHelper() {
    return inputHelper_InputHelper;
  }

  public DoubleInputItemViewModel_ parameter(DoubleInputItem parameter) {
    if (parameter == null) {
      throw new IllegalArgumentException("parameter cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.parameter_DoubleInputItem = parameter;
    return this;
  }

  public DoubleInputItem parameter() {
    return parameter_DoubleInputItem;
  }

  public DoubleInputItemViewModel_ readOnly(boolean readOnly) {
    // Any boolean is accepted and the listener setter accepts null; both still set their bit,
    // though addTo never checks bits 3 and 4.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.readOnly_Boolean = readOnly;
    return this;
  }

  public boolean readOnly() {
    return readOnly_Boolean;
  }

  public DoubleInputItemViewModel_ listener(
      Function3<? super DoubleInputItem, ? super Float, ? super Float, Unit> listener) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.listener_Function3 = listener;
    return this;
  }

  public Function3<? super DoubleInputItem, ? super Float, ? super Float, Unit> listener() {
    return listener_Function3;
  }

  @Override
  public DoubleInputItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ layout(int layoutRes) {
    // Only views built in code are supported, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DoubleInputItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoubleInputItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DoubleInputItemViewModel_ reset() {
    // Clearing the bits makes parameter, units and inputHelper required again, and readOnly and
    // the listener go back to the same false and null their fields start with.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    units_EMBUnitSystem = null;
    inputHelper_InputHelper = null;
    parameter_DoubleInputItem = null;
    readOnly_Boolean = false;
    listener_Function3 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoubleInputItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DoubleInputItemViewModel_ that = (DoubleInputItemViewModel_) o;
    // Listeners count only by whether they are null, so two models differing only in which
    // non-null listener they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null)) {
      return false;
    }
    if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) {
      return false;
    }
    if ((parameter_DoubleInputItem != null ? !parameter_DoubleInputItem.equals(that.parameter_DoubleInputItem) : that.parameter_DoubleInputItem != null)) {
      return false;
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      return false;
    }
    // Same null-only rule for the Function3 callback as in the diff bind.
    if ((listener_Function3 == null) != (that.listener_Function3 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by null-ness, matching equals, so equal models always give equal
    // hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (units_EMBUnitSystem != null ? units_EMBUnitSystem.hashCode() : 0);
    result = 31 * result + (inputHelper_InputHelper != null ? inputHelper_InputHelper.hashCode() : 0);
    result = 31 * result + (parameter_DoubleInputItem != null ? parameter_DoubleInputItem.hashCode() : 0);
    // readOnly contributes 1 for true and 0 for false, so with every other term equal, the two
    // hashes differ by exactly 1.
    result = 31 * result + (readOnly_Boolean ? 1 : 0);
    result = 31 * result + (listener_Function3 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out of the text; the superclass text follows the
    // closing brace.
    return "DoubleInputItemViewModel_{" +
        "units_EMBUnitSystem=" + units_EMBUnitSystem +
        ", inputHelper_InputHelper=" + inputHelper_InputHelper +
        ", parameter_DoubleInputItem=" + parameter_DoubleInputItem +
        ", readOnly_Boolean=" + readOnly_Boolean +
        ", listener_Function3=" + listener_Function3 +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row: with 3 spans per row it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0.
    return 0;
  }
}
