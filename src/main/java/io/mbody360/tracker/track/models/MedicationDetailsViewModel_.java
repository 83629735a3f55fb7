/*
 * Describes one full-width row of an Epoxy list that builds a MedicationDetailsView in code and
 * carries eight attributes for it, set through chained setters that each record a bit in a BitSet
 * and call onMutation. When a controller adds the model, addTo requires units, inputHelper,
 * parameterFirst and parameterSecond to have been set. Binding runs handlePreBind, then bind
 * (either full or a diff against the previous model), then handlePostBind, which notifies the
 * bound listener and calls afterSetup on the view. equals and hashCode compare the callbacks only
 * by whether they are null.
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
import kotlin.jvm.functions.Function0;

public class MedicationDetailsViewModel_ extends EpoxyModel<MedicationDetailsView> implements GeneratedModel<MedicationDetailsView>, MedicationDetailsViewModelBuilder {
  /**
   * Optional listeners called from handlePostBind and unbind; equals and hashCode see only whether
   * each is set.
   */
  private OnModelBoundListener<MedicationDetailsViewModel_, MedicationDetailsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MedicationDetailsViewModel_, MedicationDetailsView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * One bit per attribute setter, recording that it was called: 0 units, 1 inputHelper, 2
   * parameterFirst, 3 parameterSecond, 4 thcValue, 5 cbdValue, 6 isReadOnly, 7 onClick. Only bits
   * 0 to 3 are checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private EMBUnitSystem units_EMBUnitSystem;

  private InputHelper inputHelper_InputHelper;

  private InputItem parameterFirst_InputItem;

  private InputItem parameterSecond_InputItem;

  /**
   * thcValue and cbdValue may stay null; bind passes null through to the view setters unchanged.
   */
  private Float thcValue_Float = null;

  private Float cbdValue_Float = null;

  private boolean isReadOnly_Boolean = false;

  private Function0<Unit> onClick_Function0 = null;

  /**
   * Runs the base add and debug validation, then fails if a required attribute was never set. The
   * checks run in the order parameterSecond, units, inputHelper, parameterFirst, so if both units
   * and parameterSecond are missing, the message names parameterSecond.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for parameterSecond");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for units");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for inputHelper");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for parameterFirst");
    }
  }

  /**
   * Creates the view in code and gives it margin-capable layout params with full parent width and
   * content height.
   */
  @Override
  protected MedicationDetailsView buildView(ViewGroup parent) {
    MedicationDetailsView medicationDetailsView = new MedicationDetailsView(parent.getContext());
    medicationDetailsView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return medicationDetailsView;
  }

  /**
   * Throws if the model's state no longer matches what it was when added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, MedicationDetailsView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind. Every attribute is pushed to the view, some through setters and some by writing
   * view fields directly, and onClick is applied first.
   */
  @Override
  public void bind(MedicationDetailsView object) {
    super.bind(object);
    object.onClick(onClick_Function0);
    object.parameterSecond = parameterSecond_InputItem;
    object.setThcValue(thcValue_Float);
    object.setCbdValue(cbdValue_Float);
    object.setIsReadOnly(isReadOnly_Boolean);
    object.units = units_EMBUnitSystem;
    object.inputHelper = inputHelper_InputHelper;
    object.parameterFirst = parameterFirst_InputItem;
  }

  /**
   * Diff bind. When the earlier model is of another type it falls back to the full bind. Otherwise
   * each attribute is pushed only if it differs from the earlier model's value, with nulls treated
   * as equal to each other.
   */
  @Override
  public void bind(MedicationDetailsView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof MedicationDetailsViewModel_)) {
      bind(object);
      return;
    }
    MedicationDetailsViewModel_ that = (MedicationDetailsViewModel_) previousModel;
    super.bind(object);
    // The callback is compared only by nullness, matching equals, so it is pushed only when it
    // changes from null to non-null or back.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      object.onClick(onClick_Function0);
    }
    // For example, if both models hold equal InputItems, the view's parameterSecond field is left
    // as it is.
    if (parameterSecond_InputItem != null ? !parameterSecond_InputItem.equals(that.parameterSecond_InputItem) : that.parameterSecond_InputItem != null) {
      object.parameterSecond = parameterSecond_InputItem;
    }
    if (thcValue_Float != null ? !thcValue_Float.equals(that.thcValue_Float) : that.thcValue_Float != null) {
      object.setThcValue(thcValue_Float);
    }
    if (cbdValue_Float != null ? !cbdValue_Float.equals(that.cbdValue_Float) : that.cbdValue_Float != null) {
      object.setCbdValue(cbdValue_Float);
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      object.setIsReadOnly(isReadOnly_Boolean);
    }
    if (units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null) {
      object.units = units_EMBUnitSystem;
    }
    if (inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null) {
      object.inputHelper = inputHelper_InputHelper;
    }
    if (parameterFirst_InputItem != null ? !parameterFirst_InputItem.equals(that.parameterFirst_InputItem) : that.parameterFirst_InputItem != null) {
      object.parameterFirst = parameterFirst_InputItem;
    }
  }

  /**
   * Runs after either bind overload, so the listener and afterSetup see a view on which every
   * attribute has already been applied.
   */
  @Override
  public void handlePostBind(MedicationDetailsView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Any change the listener makes to this model during the bind makes this call throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.afterSetup();
  }

  @Override
  public MedicationDetailsViewModel_ onBind(OnModelBoundListener<MedicationDetailsViewModel_, MedicationDetailsView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the unbound listener, if set, after the base unbind, then detaches the click callback
   * from the view. The other view fields keep their values.
   */
  @Override
  public void unbind(MedicationDetailsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The cast picks the Function0 overload of the view's onClick.
    object.onClick((Function0<Unit>)null);
  }

  @Override
  public MedicationDetailsViewModel_ onUnbind(OnModelUnboundListener<MedicationDetailsViewModel_, MedicationDetailsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Required setter: null is rejected before the bit is set, so a failed call leaves the attribute
   * unassigned and addTo will still fail.
   */
  @Override
  public MedicationDetailsViewModel_ units(EMBUnitSystem units) {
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

  @Override
  public MedicationDetailsViewModel_ inputHelper(InputHelper inputHelper) {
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

  @Override
  public MedicationDetailsViewModel_ parameterFirst(InputItem parameterFirst) {
    if (parameterFirst == null) {
      throw new IllegalArgumentException("parameterFirst cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.parameterFirst_InputItem = parameterFirst;
    return this;
  }

  public InputItem parameterFirst() {
    return parameterFirst_InputItem;
  }

  @Override
  public MedicationDetailsViewModel_ parameterSecond(InputItem parameterSecond) {
    if (parameterSecond == null) {
      throw new IllegalArgumentException("parameterSecond cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.parameterSecond_InputItem = parameterSecond;
    return this;
  }

  public InputItem parameterSecond() {
    return parameterSecond_InputItem;
  }

  /**
   * Optional setter that accepts null. The bit is set, but addTo never checks it.
   */
  @Override
  public MedicationDetailsViewModel_ thcValue(Float thcValue) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.thcValue_Float = thcValue;
    return this;
  }

  public Float thcValue() {
    return thcValue_Float;
  }

  @Override
  public MedicationDetailsViewModel_ cbdValue(Float cbdValue) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.cbdValue_Float = cbdValue;
    return this;
  }

  public Float cbdValue() {
    return cbdValue_Float;
  }

  @Override
  public MedicationDetailsViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.isReadOnly_Boolean = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly_Boolean;
  }

  /**
   * Stores the click callback, and null is accepted. bind hands it to the view and unbind clears
   * it.
   */
  @Override
  public MedicationDetailsViewModel_ onClick(Function0<Unit> onClick) {
      assignedAttributes_epoxyGeneratedModel.set(7);
      onMutation();
      this.onClick_Function0 = onClick;
      return this;
  }

  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  /**
   * Each id overload delegates to the base model and returns this type, so chained calls keep the
   * MedicationDetailsViewModel_ setters available.
   */
  @Override
  public MedicationDetailsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The view is built in buildView, so a layout resource cannot be used and setting one always
   * throws.
   */
  @Override
  public MedicationDetailsViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The override is stored by the base model. getSpanSize below is this model's own override and
   * does not call the base.
   */
  @Override
  public MedicationDetailsViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicationDetailsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Sets every field back to its initial value and clears the bit set, so the required attributes
   * must be set again before the next addTo.
   */
  @Override
  public MedicationDetailsViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    units_EMBUnitSystem = null;
    inputHelper_InputHelper = null;
    parameterFirst_InputItem = null;
    parameterSecond_InputItem = null;
    thcValue_Float = null;
    cbdValue_Float = null;
    isReadOnly_Boolean = false;
    onClick_Function0 = null;
    super.reset();
    return this;
  }

  /**
   * Value equality over every attribute plus the base model's state. Listeners and onClick count
   * only by presence, so two models holding different non-null callbacks compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MedicationDetailsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MedicationDetailsViewModel_ that = (MedicationDetailsViewModel_) o;
    // Only whether each listener is present is compared.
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
    if (parameterFirst_InputItem != null ? !parameterFirst_InputItem.equals(that.parameterFirst_InputItem) : that.parameterFirst_InputItem != null) {
      return false;
    }
    if (parameterSecond_InputItem != null ? !parameterSecond_InputItem.equals(that.parameterSecond_InputItem) : that.parameterSecond_InputItem != null) {
      return false;
    }
    if (thcValue_Float != null ? !thcValue_Float.equals(that.thcValue_Float) : that.thcValue_Float != null) {
      return false;
    }
    if (cbdValue_Float != null ? !cbdValue_Float.equals(that.cbdValue_Float) : that.cbdValue_Float != null) {
      return false;
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      return false;
    }
    // Same nullness-only rule for the callback as in the diff bind.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same properties that equals compares, in the same order, with each step multiplying
   * by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A present listener contributes 1 and an absent one 0. For example, with a base hash of 10
    // and only the bound listener set, the result after this line is 31 × 10 + 1 = 311.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (units_EMBUnitSystem != null ? units_EMBUnitSystem.hashCode() : 0);
    result = 31 * result + (inputHelper_InputHelper != null ? inputHelper_InputHelper.hashCode() : 0);
    result = 31 * result + (parameterFirst_InputItem != null ? parameterFirst_InputItem.hashCode() : 0);
    result = 31 * result + (parameterSecond_InputItem != null ? parameterSecond_InputItem.hashCode() : 0);
    result = 31 * result + (thcValue_Float != null ? thcValue_Float.hashCode() : 0);
    result = 31 * result + (cbdValue_Float != null ? cbdValue_Float.hashCode() : 0);
    // isReadOnly contributes 1 for true and 0 for false. onClick on the next line follows the same
    // presence-only rule as equals.
    result = 31 * result + (isReadOnly_Boolean ? 1 : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  /**
   * The listeners are left out, and the base model's string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "MedicationDetailsViewModel_{"
        + "units_EMBUnitSystem=" + units_EMBUnitSystem
        + ", inputHelper_InputHelper=" + inputHelper_InputHelper
        + ", parameterFirst_InputItem=" + parameterFirst_InputItem
        + ", parameterSecond_InputItem=" + parameterSecond_InputItem
        + ", thcValue_Float=" + thcValue_Float
        + ", cbdValue_Float=" + cbdValue_Float
        + ", isReadOnly_Boolean=" + isReadOnly_Boolean
        + ", onClick_Function0=" + onClick_Function0
        + "}"
        + super.toString();
  }

  /**
   * Always spans the full row. In a grid of 3 spans, this item takes all 3 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0 instead of a layout resource, since getDefaultLayout throws for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
