/*
 * Describes one full-width header row for an Epoxy-driven list, built as a HeaderView in code
 * rather than from a layout resource. Chained setters store a nullable Integer text and a
 * StringAttributeData textString; each setter calls onMutation and marks a bit in
 * assignedAttributes. A full bind pushes both values to the view. A bind against a previous
 * HeaderViewModel_ pushes only the values that differ. equals and hashCode compare the same
 * fields, so the controller's diffing can tell whether a row changed.
 */
package io.mbody360.tracker.planselection.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class HeaderViewModel_ extends EpoxyModel<HeaderView>
    implements GeneratedModel<HeaderView>, HeaderViewModelBuilder {
  private OnModelBoundListener<HeaderViewModel_, HeaderView> onModelBoundListener;

  private OnModelUnboundListener<HeaderViewModel_, HeaderView> onModelUnboundListener;

  /**
   * Bit 0 records that text was set and bit 1 that any textString overload was set. reset clears
   * both, and this class's addTo checks neither.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  @Nullable
  private Integer text = null;

  /**
   * Holds either a literal CharSequence or a string or plurals resource with format args. It is
   * turned into text only when toString(context) runs in bind or getTextString, so resource text
   * is read with the view's context.
   */
  @NonNull
  private StringAttributeData textString = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This works together with the validateStateHasNotChangedSinceAdded calls in handlePreBind and
    // handlePostBind, which report a model changed after this point.
    addWithDebugValidation(controller);
  }

  @Override
  protected HeaderView buildView(ViewGroup parent) {
    HeaderView view = new HeaderView(parent.getContext());
    // Width matches the parent and height wraps content. No layout resource is involved, which is
    // why layout and getDefaultLayout throw.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * You may want to consider using {@link HeaderViewModel_#bind(HeaderView, EpoxyModel)} instead.
   *
   */
  @Override
  public void bind(HeaderView object) {
    super.bind(object);
    // Both setters run on every full bind, even when text is null, so a recycled view never keeps
    // the previous row's values.
    object.setTextString(textString.toString(object.getContext()));
      object.setText(text);

  }

  @Override
  public void bind(HeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof HeaderViewModel_)) {
      bind(object);
      return;
    }
    HeaderViewModel_ that = (HeaderViewModel_) previousModel;

    super.bind(object);
    // textString is assigned only non-null instances (initialiser and reset), so this is an equals
    // check. Example: previous "Plans" and current "Plans" skip setTextString, while text changing
    // from 5 to 7 still calls setText(7).
    if (textString != null ? !textString.equals(that.textString) : that.textString != null) {
      object.setTextString(textString.toString(object.getContext()));
    }
      if (text != null ? !text.equals(that.text) : that.text != null) {
        object.setText(text);
      }

  }

  @Override
  public void handlePostBind(final HeaderView object, int position) {
    // The bound listener runs after the bind itself and before the check for changes made during
    // binding.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public HeaderViewModel_ onBind(
      OnModelBoundListener<HeaderViewModel_, HeaderView> listener) {
    // Listener setters also call onMutation, so replacing a listener after the model is added
    // counts as a change.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(HeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderViewModel_ onUnbind(
      OnModelUnboundListener<HeaderViewModel_, HeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public HeaderViewModel_ text(@Nullable Integer text) {
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

    @Nullable
    public Integer text() {
    return text;
  }

  public CharSequence getTextString(Context context) {
    return textString.toString(context);
  }

  @Override
  public HeaderViewModel_ textString(@NonNull CharSequence textString) {
    onMutation();
    assignedAttributes.set(1);
    // All four textString overloads overwrite the same StringAttributeData, so the last call wins,
    // whether it was a literal, a resource or a plural.
    this.textString.setValue(textString);
    return this;
  }

  @Override
  public HeaderViewModel_ textString(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.textString.setValue(stringRes);
    return this;
  }

  @Override
  public HeaderViewModel_ textString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.textString.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HeaderViewModel_ textStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The quantity selects the plural form and is passed on together with formatArgs.
    this.textString.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HeaderViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = null;
    // A fresh StringAttributeData is created rather than cleared, which also drops any stored
    // resource id and format args.
    textString = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "HeaderViewModel_{"
        + "text_Integer=" + text
        + ", textString_StringAttributeData=" + textString
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full grid width; for example, with totalSpanCount 3 the header takes all 3
    // spans.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderViewModel_ that = (HeaderViewModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another
    // leaves two models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textString != null ? !textString.equals(that.textString) : that.textString != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 depending on presence, and never its own hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textString != null ? textString.hashCode() : 0);
    return result;
  }
}
