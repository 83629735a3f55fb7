/*
 * Describes one full-width row that shows a ConditionValue in a ConditionCategoryItem view,
 * together with a read-only flag. addTo refuses the model unless a ConditionValue was given. bind
 * hands the value and flag to the view, and a rebind from an earlier model of this class passes
 * only what changed, judged by ConditionValue.equals. Bound and unbound listeners are optional
 * hooks, and reset puts every field back to its default.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class ConditionCategoryItemModel_ extends EpoxyModel<ConditionCategoryItem>
    implements GeneratedModel<ConditionCategoryItem>, ConditionCategoryItemModelBuilder {
  /**
   * Bit 0 records that bind(ConditionValue) was called and bit 1 that readOnly was; only bit 0 is
   * required.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<ConditionCategoryItemModel_, ConditionCategoryItem> onModelBoundListener;

  private OnModelUnboundListener<ConditionCategoryItemModel_, ConditionCategoryItem> onModelUnboundListener;

  /**
   * Stays null until set. The setter rejects null, so once addTo succeeds this field is non-null.
   */
  private ConditionValue bind;

  private boolean readOnly = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // readOnly may be left unset, in which case it stays false.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for bind");
    }
  }

  @Override
  protected ConditionCategoryItem buildView(ViewGroup parent) {
    // The view is created directly rather than inflated, at the parent's full width and the height
    // of its own content.
    ConditionCategoryItem view =  new ConditionCategoryItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConditionCategoryItem object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ConditionCategoryItem object) {
    super.bind(object);
    // A full bind pushes both the value and the flag, whatever the view held before.
    object.bind(bind);
    object.setReadOnly(readOnly);
  }

  @Override
  public void bind(ConditionCategoryItem object, EpoxyModel previousModel) {
    // A previous model of another class tells nothing about the view, so everything is bound from
    // scratch.
    if (!(previousModel instanceof ConditionCategoryItemModel_)) {
      bind(object);
      return;
    }
    ConditionCategoryItemModel_ that = (ConditionCategoryItemModel_) previousModel;
    super.bind(object);
    // Rebinds only when equals reports a difference. An instance shared by both models and edited
    // in place therefore compares equal and is not pushed again.
    if (bind != null ? !bind.equals(that.bind) : that.bind != null) {
      object.bind(bind);
    }
    if (readOnly != that.readOnly) {
      object.setReadOnly(readOnly);
    }
  }

  @Override
  public void handlePostBind(ConditionCategoryItem object, int position) {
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
  public ConditionCategoryItemModel_ onBind(
      OnModelBoundListener<ConditionCategoryItemModel_, ConditionCategoryItem> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ConditionCategoryItem object) {
    // Unlike CheckBoxViewModel_, nothing on the view is cleared here; only the unbound listener,
    // if any, is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public ConditionCategoryItemModel_ onUnbind(
      OnModelUnboundListener<ConditionCategoryItemModel_, ConditionCategoryItem> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ bind(ConditionValue bind) {
    // Null is rejected before the bit is set, so a failed call leaves the model still missing its
    // required value for addTo.
    if (bind == null) {
      throw new IllegalArgumentException("bind cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.bind = bind;
    return this;
  }

  public ConditionValue bind() {
    return bind;
  }

  @Override
  public ConditionCategoryItemModel_ readOnly(boolean readOnly) {
    assignedAttributes.set(1);
    onMutation();
    this.readOnly = readOnly;
    return this;
  }

  public boolean readOnly() {
    return readOnly;
  }

  @Override
  public ConditionCategoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ layout(int layoutRes) {
    // No layout resource applies, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConditionCategoryItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConditionCategoryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: with 4 columns this returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ConditionCategoryItemModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    // After reset, bind must be called again before addTo, since bit 0 is cleared as well.
    bind = null;
    readOnly = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ConditionCategoryItemModel_)) return false;
    if (!super.equals(o)) return false;
    ConditionCategoryItemModel_ that = (ConditionCategoryItemModel_) o;
    // Listeners count only by presence, so models that differ only in which non-null listener they
    // carry are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (bind != null ? !bind.equals(that.bind) : that.bind != null) {
      return false;
    }
    if (readOnly != that.readOnly) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    // bind contributes its own hashCode, which must agree with ConditionValue.equals for equal
    // models to hash alike.
    result = 31 * result + (bind != null ? bind.hashCode() : 0);
    result = 31 * result + (readOnly ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists both fields, then appends the base class's own description.
    return "ConditionCategoryItemModel_{"
        + "bind_ConditionValue=" + bind
        + ", readOnly_Boolean=" + readOnly
        + "}" + super.toString();
  }
}
