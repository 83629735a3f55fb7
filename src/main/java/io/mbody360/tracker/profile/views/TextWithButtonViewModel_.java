/*
 * Backs one full-width TextWithButtonView row in an Epoxy list, holding a text resource id and a
 * click callback. Each setter calls onMutation, stores its value and returns the model for
 * chaining. bind copies both values to the view, the two-argument bind copies only what changed
 * since the previous model, and unbind detaches the callback. addTo records the state through
 * addWithDebugValidation so that handlePreBind and handlePostBind can report a model changed after
 * it was added. equals and hashCode compare callbacks only by presence, and the same rule decides
 * when the two-argument bind re-sets the listener.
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
import kotlin.jvm.functions.Function0;

public class TextWithButtonViewModel_ extends EpoxyModel<TextWithButtonView>
    implements GeneratedModel<TextWithButtonView>, TextWithButtonViewModelBuilder {
  private OnModelBoundListener<TextWithButtonViewModel_, TextWithButtonView> onModelBoundListener;

  private OnModelUnboundListener<TextWithButtonViewModel_, TextWithButtonView> onModelUnboundListener;

  /**
   * Bit 0 is set by text(...) and bit 1 by listener(...); reset clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  /**
   * String resource id handed to setText; it stays 0 until text(...) is called and after reset.
   */
  private int text = 0;

  private Function0<Unit> listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot taken here, after super.addTo, is the baseline that handlePreBind and
    // handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected TextWithButtonView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout and getDefaultLayout
    // throw; it fills the parent's width and wraps its content height.
    TextWithButtonView v = new TextWithButtonView(parent.getContext());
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
  public TextWithButtonViewModel_ onBind(
      OnModelBoundListener<TextWithButtonViewModel_, TextWithButtonView> listener) {
    // onMutation runs before the field is written, so the base model can report a change made
    // after addTo.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextWithButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from invoking this model's listener once another
    // model is bound to it.
    object.setListener(null);
  }

  @Override
  public TextWithButtonViewModel_ onUnbind(
      OnModelUnboundListener<TextWithButtonViewModel_, TextWithButtonView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TextWithButtonViewModel_ text(@StringRes int text) {
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public int text() {
      return text;
  }

  @Override
  public TextWithButtonViewModel_ listener(Function0<Unit> listener) {
    assignedAttributes.set(1);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function0<Unit> listener() {
      return listener;
  }

  @Override
  public TextWithButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ id(@Nullable Number... idPlaceholder) {
    super.id(idPlaceholder);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Placeholder) {
    super.id(key1, key2Placeholder);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ id(@Nullable CharSequence key, long key1) {
    super.id(key, key1);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Set an override for the span size this model should take up in a GridLayoutManager.
   */
  @Override
  public TextWithButtonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextWithButtonViewModel_ reset() {
    // Returns every field to its declared default, including both bind hooks and the attribute
    // bits, before the base model resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = 0;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(TextWithButtonView object) {
    super.bind(object);
    object.setListener(listener);
    object.setText(text);
  }

  @Override
  public void bind(TextWithButtonView object, EpoxyModel previousModel) {
    // Any other type of previous model gets a full bind; otherwise only values that differ from
    // the previous model are pushed to the view.
    if (!(previousModel instanceof TextWithButtonViewModel_)) {
      bind(object);
      return;
    }
    TextWithButtonViewModel_ that = (TextWithButtonViewModel_) previousModel;
    super.bind(object);
    // The listener is re-set only when it switches between null and non-null, because two
    // different non-null callbacks count as equal here, as they do in equals.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // Example: with previous text 5 and new text 5, setText is skipped; with new text 7,
    // setText(7) is called.
    if (text != that.text) {
      object.setText(text);
    }
  }

  @Override
  public void handlePostBind(final TextWithButtonView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the check, so a listener that mutates this model is
      // reported as a change made during bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithButtonView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a span count of 3 this returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextWithButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextWithButtonViewModel_ that = (TextWithButtonViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (text != that.text) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each bind hook adds only 1 or 0, so two models that differ just in which non-null hook they
    // hold get the same hash, consistent with equals.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + text;
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "TextWithButtonViewModel_{"
        + "text_Int=" + text
        + ", listener_Function0=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
