/*
 * Epoxy model that builds a BodyParameterSummaryView in code and feeds it three text attributes:
 * min, avg and max. Each setter calls onMutation, records the attribute's bit in
 * assignedAttributes and stores the value in a StringAttributeData, which may hold plain text or a
 * string or plural resource. addTo rejects the model unless max and min were set, while avg is
 * optional. Binding either pushes all three texts or, given an earlier model of this class, only
 * the texts that differ. equals and hashCode compare the texts and whether each listener is
 * present, which lets the diff decide which rows changed.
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

public class BodyParameterSummaryViewModel_ extends EpoxyModel<BodyParameterSummaryView>
    implements GeneratedModel<BodyParameterSummaryView>, BodyParameterSummaryViewModelBuilder {
  /**
   * Bit 0 tracks min, bit 1 avg and bit 2 max. The setters set them, reset clears them, and addTo
   * reads bits 0 and 2.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private OnModelBoundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> onModelBoundListener;

  private OnModelUnboundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> onModelUnboundListener;

  private StringAttributeData minText = new StringAttributeData();

  /**
   * avg starts from a null CharSequence, while min and max use the no-argument default, so an
   * unset avg still has a value to bind.
   */
  private StringAttributeData avgText = new StringAttributeData((CharSequence)null);

  private StringAttributeData maxText = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Max is checked before min, so a model missing both fails with the setMax message.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setMax");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setMin");
    }
  }

  @Override
  protected BodyParameterSummaryView buildView(ViewGroup parent) {
    BodyParameterSummaryView v = new BodyParameterSummaryView(parent.getContext());
    // The view fills the parent's width and wraps its content's height. Margin layout params let a
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BodyParameterSummaryView view,
      final int position) {
    // Epoxy's check that no setter ran between addTo and this bind. Otherwise the diff state would
    // not match what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BodyParameterSummaryView view) {
    super.bind(view);
    // Each text is resolved against the view's Context here, so a resource id only becomes a
    // string at bind time.
    view.setMax(maxText.toString(view.getContext()));
    view.setMin(minText.toString(view.getContext()));
    view.setAvg(avgText.toString(view.getContext()));
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(BodyParameterSummaryView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof BodyParameterSummaryViewModel_)) {
      bind(view);
      return;
    }
    BodyParameterSummaryViewModel_ that = (BodyParameterSummaryViewModel_) previousModel;
    super.bind(view);
    // Only changed fields are pushed. For example, if the earlier model had min "1" and max "9"
    // and this one has min "1" and max "10", setMax runs, setMin is skipped, and setAvg runs only
    // if avg differs.
    if ((maxText != null ? !maxText.equals(that.maxText) : that.maxText != null)) {
      view.setMax(maxText.toString(view.getContext()));
    }
    if ((minText != null ? !minText.equals(that.minText) : that.minText != null)) {
      view.setMin(minText.toString(view.getContext()));
    }
    if ((avgText != null ? !avgText.equals(that.avgText) : that.avgText != null)) {
      view.setAvg(avgText.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final BodyParameterSummaryView view, final int position) {
    // The bound listener fires before the second validation, so a listener that changes this model
    // triggers the exception.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BodyParameterSummaryViewModel_ onBind(
      OnModelBoundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> listener) {
    // onMutation runs before the field is stored, so the mutation check sees the model as it was
    // when added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BodyParameterSummaryView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public BodyParameterSummaryViewModel_ onUnbind(
      OnModelUnboundListener<BodyParameterSummaryViewModel_, BodyParameterSummaryView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * Needs a Context because the stored value may be a resource id rather than text.
   */
  public CharSequence getMin(Context context) {
    return minText.toString(context);
  }

  @Override
  public BodyParameterSummaryViewModel_ min(CharSequence min) {
    onMutation();
    assignedAttributes.set(0);
    // Unlike avg(CharSequence), min rejects null text, and it does so after the bit is already
    // set.
    if (min == null) {
      throw new IllegalArgumentException("min cannot be null");
    }
    this.minText.setValue(min);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ min(int stringRes) {
    onMutation();
    assignedAttributes.set(0);
    this.minText.setValue(stringRes);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ min(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    this.minText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ minQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(0);
    // The quantity selects the plural form and formatArgs fill it in. Both are kept until toString
    // resolves them with a Context.
    this.minText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAvg(Context context) {
    return avgText.toString(context);
  }

  @Override
  public BodyParameterSummaryViewModel_ avg(CharSequence avg) {
    onMutation();
    assignedAttributes.set(1);
    // No null check here, because avg is optional and its default is already null text.
    this.avgText.setValue(avg);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ avg(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.avgText.setValue(stringRes);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ avg(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.avgText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ avgQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.avgText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getMax(Context context) {
    return maxText.toString(context);
  }

  @Override
  public BodyParameterSummaryViewModel_ max(CharSequence max) {
    onMutation();
    assignedAttributes.set(2);
    // Same rule as min: max rejects null text, and the bit is already set when the exception is
    // thrown.
    if (max == null) {
      throw new IllegalArgumentException("max cannot be null");
    }
    this.maxText.setValue(max);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ max(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.maxText.setValue(stringRes);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ max(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.maxText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ maxQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.maxText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as the subclass, so chained
    // calls keep access to min, avg and max.
    super.id(id);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ layout(int layoutRes) {
    // The view comes from buildView rather than an inflated layout, so a layout resource cannot
    // apply.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BodyParameterSummaryViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // getDefaultLayout throws for the same reason, since buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BodyParameterSummaryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BodyParameterSummaryViewModel_ reset() {
    // Puts every field back to its declared initial value, including avg's null default and an
    // empty assigned-bit set, before the base class resets its own state.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    assignedAttributes.clear();
    minText = new StringAttributeData();
    avgText = new StringAttributeData((CharSequence)null);
    maxText = new StringAttributeData();
    super.reset();
    return this;
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BodyParameterSummaryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BodyParameterSummaryViewModel_ that = (BodyParameterSummaryViewModel_) o;
    // Listeners are compared only by whether they are present, not by identity. Models that differ
    // only in which listener they carry still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((minText != null ? !minText.equals(that.minText) : that.minText != null)) {
      return false;
    }
    if ((avgText != null ? !avgText.equals(that.avgText) : that.avgText != null)) {
      return false;
    }
    if ((maxText != null ? !maxText.equals(that.maxText) : that.maxText != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching how equals treats listeners, so equal models hash
    // alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (minText != null ? minText.hashCode() : 0);
    result = 31 * result + (avgText != null ? avgText.hashCode() : 0);
    result = 31 * result + (maxText != null ? maxText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three text holders and then appends the base model's own string.
    return "BodyParameterSummaryViewModel_{"
        + "min_StringAttributeData=" + minText
        + ", avg_StringAttributeData=" + avgText
        + ", max_StringAttributeData=" + maxText
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always spans the full count it is given. With a grid of 4 spans it returns 4 and
    // takes a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
