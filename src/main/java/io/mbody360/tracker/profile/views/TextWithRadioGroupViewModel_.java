/*
 * Backs one full-width TextWithRadioGroupView row in an Epoxy list: a text resource, two radio
 * labels, an optional checked value and a check-change callback. Each setter marks its bit in
 * assignedAttributes, calls onMutation, stores the value and returns the model. bind copies all
 * five values to the view, the two-argument bind copies only those that differ from the previous
 * model, and unbind detaches the callback. addTo snapshots the state through
 * addWithDebugValidation, so handlePreBind and handlePostBind can flag a model changed after it
 * was added.
 */
package io.mbody360.tracker.profile.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextWithRadioGroupViewModel_ extends EpoxyModel<TextWithRadioGroupView>
    implements GeneratedModel<TextWithRadioGroupView>, TextWithRadioGroupViewModelBuilder {
  private OnModelBoundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> onModelBoundListener;

  private OnModelUnboundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> onModelUnboundListener;

  /**
   * Bits 0 to 4 match the setters text, firstRadioText, secondRadioText, radioChecked and
   * onCheckChangedListener, in that order; reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * String resource id for the row's text; it stays 0 until set.
   */
  private int text = 0;

  /**
   * firstRadioText and secondRadioText are ints passed unchanged to setFirstRadioText and
   * setSecondRadioText; both start at 0.
   */
  private int firstRadioText = 0;

  private int secondRadioText = 0;

  /**
   * Nullable checked value: null until radioChecked(...) is called and again after reset, and null
   * is passed to setRadioChecked as it is.
   */
  private Integer radioChecked = null;

  /**
   * The wildcard lets a callback that accepts any supertype of Integer be stored.
   */
  private Function1<? super Integer, Unit> onCheckChangedListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot taken after super.addTo becomes the baseline for the checks in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  protected TextWithRadioGroupView buildView(ViewGroup parent) {
    TextWithRadioGroupView v = new TextWithRadioGroupView(parent.getContext());
    // Built in code rather than inflated, so layout and getDefaultLayout throw; the row fills the
    // parent's width and wraps its content height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Register a listener to be called when the values of this model are bound to a view. This can be
   * used to set additional values on the view or to do validation on attributes.
   * <p>
   * In general it is better to let the model generate your view code, but if you need to do any
   * custom work you can use a callback. Though this method is called with the view, you should only
   * use it to modify a view. Do not keep a reference to the view and modify it later, as views are
   * reused.
   */
  @Override
  public TextWithRadioGroupViewModel_ onBind(
      OnModelBoundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> listener) {
    // Calling onMutation before the write lets the base model report a change made after addTo.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextWithRadioGroupView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from reporting check changes to this model after
    // another model is bound to it.
    object.setOnCheckChangedListener(null);
  }

  @Override
  public TextWithRadioGroupViewModel_ onUnbind(
      OnModelUnboundListener<TextWithRadioGroupViewModel_, TextWithRadioGroupView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ text(@StringRes int text) {
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public int text() {
      return text;
  }

  @Override
  public TextWithRadioGroupViewModel_ firstRadioText(int firstRadioText) {
    assignedAttributes.set(1);
    onMutation();
    this.firstRadioText = firstRadioText;
    return this;
  }

  public int firstRadioText() {
      return firstRadioText;
  }

  @Override
  public TextWithRadioGroupViewModel_ secondRadioText(int secondRadioText) {
    assignedAttributes.set(2);
    onMutation();
    this.secondRadioText = secondRadioText;
    return this;
  }

  public int secondRadioText() {
      return secondRadioText;
  }

  @Override
  public TextWithRadioGroupViewModel_ radioChecked(Integer radioChecked) {
    // Null is accepted and still sets bit 3, so an explicit null and a setter never called differ
    // only in assignedAttributes.
    assignedAttributes.set(3);
    onMutation();
    this.radioChecked = radioChecked;
    return this;
  }

  public Integer radioChecked() {
      return radioChecked;
  }

  @Override
  public TextWithRadioGroupViewModel_ onCheckChangedListener(
      Function1<? super Integer, Unit> onCheckChangedListener) {
    assignedAttributes.set(4);
    onMutation();
    this.onCheckChangedListener = onCheckChangedListener;
    return this;
  }

  public Function1<? super Integer, Unit> onCheckChangedListener() {
      return onCheckChangedListener;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(@Nullable Number... idPlaceholder) {
    super.id(idPlaceholder);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Placeholder) {
    super.id(key1, key2Placeholder);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ id(@Nullable CharSequence key, long key1) {
    super.id(key, key1);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Set an override for the span size this model should take up in a GridLayoutManager.
   */
  @Override
  public TextWithRadioGroupViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithRadioGroupViewModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextWithRadioGroupViewModel_ reset() {
    // Restores every field to its declared default, including both bind hooks and all five
    // attribute bits, before the base reset runs.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = 0;
    firstRadioText = 0;
    secondRadioText = 0;
    radioChecked = null;
    onCheckChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TextWithRadioGroupView object) {
    super.bind(object);
    // A full bind sets every value, the callback before the checked state, so a reused view keeps
    // nothing from the model it showed before.
    object.setOnCheckChangedListener(onCheckChangedListener);
    object.setRadioChecked(radioChecked);
    object.setFirstRadioText(firstRadioText);
    object.setSecondRadioText(secondRadioText);
    object.setText(text);
  }

  @Override
  public void bind(TextWithRadioGroupView object, EpoxyModel previousModel) {
    // Any other type of previous model falls back to the full bind above.
    if (!(previousModel instanceof TextWithRadioGroupViewModel_)) {
      bind(object);
      return;
    }
    TextWithRadioGroupViewModel_ that = (TextWithRadioGroupViewModel_) previousModel;
    super.bind(object);
    // The callback is re-set only when it switches between null and non-null; two different
    // non-null callbacks are treated as the same, as in equals.
    if ((onCheckChangedListener == null) != (that.onCheckChangedListener == null)) {
      object.setOnCheckChangedListener(onCheckChangedListener);
    }
    // Null-safe comparison: previous 1 and new 1 skip the call, previous null and new 0 call
    // setRadioChecked(0), and previous 2 and new null call setRadioChecked(null).
    if (radioChecked != null ? !radioChecked.equals(that.radioChecked) : that.radioChecked != null) {
      object.setRadioChecked(radioChecked);
    }
    // Each int field is compared by value, so setFirstRadioText, setSecondRadioText and setText
    // run only for labels or text that changed.
    if (firstRadioText != that.firstRadioText) {
      object.setFirstRadioText(firstRadioText);
    }
    if (secondRadioText != that.secondRadioText) {
      object.setSecondRadioText(secondRadioText);
    }
    if (text != that.text) {
      object.setText(text);
    }
  }

  @Override
  public void handlePostBind(final TextWithRadioGroupView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before validation, so a listener that changes this model is
      // reported as a change made during bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithRadioGroupView object,
      final int position) {
    // Catches setter calls made between addTo and the moment the row is bound, using the snapshot
    // taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a span count of 4 this returns 4 for every position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextWithRadioGroupViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextWithRadioGroupViewModel_ that = (TextWithRadioGroupViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (text != that.text) {
      return false;
    }
    if (firstRadioText != that.firstRadioText) {
      return false;
    }
    if (secondRadioText != that.secondRadioText) {
      return false;
    }
    // Integer.equals compares values, so two separately boxed 3s match, and null matches only
    // null.
    if (radioChecked != null ? !radioChecked.equals(that.radioChecked) : that.radioChecked != null) {
      return false;
    }
    if ((onCheckChangedListener == null) != (that.onCheckChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + text;
    _result = 31 * _result + firstRadioText;
    _result = 31 * _result + secondRadioText;
    // Null adds 0 and a checked value of 0 also adds 0, so both hash alike while equals still
    // tells them apart.
    _result = 31 * _result + (radioChecked != null ? radioChecked.hashCode() : 0);
    // Both bind hooks and the callback add only 1 or 0, keeping hashCode consistent with equals,
    // which compares them by presence alone.
    _result = 31 * _result + (onCheckChangedListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the five field values, with callbacks shown by their own toString, followed by the
    // base model's string.
    return "TextWithRadioGroupViewModel_{"
        + "text_Int=" + text
        + ", firstRadioText_Int=" + firstRadioText
        + ", secondRadioText_Int=" + secondRadioText
        + ", radioChecked_Integer=" + radioChecked
        + ", onCheckChangedListener_Function1=" + onCheckChangedListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
