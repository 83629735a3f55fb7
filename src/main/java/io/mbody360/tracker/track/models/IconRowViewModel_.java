/*
 * Epoxy model that builds an IconRowView in code and pushes an icon, two text attributes and an
 * optional click callback into it. Callers set attributes through the chained setters, and each
 * setter first calls onMutation, then records its slot in assignedAttributes. When a controller
 * adds the model and the RecyclerView binds it, bind copies the values onto the view. equals and
 * hashCode give Epoxy the fingerprint it uses both to diff models and to detect changes made after
 * the model was added.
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
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class IconRowViewModel_
    extends EpoxyModel<IconRowView>
    implements GeneratedModel<IconRowView>, IconRowViewModelBuilder {
  /**
   * Slots 0 to 3 are set when icon, name, value and onClick are assigned, and reset clears them
   * all.
   */
  private final BitSet assignedAttributes = new BitSet(4);
  private OnModelBoundListener<IconRowViewModel_, IconRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<IconRowViewModel_, IconRowView> onModelUnboundListener_epoxyGeneratedModel;
  private int icon_Int = 0;

  /**
   * Holds either literal text or a string, format or plural resource, which is only turned into
   * text when a Context is available at bind time.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData value_StringAttributeData = new StringAttributeData((CharSequence) null);

  private Function0<Unit> onClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Under Epoxy's debug validation, this makes later mutations of the model throw instead of
    // silently changing an item the controller has already accepted.
    addWithDebugValidation(controller);
  }

  @Override
  protected IconRowView buildView(ViewGroup parent) {
    IconRowView v = new IconRowView(parent.getContext());
    // Width fills the parent and height wraps the content, so a new row spans the list and sizes
    // itself to its text.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IconRowView object,
      final int position) {
    // Epoxy compares the current hashCode with the one recorded when the model was added, so a
    // setter called after addTo is reported here at the failing position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(IconRowView object) {
    super.bind(object);
    object.setIcon(icon_Int);
    // Resolution happens per bind with the view's own Context, so a resource id set through
    // name(int) produces the localized text.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setValue(value_StringAttributeData.toString(object.getContext()));
    object.setOnClick(onClick_Function0);
  }

  @Override
  public void bind(IconRowView object, EpoxyModel previousModel) {
    // A previous model of another class carries no comparable state, so every attribute is rebound
    // in full.
    if (!(previousModel instanceof IconRowViewModel_)) {
      bind(object);
      return;
    }
    IconRowViewModel_ that = (IconRowViewModel_) previousModel;
    super.bind(object);
    if (icon_Int != that.icon_Int) {
      object.setIcon(icon_Int);
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null)) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    }
    // Callbacks are compared only by nullness, as in equals. Switching from one non-null callback
    // to another therefore skips setOnClick, and only a change between null and non-null reaches
    // the view.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      object.setOnClick(onClick_Function0);
    }
  }

  @Override
  public void handlePostBind(final IconRowView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that mutates the model is caught by this
    // check too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public IconRowViewModel_ onBind(
      OnModelBoundListener<IconRowViewModel_, IconRowView> listener) {
    // onMutation runs before the field changes, so a model that is already added fails before any
    // of its state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public IconRowViewModel_ onUnbind(
      OnModelUnboundListener<IconRowViewModel_, IconRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(IconRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind keeps a recycled view from invoking the click handler of a
    // model it no longer shows.
    object.setOnClick(null);
  }

  @Override
  public IconRowViewModel_ icon(int icon) {
    assignedAttributes.set(0);
    onMutation();
    this.icon_Int = icon;
    return this;
  }

  public int icon() {
    return icon_Int;
  }

  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  @Override
  public IconRowViewModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes.set(1);
    name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public IconRowViewModel_ name(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public IconRowViewModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IconRowViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getValue(Context context) {
    return value_StringAttributeData.toString(context);
  }

  @Override
  public IconRowViewModel_ value(CharSequence value) {
    onMutation();
    assignedAttributes.set(2);
    value_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public IconRowViewModel_ value(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    value_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public IconRowViewModel_ value(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    value_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IconRowViewModel_ valueQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    value_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IconRowViewModel_ onClick(Function0<Unit> onClick) {
    assignedAttributes.set(3);
    onMutation();
    this.onClick_Function0 = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  @Override
  public IconRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IconRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IconRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IconRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IconRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IconRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IconRowViewModel_ layout(int layoutRes) {
    // The view is always built in buildView, so a layout resource has no use here and calling this
    // is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IconRowViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public IconRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IconRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IconRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy never inflates this model, because buildView supplies the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public IconRowViewModel_ reset() {
    // Listeners, the slot bits and every attribute return to their defaults. New
    // StringAttributeData objects are created rather than cleared, so any object handed out
    // earlier keeps its contents.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    icon_Int = 0;
    name_StringAttributeData = new StringAttributeData((CharSequence) null);
    value_StringAttributeData = new StringAttributeData((CharSequence) null);
    onClick_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IconRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    IconRowViewModel_ that = (IconRowViewModel_) o;
    // Listeners are compared by presence only, which matches the 1 or 0 that hashCode folds in for
    // them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (icon_Int != that.icon_Int) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null)) {
      return false;
    }
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field. With super.hashCode() of h, both listeners
    // null, icon 7 and the rest zero, the result is 31^3*h plus 7*31^2, since each later step
    // multiplies the running result by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + icon_Int;
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks print through their own toString, and the base model's description is appended
    // after the closing brace.
    return "IconRowViewModel_{" +
        "icon_Int=" + icon_Int +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", value_StringAttributeData=" + value_StringAttributeData +
        ", onClick_Function0=" + onClick_Function0 +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count gives every row the whole width of a grid. For example, with 4
    // columns, each row takes all 4 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Every instance reports view type 0, so these rows share a single view type for recycling.
    return 0;
  }
}
