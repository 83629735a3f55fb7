/*
 * Holds the settings for a two-field edit view shown in an Epoxy list and copies them onto a
 * DoubleEditTextView when the list binds that view. Callers chain the setters, each of which marks
 * its attribute in a bitset and calls onMutation, then add the model to an EpoxyController; addTo
 * rejects the model unless units and inputHelper were set. Binding copies every attribute to the
 * view, or only the changed ones when the previous model is of this class, then runs the bound
 * listener and the view's afterSetup. Unbind clears the view's three callbacks. equals and
 * hashCode compare values, but for callbacks they compare only whether one is present.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.ui.adapters.InputItem;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DoubleEditTextViewModel_ extends EpoxyModel<DoubleEditTextView>
    implements GeneratedModel<DoubleEditTextView>, DoubleEditTextViewModelBuilder {
  /**
   * One bit per attribute, numbered 0 to 13 in the order of the setters below. Only bits 0 (units)
   * and 1 (inputHelper) are read, in addTo, so those two are the required attributes. reset clears
   * every bit.
   */
  private final BitSet assignedAttributes = new BitSet(14);

  private OnModelBoundListener<DoubleEditTextViewModel_, DoubleEditTextView> onModelBoundListener;

  private OnModelUnboundListener<DoubleEditTextViewModel_, DoubleEditTextView> onModelUnboundListener;

  private EMBUnitSystem units;

  private InputHelper inputHelper;

  private InputItem parameterFirst;

  private InputItem parameterSecond;

  private int firstLabel = 0;

  private int firstHint = 0;

  private int secondLabel = 0;

  private int secondHint = 0;

  private boolean isReadOnly = false;

  /**
   * Holds plain text, a string resource or a plural resource until bind turns it into text with
   * the view's Context. It starts out holding a null CharSequence.
   */
  private StringAttributeData firstValue = new StringAttributeData((CharSequence) null);

  private StringAttributeData secondValue = new StringAttributeData((CharSequence) null);

  /**
   * Receives two Integer arguments. Like the other callbacks, it is compared only by whether it is
   * null, both in equals and in the partial bind.
   */
  private Function2<? super Integer, ? super Integer, Unit> clickListenerFirst;

  private Function1<? super String, Unit> listenerFirst;

  private Function1<? super String, Unit> listenerSecond;

  public DoubleEditTextViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-attribute checks run after the model has been handed to the controller, so a
    // missing units or inputHelper surfaces as an IllegalStateException thrown from this call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for units");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for inputHelper");
    }
  }

  @Override
  protected DoubleEditTextView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated. It spans the parent's full width and wraps
    // its content in height. This is why layout() and getDefaultLayout() throw.
    DoubleEditTextView v = new DoubleEditTextView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DoubleEditTextView view,
      final int position) {
    // setters call onMutation, which is what lets this check detect a change made after addTo and
    // fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DoubleEditTextView view) {
    // Full bind: every attribute is pushed to the view. units and inputHelper are written straight
    // to view fields, not through setters. Both texts are resolved with view.getContext() at this
    // point, so resource-based values follow the view's current configuration.
    super.bind(view);
    view.setListenerSecond(listenerSecond);
    view.setSecondLabel(secondLabel);
    view.setIsReadOnly(isReadOnly);
    view.units = units;
    view.setFirstValue(firstValue.toString(view.getContext()));
    view.setListenerFirst(listenerFirst);
    view.setClickListenerFirst(clickListenerFirst);
    view.setParameterSecond(parameterSecond);
    view.setFirstLabel(firstLabel);
    view.setFirstHint(firstHint);
    view.setSecondValue(secondValue.toString(view.getContext()));
    view.setSecondHint(secondHint);
    view.inputHelper = inputHelper;
    view.setParameterFirst(parameterFirst);
  }

  @Override
  public void bind(DoubleEditTextView view, EpoxyModel previousModel) {
    // A missing previous model, or one of another class, falls back to the full bind. Otherwise
    // each attribute is pushed only if it differs. For example, if only secondLabel changed, only
    // setSecondLabel runs.
    if (!(previousModel instanceof DoubleEditTextViewModel_)) {
      bind(view);
      return;
    }
    DoubleEditTextViewModel_ that = (DoubleEditTextViewModel_) previousModel;
    super.bind(view);
    // Callbacks are compared only on null-ness. Replacing one non-null listener with another
    // non-null listener does not call the setter here.
    if ((listenerSecond == null) != (that.listenerSecond == null)) {
      view.setListenerSecond(listenerSecond);
    }
    if (secondLabel != that.secondLabel) {
      view.setSecondLabel(secondLabel);
    }
    if (isReadOnly != that.isReadOnly) {
      view.setIsReadOnly(isReadOnly);
    }
    // Object attributes are compared with equals. The ternary makes the comparison null-safe: two
    // nulls count as equal, and null against non-null counts as a change.
    if (units != null ? !units.equals(that.units) : that.units != null) {
      view.units = units;
    }
    if (firstValue != null ? !firstValue.equals(that.firstValue) : that.firstValue != null) {
      view.setFirstValue(firstValue.toString(view.getContext()));
    }
    if ((listenerFirst == null) != (that.listenerFirst == null)) {
      view.setListenerFirst(listenerFirst);
    }
    if ((clickListenerFirst == null) != (that.clickListenerFirst == null)) {
      view.setClickListenerFirst(clickListenerFirst);
    }
    if (parameterSecond != null ? !parameterSecond.equals(that.parameterSecond) : that.parameterSecond != null) {
      view.setParameterSecond(parameterSecond);
    }
    if (firstLabel != that.firstLabel) {
      view.setFirstLabel(firstLabel);
    }
    if (firstHint != that.firstHint) {
      view.setFirstHint(firstHint);
    }
    if (secondValue != null ? !secondValue.equals(that.secondValue) : that.secondValue != null) {
      view.setSecondValue(secondValue.toString(view.getContext()));
    }
    if (secondHint != that.secondHint) {
      view.setSecondHint(secondHint);
    }
    if (inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null) {
      view.inputHelper = inputHelper;
    }
    if (parameterFirst != null ? !parameterFirst.equals(that.parameterFirst) : that.parameterFirst != null) {
      view.setParameterFirst(parameterFirst);
    }
  }

  @Override
  public void handlePostBind(final DoubleEditTextView view, final int position) {
    // The bound listener runs first. The state check then fails if that listener mutated this
    // model. afterSetup comes last, so it sees every value set during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.afterSetup();
  }

  @Override
  public DoubleEditTextViewModel_ onBind(
      OnModelBoundListener<DoubleEditTextViewModel_, DoubleEditTextView> listener) {
    // onMutation runs before the listener is stored, so attaching one after addTo is caught by the
    // pre-bind check. Whether a listener is present also takes part in equals and hashCode.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DoubleEditTextView view) {
    // The three callbacks are cleared so that a recycled view, later bound to another model,
    // cannot call this model's lambdas.
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setClickListenerFirst(null);
    view.setListenerFirst(null);
    view.setListenerSecond(null);
  }

  @Override
  public DoubleEditTextViewModel_ onUnbind(
      OnModelUnboundListener<DoubleEditTextViewModel_, DoubleEditTextView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  public DoubleEditTextViewModel_ units(EMBUnitSystem units) {
    // null is rejected here, so once bit 0 is set, units is known to be non-null. The same holds
    // for inputHelper with bit 1.
    if (units == null) {
      throw new IllegalArgumentException("units cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.units = units;
    return this;
  }

  public EMBUnitSystem units() {
    return units;
  }

  public DoubleEditTextViewModel_ inputHelper(InputHelper inputHelper) {
    if (inputHelper == null) {
      throw new IllegalArgumentException("inputHelper cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.inputHelper = inputHelper;
    return this;
  }

  public InputHelper inputHelper() {
    return inputHelper;
  }

  /**
   * Unlike units and inputHelper, the InputItem parameters accept null. A null value still marks
   * the attribute as assigned.
   */
  public DoubleEditTextViewModel_ parameterFirst(InputItem parameterFirst) {
    assignedAttributes.set(2);
    onMutation();
    this.parameterFirst = parameterFirst;
    return this;
  }

  public InputItem parameterFirst() {
    return parameterFirst;
  }

  public DoubleEditTextViewModel_ parameterSecond(InputItem parameterSecond) {
    assignedAttributes.set(3);
    onMutation();
    this.parameterSecond = parameterSecond;
    return this;
  }

  public InputItem parameterSecond() {
    return parameterSecond;
  }

  /**
   * The label and hint ints default to 0 and are compared by value in equals and in the partial
   * bind.
   */
  public DoubleEditTextViewModel_ firstLabel(int firstLabel) {
    assignedAttributes.set(4);
    onMutation();
    this.firstLabel = firstLabel;
    return this;
  }

  public int firstLabel() {
    return firstLabel;
  }

  public DoubleEditTextViewModel_ firstHint(int firstHint) {
    assignedAttributes.set(5);
    onMutation();
    this.firstHint = firstHint;
    return this;
  }

  public int firstHint() {
    return firstHint;
  }

  public DoubleEditTextViewModel_ secondLabel(int secondLabel) {
    assignedAttributes.set(6);
    onMutation();
    this.secondLabel = secondLabel;
    return this;
  }

  public int secondLabel() {
    return secondLabel;
  }

  public DoubleEditTextViewModel_ secondHint(int secondHint) {
    assignedAttributes.set(7);
    onMutation();
    this.secondHint = secondHint;
    return this;
  }

  public int secondHint() {
    return secondHint;
  }

  public DoubleEditTextViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes.set(8);
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly;
  }

  /**
   * Resolves the stored text with the given Context, so a resource-based value returns the
   * formatted string instead of the resource id.
   */
  public CharSequence getFirstValue(Context context) {
    return firstValue.toString(context);
  }

  /**
   * The four firstValue setters all mark bit 9 and overwrite the same StringAttributeData, so the
   * last call wins. Here, onMutation runs before the bit is set, the reverse of the other setters;
   * the final state is the same either way.
   */
  public DoubleEditTextViewModel_ firstValue(CharSequence firstValue) {
    onMutation();
    assignedAttributes.set(9);
    this.firstValue.setValue(firstValue);
    return this;
  }

  public DoubleEditTextViewModel_ firstValue(int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.firstValue.setValue(stringRes);
    return this;
  }

  public DoubleEditTextViewModel_ firstValue(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.firstValue.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form, and formatArgs fill the chosen string when it is
   * resolved at bind time.
   */
  public DoubleEditTextViewModel_ firstValueQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.firstValue.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSecondValue(Context context) {
    return secondValue.toString(context);
  }

  /**
   * Behaves like the firstValue setters, but for the second field, using bit 10.
   */
  public DoubleEditTextViewModel_ secondValue(CharSequence secondValue) {
    onMutation();
    assignedAttributes.set(10);
    this.secondValue.setValue(secondValue);
    return this;
  }

  public DoubleEditTextViewModel_ secondValue(int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.secondValue.setValue(stringRes);
    return this;
  }

  public DoubleEditTextViewModel_ secondValue(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.secondValue.setValue(stringRes, formatArgs);
    return this;
  }

  public DoubleEditTextViewModel_ secondValueQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.secondValue.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Bits 11 to 13 mark the three callbacks. None of them is required by addTo.
   */
  public DoubleEditTextViewModel_ clickListenerFirst(
      Function2<? super Integer, ? super Integer, Unit> clickListenerFirst) {
    assignedAttributes.set(11);
    onMutation();
    this.clickListenerFirst = clickListenerFirst;
    return this;
  }

  public Function2<? super Integer, ? super Integer, Unit> clickListenerFirst() {
    return clickListenerFirst;
  }

  public DoubleEditTextViewModel_ listenerFirst(Function1<? super String, Unit> listenerFirst) {
    assignedAttributes.set(12);
    onMutation();
    this.listenerFirst = listenerFirst;
    return this;
  }

  public Function1<? super String, Unit> listenerFirst() {
    return listenerFirst;
  }

  public DoubleEditTextViewModel_ listenerSecond(Function1<? super String, Unit> listenerSecond) {
    assignedAttributes.set(13);
    onMutation();
    this.listenerSecond = listenerSecond;
    return this;
  }

  public Function1<? super String, Unit> listenerSecond() {
    return listenerSecond;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this class, so a chain can keep calling
   * this model's own setters.
   */
  @Override
  public DoubleEditTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is built in buildView and no layout resource exists.
   */
  @Override
  public DoubleEditTextViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DoubleEditTextViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoubleEditTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DoubleEditTextViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    this.units = null;
    this.inputHelper = null;
    this.parameterFirst = null;
    this.parameterSecond = null;
    this.firstLabel = 0;
    this.firstHint = 0;
    this.secondLabel = 0;
    this.secondHint = 0;
    this.isReadOnly = false;
    this.firstValue = new StringAttributeData((CharSequence) null);
    this.secondValue = new StringAttributeData((CharSequence) null);
    this.clickListenerFirst = null;
    this.listenerFirst = null;
    this.listenerSecond = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DoubleEditTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DoubleEditTextViewModel_ that = (DoubleEditTextViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (units != null ? !units.equals(that.units) : that.units != null) {
      return false;
    }
    if (inputHelper != null ? !inputHelper.equals(that.inputHelper) : that.inputHelper != null) {
      return false;
    }
    if (parameterFirst != null ? !parameterFirst.equals(that.parameterFirst) : that.parameterFirst != null) {
      return false;
    }
    if (parameterSecond != null ? !parameterSecond.equals(that.parameterSecond) : that.parameterSecond != null) {
      return false;
    }
    if (firstLabel != that.firstLabel) {
      return false;
    }
    if (firstHint != that.firstHint) {
      return false;
    }
    if (secondLabel != that.secondLabel) {
      return false;
    }
    if (secondHint != that.secondHint) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (firstValue != null ? !firstValue.equals(that.firstValue) : that.firstValue != null) {
      return false;
    }
    if (secondValue != null ? !secondValue.equals(that.secondValue) : that.secondValue != null) {
      return false;
    }
    if ((clickListenerFirst == null) != (that.clickListenerFirst == null)) {
      return false;
    }
    if ((listenerFirst == null) != (that.listenerFirst == null)) {
      return false;
    }
    if ((listenerSecond == null) != (that.listenerSecond == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold over the same attributes as equals. Callbacks add 1 or 0,
    // matching equals, so equal models always get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (units != null ? units.hashCode() : 0);
    result = 31 * result + (inputHelper != null ? inputHelper.hashCode() : 0);
    result = 31 * result + (parameterFirst != null ? parameterFirst.hashCode() : 0);
    result = 31 * result + (parameterSecond != null ? parameterSecond.hashCode() : 0);
    result = 31 * result + firstLabel;
    result = 31 * result + firstHint;
    result = 31 * result + secondLabel;
    result = 31 * result + secondHint;
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (firstValue != null ? firstValue.hashCode() : 0);
    result = 31 * result + (secondValue != null ? secondValue.hashCode() : 0);
    result = 31 * result + (clickListenerFirst != null ? 1 : 0);
    result = 31 * result + (listenerFirst != null ? 1 : 0);
    result = 31 * result + (listenerSecond != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute with its type suffix, then appends EpoxyModel's own description. The
    // bound and unbound listeners are left out.
    return "DoubleEditTextViewModel_{"
        + "units_EMBUnitSystem=" + units
        + ", inputHelper_InputHelper=" + inputHelper
        + ", parameterFirst_InputItem=" + parameterFirst
        + ", parameterSecond_InputItem=" + parameterSecond
        + ", firstLabel_Int=" + firstLabel
        + ", firstHint_Int=" + firstHint
        + ", secondLabel_Int=" + secondLabel
        + ", secondHint_Int=" + secondHint
        + ", isReadOnly_Boolean=" + isReadOnly
        + ", firstValue_StringAttributeData=" + firstValue
        + ", secondValue_StringAttributeData=" + secondValue
        + ", clickListenerFirst_Function2=" + clickListenerFirst
        + ", listenerFirst_Function1=" + listenerFirst
        + ", listenerSecond_Function1=" + listenerSecond
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid layout this item always takes an entire row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
