/*
 * Epoxy model that stores the settings for one programmatically built DialogItemView and moves
 * them into that view when it is bound. Builder-style setters record each assigned attribute in a
 * bit set and call onMutation, and addTo then rejects the model unless parameter, scaleItems,
 * units and inputHelper were all set. Binding either copies every attribute or, given the
 * previously bound model, copies only those that differ, and handlePostBind then calls the view's
 * process once all values are in place. Unbinding detaches both callbacks from the view, and
 * equals and hashCode cover the same attributes so Epoxy can diff models.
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class DialogItemViewModel_ extends EpoxyModel<DialogItemView>
    implements GeneratedModel<DialogItemView>, DialogItemViewModelBuilder {
  private OnModelBoundListener<DialogItemViewModel_, DialogItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DialogItemViewModel_, DialogItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, set by its setter: 0 units, 1 inputHelper, 2 parameter, 3 scaleItems, 4
   * readOnly, 5 isAlwaysClickable, 6 usePlural, 7 listener, 8 customValidation; only bits 0 to 3
   * are checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  private EMBUnitSystem units;

  private InputHelper inputHelper;

  private InputItem parameter;

  private List<SlideView.ScaleItem> scaleItems;

  private boolean readOnly = false;

  private boolean isAlwaysClickable = false;

  private boolean usePlural = false;

  /**
   * Optional callback taking the item, a float and a string; it stays null unless set, and it is
   * compared only by whether it is null.
   */
  private Function3<? super InputItem, ? super Float, ? super String, Unit> listener = null;

  /**
   * Optional check on a float value; like listener it may be null and only its nullness takes part
   * in diffing and equality.
   */
  private Function1<? super Float, Boolean> customValidation = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required attributes are checked in this order, so when several are missing the error
    // names parameter first, then scaleItems, units and inputHelper.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for parameter");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for scaleItems");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for units");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for inputHelper");
    }
  }

  @Override
  protected DialogItemView buildView(ViewGroup parent) {
    // The view is created in code instead of inflated, filling the parent's width and wrapping its
    // content in height.
    DialogItemView dialogItemView_ = new DialogItemView(parent.getContext());
    dialogItemView_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return dialogItemView_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DialogItemView object, final int position) {
    // Fails if a setter changed the model after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DialogItemView object) {
    super.bind(object);
    // Copies every attribute into the view; the view's process is not called here but in
    // handlePostBind, after all of these assignments.
    object.usePlural(usePlural);
    object.parameter = parameter;
    object.setListener(listener);
    object.setCustomValidation(customValidation);
    object.scaleItems = scaleItems;
    object.units = units;
    object.setReadOnly(readOnly);
    object.setIsAlwaysClickable(isAlwaysClickable);
    object.inputHelper = inputHelper;
  }

  @Override
  public void bind(DialogItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // copied.
    if (!(previousModel instanceof DialogItemViewModel_)) {
      bind(object);
      return;
    }
    DialogItemViewModel_ that = (DialogItemViewModel_) previousModel;
    super.bind(object);
    if (usePlural != that.usePlural) {
      object.usePlural(usePlural);
    }
    // Each attribute is pushed only when it differs from the previous model, which keeps a rebind
    // from resetting unchanged view state.
    if ((parameter != null ? !parameter.equals(that.parameter) : that.parameter != null)) {
      object.parameter = parameter;
    }
    // Callbacks are compared only by nullness: going from null to non-null or back re-sets the
    // listener, while a different non-null listener is not passed to the view here.
    if (((listener == null) != (that.listener == null))) {
      object.setListener(listener);
    }
    if (((customValidation == null) != (that.customValidation == null))) {
      object.setCustomValidation(customValidation);
    }
    if ((scaleItems != null ? !scaleItems.equals(that.scaleItems) : that.scaleItems != null)) {
      object.scaleItems = scaleItems;
    }
    if ((units != null ? !units.equals(that.units) : that.units != null)) {
      object.units = units;
    }
    if (readOnly != that.readOnly) {
      object.setReadOnly(readOnly);
    }
    if (isAlwaysClickable != that.isAlwaysClickable) {
      object.setIsAlwaysClickable(isAlwaysClickable);
    }
    if ((inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null)) {
      object.inputHelper = inputHelper;
    }
  }

  @Override
  public void handlePostBind(final DialogItemView object, int position) {
    // The bound listener runs before the check below, so a change it makes to the model surfaces
    // as the "during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last so the view works from the full set of values assigned during bind.
    object.process();
  }

  @Override
  public DialogItemViewModel_ onBind(
      OnModelBoundListener<DialogItemViewModel_, DialogItemView> listener) {
    // onMutation comes before the assignment so a change to a model already added to a controller
    // is noticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DialogItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks keeps a recycled view from calling into the model it showed before.
    object.setListener(null);
    object.setCustomValidation(null);
  }

  @Override
  public DialogItemViewModel_ onUnbind(
      OnModelUnboundListener<DialogItemViewModel_, DialogItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DialogItemViewModel_ units(EMBUnitSystem units) {
    // Required attributes reject null here, so their bits are only ever set together with a
    // non-null value.
    if (units == null) {
      throw new IllegalArgumentException("units cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.units = units;
    return this;
  }

  public EMBUnitSystem units() {
    return units;
  }

  @Override
  public DialogItemViewModel_ inputHelper(InputHelper inputHelper) {
    if (inputHelper == null) {
      throw new IllegalArgumentException("inputHelper cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.inputHelper = inputHelper;
    return this;
  }

  public InputHelper inputHelper() {
    return inputHelper;
  }

  @Override
  public DialogItemViewModel_ parameter(InputItem parameter) {
    if (parameter == null) {
      throw new IllegalArgumentException("parameter cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.parameter = parameter;
    return this;
  }

  public InputItem parameter() {
    return parameter;
  }

  @Override
  public DialogItemViewModel_ scaleItems(List<SlideView.ScaleItem> scaleItems) {
    if (scaleItems == null) {
      throw new IllegalArgumentException("scaleItems cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.scaleItems = scaleItems;
    return this;
  }

  public List<SlideView.ScaleItem> scaleItems() {
    return scaleItems;
  }

  /**
   * Marks bit 4 even though readOnly is not required; an unset readOnly keeps its default of
   * false.
   */
  @Override
  public DialogItemViewModel_ readOnly(boolean readOnly) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.readOnly = readOnly;
    return this;
  }

  public boolean readOnly() {
    return readOnly;
  }

  @Override
  public DialogItemViewModel_ isAlwaysClickable(boolean isAlwaysClickable) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.isAlwaysClickable = isAlwaysClickable;
    return this;
  }

  public boolean isAlwaysClickable() {
    return isAlwaysClickable;
  }

  @Override
  public DialogItemViewModel_ usePlural(boolean usePlural) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.usePlural = usePlural;
    return this;
  }

  public boolean usePlural() {
    return usePlural;
  }

  @Override
  public DialogItemViewModel_ listener(
      Function3<? super InputItem, ? super Float, ? super String, Unit> listener) {
    // Null is accepted, so setting this to null still marks bit 7 and leaves the view without a
    // listener.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function3<? super InputItem, ? super Float, ? super String, Unit> listener() {
    return listener;
  }

  @Override
  public DialogItemViewModel_ customValidation(Function1<? super Float, Boolean> customValidation) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.customValidation = customValidation;
    return this;
  }

  public Function1<? super Float, Boolean> customValidation() {
    return customValidation;
  }

  @Override
  public DialogItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DialogItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DialogItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DialogItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DialogItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DialogItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DialogItemViewModel_ layout(int layoutRes) {
    // Fails unconditionally because the view comes from buildView, not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DialogItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DialogItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DialogItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DialogItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the total span count, so the item fills a whole row; with spanCount 3 it takes all 3
    // columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource for this model, so asking for a default one fails like layout
    // does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DialogItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    units = null;
    inputHelper = null;
    parameter = null;
    scaleItems = null;
    readOnly = false;
    isAlwaysClickable = false;
    usePlural = false;
    listener = null;
    customValidation = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DialogItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DialogItemViewModel_ that = (DialogItemViewModel_) o;
    // Listeners and callbacks count only by nullness, so two models with equal data and different
    // non-null lambdas are equal and Epoxy sees no change between them.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Object attributes use their own equals, and two nulls count as equal.
    if ((units != null ? !units.equals(that.units) : that.units != null)) {
      return false;
    }
    if ((inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null)) {
      return false;
    }
    if ((parameter != null ? !parameter.equals(that.parameter) : that.parameter != null)) {
      return false;
    }
    if ((scaleItems != null ? !scaleItems.equals(that.scaleItems) : that.scaleItems != null)) {
      return false;
    }
    if (readOnly != that.readOnly) {
      return false;
    }
    if (isAlwaysClickable != that.isAlwaysClickable) {
      return false;
    }
    if (usePlural != that.usePlural) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    if (((customValidation == null) != (that.customValidation == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attribute is folded in with multiplier 31; nullable callbacks add 1 when set and 0 when
    // null, matching how equals treats them.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null object attributes add 0, so a model with nothing set hashes only from the base hash and
    // the multipliers.
    result = 31 * result + (units != null ? units.hashCode() : 0);
    result = 31 * result + (inputHelper != null ? inputHelper.hashCode() : 0);
    result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
    result = 31 * result + (scaleItems != null ? scaleItems.hashCode() : 0);
    result = 31 * result + (readOnly ? 1 : 0);
    result = 31 * result + (isAlwaysClickable ? 1 : 0);
    result = 31 * result + (usePlural ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (customValidation != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each entry carries its type as a suffix, and the base model's text follows the closing
    // brace.
    return "DialogItemViewModel_{"
        + "units_EMBUnitSystem=" + units
        + ", inputHelper_InputHelper=" + inputHelper
        + ", parameter_InputItem=" + parameter
        + ", scaleItems_List=" + scaleItems
        + ", readOnly_Boolean=" + readOnly
        + ", isAlwaysClickable_Boolean=" + isAlwaysClickable
        + ", usePlural_Boolean=" + usePlural
        + ", listener_Function3=" + listener
        + ", customValidation_Function1=" + customValidation
        + "}"
        + super.toString();
  }
}
