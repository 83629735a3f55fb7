/*
 * Describes one full-width check box row in an Epoxy list. Setters record a boolean value, a
 * read-only flag, a label and a change callback, and bind pushes them onto a CheckBoxView that is
 * built in code. A controller adds the model through addTo, which refuses it unless a label was
 * set. After that, the base class guards against further edits, checking before and after each
 * bind. When Epoxy rebinds a view from an older model of this class, only the properties that
 * differ are pushed. unbind drops the view's callback, and reset returns every field to its
 * default.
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
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class CheckBoxViewModel_ extends EpoxyModel<CheckBoxView>
    implements GeneratedModel<CheckBoxView>, CheckBoxViewModelBuilder {
  /**
   * Marks which setters have run, one bit per attribute: 0 value, 1 isReadOnly, 2 text, 3
   * onValueChange. Only bit 2 is ever read, in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<CheckBoxViewModel_, CheckBoxView> onModelBoundListener;

  private OnModelUnboundListener<CheckBoxViewModel_, CheckBoxView> onModelUnboundListener;

  private boolean value = false;

  private boolean isReadOnly = false;

  /**
   * Holds the label as either literal text or a string, formatted or plural resource. A resource
   * is only turned into text when a Context is supplied at bind time.
   */
  private StringAttributeData text = new StringAttributeData();

  private Function1<? super Boolean, Unit> onValueChange = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Text is the one required attribute; value, isReadOnly and onValueChange keep their field
    // defaults when never set.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected CheckBoxView buildView(ViewGroup parent) {
    // The view is created directly rather than inflated. It takes the parent's full width and the
    // height of its own content.
    CheckBoxView view =  new CheckBoxView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckBoxView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CheckBoxView object) {
    super.bind(object);
    object.onValueChange(onValueChange);
    object.setValue(value);
    object.setIsReadOnly(isReadOnly);
    // The label is resolved with the view's Context on every full bind, since a resource id cannot
    // become text without one.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(CheckBoxView object, EpoxyModel previousModel) {
    // A previous model of another class tells nothing about the view's current state, so every
    // property is bound from scratch.
    if (!(previousModel instanceof CheckBoxViewModel_)) {
      bind(object);
      return;
    }
    CheckBoxViewModel_ that = (CheckBoxViewModel_) previousModel;
    super.bind(object);
    // Only a switch between having and lacking a callback rebinds it. Replacing one non-null
    // callback with another is not pushed on this path.
    if ((onValueChange == null) != (that.onValueChange == null)) {
      object.onValueChange(onValueChange);
    }
    if (value != that.value) {
      object.setValue(value);
    }
    if (isReadOnly != that.isReadOnly) {
      object.setIsReadOnly(isReadOnly);
    }
    // StringAttributeData compares what it stores, not resolved text. For example, switching from
    // a resource id to literal text rebinds even if both read the same.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CheckBoxView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that edits this model trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public CheckBoxViewModel_ onBind(
      OnModelBoundListener<CheckBoxViewModel_, CheckBoxView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CheckBoxView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a view that is recycled for another row from reporting changes
    // through this model's callback.
    object.onValueChange(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public CheckBoxViewModel_ onUnbind(
      OnModelUnboundListener<CheckBoxViewModel_, CheckBoxView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public CheckBoxViewModel_ value(boolean value) {
    assignedAttributes.set(0);
    onMutation();
    this.value = value;
    return this;
  }

  public boolean value() {
    return value;
  }

  @Override
  public CheckBoxViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes.set(1);
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly;
  }

  @Override
  public CheckBoxViewModel_ text(CharSequence text) {
    // Unlike the resource-based text setters, this one rejects a null char sequence with
    // IllegalArgumentException.
    onMutation();
    assignedAttributes.set(2);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.text.setValue(text);
    return this;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public CheckBoxViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public CheckBoxViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Android picks the plural form of pluralRes that matches count, so count 1 and count 3 may
   * select different strings, which are then formatted with formatArgs.
   */
  @Override
  public CheckBoxViewModel_ textQuantityRes(int pluralRes, int count, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.text.setValue(pluralRes, count, formatArgs);
    return this;
  }

  @Override
  public CheckBoxViewModel_ onValueChange(
      Function1<? super Boolean, Unit> onValueChange) {
    assignedAttributes.set(3);
    onMutation();
    this.onValueChange = onValueChange;
    return this;
  }

  public Function1<? super Boolean, Unit> onValueChange() {
    return onValueChange;
  }

  @Override
  public CheckBoxViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckBoxViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckBoxViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckBoxViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * No layout resource applies, because buildView creates the view directly.
   */
  @Override
  public CheckBoxViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CheckBoxViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CheckBoxViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckBoxViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: with 3 columns this returns 3, so the check box never shares a
    // row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CheckBoxViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    value = false;
    isReadOnly = false;
    // Replaced with an empty holder, so no earlier label survives the reset.
    this.text = new StringAttributeData();
    onValueChange = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckBoxViewModel_)) return false;
    if (!super.equals(o)) return false;
    CheckBoxViewModel_ that = (CheckBoxViewModel_) o;
    // Listeners and the callback count only by presence. Two models that differ only in which
    // non-null lambda they hold are therefore equal, and Epoxy's diff treats them as unchanged.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (value != that.value) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((onValueChange == null) != (that.onValueChange == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term with the multiplier 31. A present listener or callback adds 1,
    // so setting only onValueChange makes the last step 31 * previous + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (value ? 1 : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onValueChange != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's fields, then appends the base class's own description.
    return "CheckBoxViewModel_{"
        + "value_Boolean=" + value
        + ", isReadOnly_Boolean=" + isReadOnly
        + ", text_StringAttributeData=" + text
        + ", onValueChange_Function1=" + onValueChange
        + "}" + super.toString();
  }
}
