/*
 * Builds one supplement row for an Epoxy list. The model holds a name, a checked value, a
 * read-only flag, a dosage and two callbacks, and copies them onto a SupplementItemView that it
 * creates in code. Each setter marks its attribute in a bit set and calls onMutation, so changes
 * made after the model is added to a controller can be detected. addTo then requires a name.
 * Binding either writes every attribute, or only the attributes that differ from a previously
 * bound model of this class. Unbinding clears the callbacks. Equality and hashing count listeners
 * and callbacks only by whether they are present.
 */
package io.mbody360.tracker.main.ui.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import io.mbody360.tracker.track.adapters.TrackSupplementsController;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SupplementItemViewModel_ extends EpoxyModel<SupplementItemView> implements GeneratedModel<SupplementItemView>, SupplementItemViewModelBuilder {
  private OnModelBoundListener<SupplementItemViewModel_, SupplementItemView> onModelBoundListener;
  private OnModelUnboundListener<SupplementItemViewModel_, SupplementItemView> onModelUnboundListener;
  /**
   * One bit per attribute: 0 checked, 1 isReadOnly, 2 dosage, 3 name, 4 onChecked, 5 onInfo; of
   * these, only bit 3 is read, in addTo.
   */
  private final BitSet assignedAttributes = new BitSet(6);
  /**
   * Kept as an int and passed unchanged to view.setChecked; defaults to 0 until checked(int) is
   * called.
   */
  private int checked = 0;

  private boolean isReadOnly = false;

  private TrackSupplementsController.Dosage dosage = null;

  /**
   * May hold plain text, a string resource or a plural resource, and is turned into text only once
   * a Context is available.
   */
  private StringAttributeData name = new StringAttributeData();

  private Function1<? super Boolean, Unit> onChecked = null;

  private Function0<Unit> onInfo = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The name check runs after the model has already been added to the controller, so a model
    // without a name fails inside addTo.
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  @Override
  protected SupplementItemView buildView(ViewGroup parent) {
    SupplementItemView v = new SupplementItemView(parent.getContext());
    // The row spans the parent's full width and is as tall as its content; no layout resource is
    // involved.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SupplementItemView view,
      final int position) {
    // Fails the bind if the model's state changed between addTo and this point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SupplementItemView view) {
    super.bind(view);
    // Resolving with the view's context turns a resource id or plural into displayed text at bind
    // time.
    view.setName(name.toString(view.getContext()));
    view.setOnChecked(onChecked);
    view.setChecked(checked);
    view.setOnInfo(onInfo);
    view.setIsReadOnly(isReadOnly);
    view.setDosage(dosage);
  }

  @Override
  public void bind(SupplementItemView view, EpoxyModel previousModel) {
    // A model of another class gives nothing to diff against, so every attribute is written.
    if (!(previousModel instanceof SupplementItemViewModel_)) {
      bind(view);
      return;
    }
    SupplementItemViewModel_ that = (SupplementItemViewModel_) previousModel;
    super.bind(view);
    // Each attribute is pushed only when it differs from the previous model, which avoids
    // redundant view updates when a row is rebound.
    if ((name == null) != (that.name == null) || (name != null && !name.equals(that.name))) {
      view.setName(name.toString(view.getContext()));
    }
    // Only null versus non-null is compared for callbacks, the same rule that equals and hashCode
    // use.
    if ((onChecked == null) != (that.onChecked == null)) {
      view.setOnChecked(onChecked);
    }
    if (checked != that.checked) {
      view.setChecked(checked);
    }
    if ((onInfo == null) != (that.onInfo == null)) {
      view.setOnInfo(onInfo);
    }
    if (isReadOnly != that.isReadOnly) {
      view.setIsReadOnly(isReadOnly);
    }
    if ((dosage == null) != (that.dosage == null) || (dosage != null && !dosage.equals(that.dosage))) {
      view.setDosage(dosage);
    }
  }

  @Override
  public void handlePostBind(final SupplementItemView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the state check, so any change it makes to the model is
      // caught by the validation that follows.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every setter in bind has run and the listener has fired.
    object.finishSetup();
  }

  @Override
  public SupplementItemViewModel_ onBind(
      OnModelBoundListener<SupplementItemViewModel_, SupplementItemView> listener) {
    // onMutation runs before the assignment so that changing a model already added to a controller
    // is flagged.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SupplementItemView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clearing both callbacks means a recycled view holds no lambdas from the model it showed
    // before.
    view.setOnChecked(null);
    view.setOnInfo(null);
  }

  @Override
  public SupplementItemViewModel_ onUnbind(OnModelUnboundListener<SupplementItemViewModel_, SupplementItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public SupplementItemViewModel_ checked(int checked) {
    assignedAttributes.set(0);
    onMutation();
    this.checked = checked;
    return this;
  }

  public int checked() {
    return checked;
  }

  @Override
  public SupplementItemViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes.set(1);
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly;
  }

  @Override
  public SupplementItemViewModel_ dosage(TrackSupplementsController.Dosage dosage) {
    assignedAttributes.set(2);
    onMutation();
    this.dosage = dosage;
    return this;
  }

  public TrackSupplementsController.Dosage dosage() {
    return dosage;
  }

  /**
   * Needs a Context because the name may be a resource id, not literal text.
   */
  public CharSequence getName(Context context) {
      return name.toString(context);
  }

  @Override
  public SupplementItemViewModel_ name(CharSequence name) {
    // A null name is rejected with IllegalArgumentException instead of being stored.
    onMutation();
    assignedAttributes.set(3);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name.setValue(name);
    return this;
  }

  @Override
  public SupplementItemViewModel_ name(int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    // The id is stored as given and resolved to text later, in bind or getName.
    this.name.setValue(stringRes);
    return this;
  }

  @Override
  public SupplementItemViewModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.name.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SupplementItemViewModel_ nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // The quantity picks the plural form at resolve time; for example, a quantity of 2 selects the
    // form that the plural resource defines for 2.
    this.name.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SupplementItemViewModel_ onChecked(Function1<? super Boolean, Unit> onChecked) {
    assignedAttributes.set(4);
    onMutation();
    this.onChecked = onChecked;
    return this;
  }

  public Function1<? super Boolean, Unit> onChecked() {
    return onChecked;
  }

  @Override
  public SupplementItemViewModel_ onInfo(Function0<Unit> onInfo) {
    assignedAttributes.set(5);
    onMutation();
    this.onInfo = onInfo;
    return this;
  }

  public Function0<Unit> onInfo() {
    return onInfo;
  }

  @Override
  public SupplementItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupplementItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupplementItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupplementItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupplementItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SupplementItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupplementItemViewModel_ layout(int layoutRes) {
    // Views come from buildView, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupplementItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SupplementItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupplementItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupplementItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupplementItemViewModel_ reset() {
    // Restores every field to its declared default, including a fresh name holder, and leaves
    // base-class state to super.reset at the end.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    checked = 0;

    isReadOnly = false;

    dosage = null;

    name = new StringAttributeData();

    onChecked = null;

    onInfo = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof SupplementItemViewModel_)) return false;
    // Base-class fields are compared first, and the attributes of this class only after that.
    if (!super.equals(o)) return false;
    SupplementItemViewModel_ that = (SupplementItemViewModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners compare
    // equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (dosage != null ? !dosage.equals(that.dosage) : that.dosage != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if ((onChecked == null) != (that.onChecked == null)) {
      return false;
    }
    if ((onInfo == null) != (that.onInfo == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and callback adds 1 or 0 for its presence, so models that are
    // equal also hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // The checked value is mixed in directly; for example, a result of 10 with checked 2 becomes
    // 31 * 10 + 2 = 312.
    result = 31 * result + checked;
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (dosage != null ? dosage.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (onChecked != null ? 1 : 0);
    result = 31 * result + (onInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out; the base model's text is appended after the
    // closing brace.
    return "SupplementItemViewModel_{" +
        "checked_Int=" + checked +
        ", isReadOnly_Boolean=" + isReadOnly +
        ", dosage_Dosage=" + dosage +
        ", name_StringAttributeData=" + name +
        ", onChecked_Function1=" + onChecked +
        ", onInfo_Function0=" + onInfo +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; in a grid with totalSpanCount 3 it fills all 3 columns.
    int result = totalSpanCount;
    return result;
  }

  @Override
  protected int getViewType() {
    // Returns the constant 0 rather than a layout id, because no layout resource exists for this
    // view.
    return 0;
  }
}
