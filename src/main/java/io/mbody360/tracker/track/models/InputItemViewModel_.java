/*
 * Holds the attributes for one InputItemView row in an Epoxy list and pushes them into the view.
 * Callers chain setters; each one records its slot in a bit set and calls onMutation, and addTo
 * refuses the model unless parameter, units and inputHelper were set. Binding copies the values
 * into the view, either all of them or only those that differ from the previous model.
 * handlePostBind then runs the bound listener and calls view.process(), so the view works on
 * fields that are already set. equals, hashCode and partial binding compare callbacks only by
 * whether they are null.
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
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class InputItemViewModel_ extends EpoxyModel<InputItemView>
    implements GeneratedModel<InputItemView>, InputItemViewModelBuilder {
  private OnModelBoundListener<InputItemViewModel_, InputItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InputItemViewModel_, InputItemView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, matching the setters: 0 units, 1 inputHelper, 2 parameter, 3 readOnly,
   * 4 isAlwaysClickable, 5 usePlural, 6 shouldApplyOpacity, 7 saveListener, 8 clickListener, 9
   * customValidation; addTo checks only bits 0 to 2.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
  private EMBUnitSystem units_EMBUnitSystem;
  private InputHelper inputHelper_InputHelper;
  private InputItem parameter_InputItem;
  private boolean readOnly_Boolean = false;
  private boolean isAlwaysClickable_Boolean = false;
  private boolean usePlural_Boolean = false;
  private boolean shouldApplyOpacity_Boolean = false;
  private Function2<? super InputItem, ? super Float, Unit> saveListener_Function2 = null;
  private Function1<? super Boolean, Unit> clickListener_Function1 = null;
  private Function1<? super Float, Boolean> customValidation_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order parameter, units, inputHelper, so a model missing all three
    // reports parameter first.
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
  protected InputItemView buildView(ViewGroup parent) {
    // The view is built in code at full width and wrapped height, which is why layout() and
    // getDefaultLayout() throw instead of supplying a layout resource.
    InputItemView v = new InputItemView(parent.getContext());
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InputItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InputItemView object) {
    super.bind(object);
    // A full bind sets every attribute, including callbacks that are null, so nothing from an
    // earlier binding of this view survives.
    object.setSaveListener(saveListener_Function2);
    object.setShouldApplyOpacity(shouldApplyOpacity_Boolean);
    object.setClickListener(clickListener_Function1);
    object.usePlural(usePlural_Boolean);
    object.parameter = parameter_InputItem;
    object.setCustomValidation(customValidation_Function1);
    object.units = units_EMBUnitSystem;
    object.setReadOnly(readOnly_Boolean);
    object.setIsAlwaysClickable(isAlwaysClickable_Boolean);
    object.inputHelper = inputHelper_InputHelper;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(InputItemView object, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so the full bind is used.
    if (!(previousModel instanceof InputItemViewModel_)) {
      bind(object);
      return;
    }
    InputItemViewModel_ that = (InputItemViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by null-ness: if the previous model had listener A and this one
    // has listener B, both are non-null and the view keeps A.
    if ((saveListener_Function2 == null) != (that.saveListener_Function2 == null)) {
      object.setSaveListener(saveListener_Function2);
    }
    if (shouldApplyOpacity_Boolean != that.shouldApplyOpacity_Boolean) {
      object.setShouldApplyOpacity(shouldApplyOpacity_Boolean);
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      object.setClickListener(clickListener_Function1);
    }
    if (usePlural_Boolean != that.usePlural_Boolean) {
      object.usePlural(usePlural_Boolean);
    }
    // The parameter is reassigned only when equals reports a difference; an equal but distinct
    // instance leaves the old reference on the view.
    if (parameter_InputItem != null ? !parameter_InputItem.equals(that.parameter_InputItem) : that.parameter_InputItem != null) {
      object.parameter = parameter_InputItem;
    }
    if ((customValidation_Function1 == null) != (that.customValidation_Function1 == null)) {
      object.setCustomValidation(customValidation_Function1);
    }
    if (units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null) {
      object.units = units_EMBUnitSystem;
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      object.setReadOnly(readOnly_Boolean);
    }
    if (isAlwaysClickable_Boolean != that.isAlwaysClickable_Boolean) {
      object.setIsAlwaysClickable(isAlwaysClickable_Boolean);
    }
    if (inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null) {
      object.inputHelper = inputHelper_InputHelper;
    }
  }

  @Override
  public void handlePostBind(final InputItemView object, final int position) {
    // The order is listener, then state check, then process(), so process() sees the values from
    // either bind path and any changes made by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check is repeated after the listener runs, so a listener that mutates the model
    // triggers the error here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.process();
  }

  @Override
  public InputItemViewModel_ onBind(
      OnModelBoundListener<InputItemViewModel_, InputItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InputItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the three callbacks are cleared; units, parameter, inputHelper and the flags stay on
    // the view until the next bind overwrites them.
    object.setSaveListener(null);
    object.setClickListener(null);
    object.setCustomValidation(null);
  }

  @Override
  public InputItemViewModel_ onUnbind(
      OnModelUnboundListener<InputItemViewModel_, InputItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InputItemViewModel_ units(EMBUnitSystem units) {
    // Null is rejected before the bit is set, so bit 0 always marks a non-null value; inputHelper
    // and parameter follow the same rule.
    if (units == null) {
      throw new IllegalArgumentException("units cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.units_EMBUnitSystem = units;
    return this;
  }

  public EMBUnitSystem units() {
    return this.units_EMBUnitSystem;
  }

  @Override
  public InputItemViewModel_ inputHelper(InputHelper inputHelper) {
    if (inputHelper == null) {
      throw new IllegalArgumentException("inputHelper cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.inputHelper_InputHelper = inputHelper;
    return this;
  }

  public InputHelper inputHelper() {
    return this.inputHelper_InputHelper;
  }

  @Override
  public InputItemViewModel_ parameter(InputItem parameter) {
    if (parameter == null) {
      throw new IllegalArgumentException("parameter cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.parameter_InputItem = parameter;
    return this;
  }

  public InputItem parameter() {
    return this.parameter_InputItem;
  }

  @Override
  public InputItemViewModel_ readOnly(boolean readOnly) {
    // The optional flags default to false when never set; setting their bits has no effect on
    // addTo.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.readOnly_Boolean = readOnly;
    return this;
  }

  public boolean readOnly() {
    return this.readOnly_Boolean;
  }

  @Override
  public InputItemViewModel_ isAlwaysClickable(boolean isAlwaysClickable) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.isAlwaysClickable_Boolean = isAlwaysClickable;
    return this;
  }

  public boolean isAlwaysClickable() {
    return this.isAlwaysClickable_Boolean;
  }

  @Override
  public InputItemViewModel_ usePlural(boolean usePlural) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.usePlural_Boolean = usePlural;
    return this;
  }

  public boolean usePlural() {
    return this.usePlural_Boolean;
  }

  @Override
  public InputItemViewModel_ shouldApplyOpacity(boolean shouldApplyOpacity) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.shouldApplyOpacity_Boolean = shouldApplyOpacity;
    return this;
  }

  public boolean shouldApplyOpacity() {
    return this.shouldApplyOpacity_Boolean;
  }

  @Override
  public InputItemViewModel_ saveListener(
      Function2<? super InputItem, ? super Float, Unit> saveListener) {
    // Callbacks may be null, and null is also their default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.saveListener_Function2 = saveListener;
    return this;
  }

  public Function2<? super InputItem, ? super Float, Unit> saveListener() {
    return this.saveListener_Function2;
  }

  @Override
  public InputItemViewModel_ clickListener(Function1<? super Boolean, Unit> clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.clickListener_Function1 = clickListener;
    return this;
  }

  public Function1<? super Boolean, Unit> clickListener() {
    return this.clickListener_Function1;
  }

  @Override
  public InputItemViewModel_ customValidation(Function1<? super Float, Boolean> customValidation) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.customValidation_Function1 = customValidation;
    return this;
  }

  public Function1<? super Float, Boolean> customValidation() {
    return this.customValidation_Function1;
  }

  @Override
  public InputItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InputItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InputItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InputItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InputItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InputItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InputItemViewModel_ reset() {
    // Every field goes back to its declared default and the bit set is cleared, so addTo fails
    // again until the three required attributes are set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    units_EMBUnitSystem = null;
    inputHelper_InputHelper = null;
    parameter_InputItem = null;
    readOnly_Boolean = false;
    isAlwaysClickable_Boolean = false;
    usePlural_Boolean = false;
    shouldApplyOpacity_Boolean = false;
    saveListener_Function2 = null;
    clickListener_Function1 = null;
    customValidation_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InputItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InputItemViewModel_ that = (InputItemViewModel_) o;
    // Listeners and callbacks count only by presence, so two models that differ only in which
    // lambda they hold are equal; this matches the partial bind, which skips them in the same
    // case.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null) {
      return false;
    }
    if (inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null) {
      return false;
    }
    if (parameter_InputItem != null ? !parameter_InputItem.equals(that.parameter_InputItem) : that.parameter_InputItem != null) {
      return false;
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      return false;
    }
    if (isAlwaysClickable_Boolean != that.isAlwaysClickable_Boolean) {
      return false;
    }
    if (usePlural_Boolean != that.usePlural_Boolean) {
      return false;
    }
    if (shouldApplyOpacity_Boolean != that.shouldApplyOpacity_Boolean) {
      return false;
    }
    if ((saveListener_Function2 == null) != (that.saveListener_Function2 == null)) {
      return false;
    }
    if ((clickListener_Function1 == null) != (that.clickListener_Function1 == null)) {
      return false;
    }
    if ((customValidation_Function1 == null) != (that.customValidation_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 or 0, matching equals, so equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (units_EMBUnitSystem != null ? units_EMBUnitSystem.hashCode() : 0);
    result = 31 * result + (inputHelper_InputHelper != null ? inputHelper_InputHelper.hashCode() : 0);
    result = 31 * result + (parameter_InputItem != null ? parameter_InputItem.hashCode() : 0);
    result = 31 * result + (readOnly_Boolean ? 1 : 0);
    result = 31 * result + (isAlwaysClickable_Boolean ? 1 : 0);
    result = 31 * result + (usePlural_Boolean ? 1 : 0);
    result = 31 * result + (shouldApplyOpacity_Boolean ? 1 : 0);
    result = 31 * result + (saveListener_Function2 != null ? 1 : 0);
    result = 31 * result + (clickListener_Function1 != null ? 1 : 0);
    result = 31 * result + (customValidation_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InputItemViewModel_{" +
        "units_EMBUnitSystem=" + units_EMBUnitSystem +
        ", inputHelper_InputHelper=" + inputHelper_InputHelper +
        ", parameter_InputItem=" + parameter_InputItem +
        ", readOnly_Boolean=" + readOnly_Boolean +
        ", isAlwaysClickable_Boolean=" + isAlwaysClickable_Boolean +
        ", usePlural_Boolean=" + usePlural_Boolean +
        ", shouldApplyOpacity_Boolean=" + shouldApplyOpacity_Boolean +
        ", saveListener_Function2=" + saveListener_Function2 +
        ", clickListener_Function1=" + clickListener_Function1 +
        ", customValidation_Function1=" + customValidation_Function1 +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row fills every span of a grid; for example, with 4 total spans it takes all 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
