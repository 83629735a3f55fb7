/*
 * Describes one full-width text input row for an Epoxy list, shown by a TextInputView built in
 * code. Setters mark bits in assignedAttributes and call onMutation; addTo then requires that a
 * value was given, while the text resource and listener may stay at their defaults. Binding writes
 * value, listener and text to the view, or only the changed ones when the previous model has the
 * same class, and unbind clears the listener. equals and hashCode use the same attributes, with
 * the listener judged only by presence.
 */
package io.mbody360.tracker.track.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class TextInputViewModel_ extends EpoxyModel<TextInputView>
    implements GeneratedModel<TextInputView>, TextInputViewModelBuilder {
  /**
   * Bit 0 marks text, 1 value and 2 listener; addTo checks only bit 1.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  /**
   * A string resource id; 0 stays the default when text is never set and is passed to setText as
   * it is.
   */
  private int text = 0;

  /**
   * Holds the value as a CharSequence or a string or plurals resource, turned into text with the
   * view's Context at bind time.
   */
  private StringAttributeData value = new StringAttributeData();

  @Nullable
  private Function0<Unit> listener = null;

  private OnModelBoundListener<TextInputViewModel_, TextInputView> onModelBoundListener;

  private OnModelUnboundListener<TextInputViewModel_, TextInputView> onModelUnboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A missing value raises IllegalStateException as soon as the model is added, rather than when
    // the view is bound.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setValue");
    }
  }

  @Override
  protected TextInputView buildView(ViewGroup parent) {
    TextInputView v = new TextInputView(parent.getContext());
    // Full width and wrap-content height; no layout resource is used, so layout and
    // getDefaultLayout throw.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputView object, final int position) {
    // Epoxy checks the hashCode taken at addTo against the current one, catching setters called
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextInputView object) {
    super.bind(object);
    // Written in the order value, listener, text, the same order the diff bind below checks them.
    object.setValue(value.toString(object.getContext()));
    object.setListener(listener);
    object.setText(text);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(TextInputView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TextInputViewModel_)) {
      bind(object);
      return;
    }
    TextInputViewModel_ that = (TextInputViewModel_) previousModel;
    super.bind(object);
    // Only differing attributes are written. Example: previous value "5" and new value "5" skip
    // setValue, while "6" rewrites it; text is compared as a raw resource id.
    if (value != null ? !value.equals(that.value) : that.value != null) {
      object.setValue(value.toString(object.getContext()));
    }
    // The listener is reapplied only when it changes between null and non-null, so swapping one
    // non-null lambda for another skips setListener.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (text != that.text) {
      object.setText(text);
    }
  }

  @Override
  public void handlePostBind(final TextInputView object, final int position) {
    // Runs after the attributes were written; the state check follows, so edits the listener makes
    // to this model are caught.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextInputViewModel_ onBind(
      OnModelBoundListener<TextInputViewModel_, TextInputView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextInputView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches the listener so a recycled view does not invoke this model's lambda.
    object.setListener((Function0<Unit>) null);
  }

  @Override
  public TextInputViewModel_ onUnbind(
      OnModelUnboundListener<TextInputViewModel_, TextInputView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TextInputViewModel_ text(@StringRes int text) {
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public int text() {
    return text;
  }

  public CharSequence getValue(Context context) {
    return value.toString(context);
  }

  @Override
  public TextInputViewModel_ value(@NotNull CharSequence value) {
    // All four value overloads share bit 1, so any one of them satisfies addTo and replaces what
    // the StringAttributeData held.
    onMutation();
    assignedAttributes.set(1);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value.setValue(value);
    return this;
  }

  @Override
  public TextInputViewModel_ value(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    this.value.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputViewModel_ value(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.value.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputViewModel_ valueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // quantity picks the plural form and formatArgs fill it when the value is resolved at bind
    // time.
    this.value.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TextInputViewModel_ listener(@Nullable Function0<Unit> listener) {
    assignedAttributes.set(2);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public TextInputViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextInputViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextInputViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextInputViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextInputViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextInputViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextInputViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextInputViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextInputViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextInputViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextInputViewModel_ reset() {
    // Declared defaults, a fresh StringAttributeData and cleared bits come back, so value must be
    // set again before addTo accepts the model.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = 0;
    value = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextInputViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextInputViewModel_ that = (TextInputViewModel_) o;
    // Presence of each listener, not identity, is compared, so two models differing only in lambda
    // instance are equal and are not rebound.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (text != that.text) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with super hash 3, no bound or unbound listener and text 0: 31*3+0 = 93, 31*93+0 =
    // 2883, 31*2883+0 = 89373 before value is folded in.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + text;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextInputViewModel_{"
        + "text_Int=" + text
        + ", value_StringAttributeData=" + value
        + ", listener_Function0=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full line of a grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
