/*
 * Epoxy model that builds a TextWithSwitchView in code and pushes four attributes onto it: an int
 * text value, checked, loading and a Boolean listener. The chained setters record each attribute
 * in a bit set and call onMutation before storing the value. The model is added to a controller,
 * then bound, then later unbound. The checks before and after binding make sure nothing changed
 * the model after it was added. On a rebind, the diff form of bind compares against the previous
 * model and touches only the attributes that differ.
 */
package io.mbody360.tracker.profile.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextWithSwitchViewModel_ extends EpoxyModel<TextWithSwitchView>
    implements GeneratedModel<TextWithSwitchView>, TextWithSwitchViewModelBuilder {
  /**
   * Optional callbacks run in handlePostBind and unbind; equals and hashCode count only whether
   * each is null.
   */
  private OnModelBoundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelBoundListener;
  private OnModelUnboundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelUnboundListener;
  /**
   * One bit per attribute (0 text, 1 checked, 2 loading, 3 listener), set by each setter and
   * cleared by reset.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private int text;

  private boolean checked;

  private boolean loading;

  private Function1<? super Boolean, Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the two
    // validateStateHasNotChangedSinceAdded checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected TextWithSwitchView buildView(ViewGroup parent) {
    TextWithSwitchView v = new TextWithSwitchView(parent.getContext());
    // The width fills the parent and the height wraps the content; margin params let the parent
    // apply margins to the row.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextWithSwitchView object,
      final int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextWithSwitchView object) {
    super.bind(object);
    object.setLoading(loading);
    object.setChecked(checked);
    object.setListener(listener);
    object.setText(text);
  }

  @Override
  public void bind(TextWithSwitchView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TextWithSwitchViewModel_)) {
      bind(object);
      return;
    }
    TextWithSwitchViewModel_ that = (TextWithSwitchViewModel_) previousModel;
    super.bind(object);
    if (this.loading != that.loading) {
      object.setLoading(loading);
    }
    if (this.checked != that.checked) {
      object.setChecked(checked);
    }
    // Only a switch between null and non-null triggers setListener, so a new non-null listener
    // replacing a non-null one is not pushed to the view here.
    if ((this.listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (this.text != that.text) {
      object.setText(text);
    }
  }

  @Override
  public void handlePostBind(TextWithSwitchView object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The bound callback runs before this check, so a callback that mutates the model also makes
    // it fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextWithSwitchViewModel_ onBind(
      OnModelBoundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelBoundListener) {
    // onMutation comes before the field changes so that a change made after the model was added is
    // caught; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TextWithSwitchView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Runs after the unbound callback and clears the listener, so a recycled view no longer calls
    // back into this model.
    object.setListener(null);
  }

  @Override
  public TextWithSwitchViewModel_ onUnbind(
      OnModelUnboundListener<TextWithSwitchViewModel_, TextWithSwitchView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  public TextWithSwitchViewModel_ text(int text) {
    // Each setter marks its bit, calls onMutation, stores the value and returns this for chaining.
    assignedAttributes.set(0);
    onMutation();
    this.text = text;
    return this;
  }

  public int text() {
    return text;
  }

  public TextWithSwitchViewModel_ checked(boolean checked) {
    assignedAttributes.set(1);
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  public TextWithSwitchViewModel_ loading(boolean loading) {
    assignedAttributes.set(2);
    onMutation();
    this.loading = loading;
    return this;
  }

  public boolean loading() {
    return loading;
  }

  public TextWithSwitchViewModel_ listener(Function1<? super Boolean, Unit> listener) {
    assignedAttributes.set(3);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super Boolean, Unit> listener() {
    return listener;
  }

  @Override
  public TextWithSwitchViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code rather than from a layout
    // resource; getDefaultLayout throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextWithSwitchViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextWithSwitchViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextWithSwitchViewModel_ reset() {
    // Returns every field to its default (0, false, null) and clears the attribute bits before the
    // superclass resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    text = 0;
    checked = false;
    loading = false;
    listener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("UseCompareMethod")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextWithSwitchViewModel_)) return false;
    if (!super.equals(o)) return false;
    TextWithSwitchViewModel_ that = (TextWithSwitchViewModel_) o;
    // The listeners count only by nullness, so two models that differ only in which non-null
    // lambda they hold compare equal, and a diff treats them as unchanged.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if (text != that.text) return false;
    if (checked != that.checked) return false;
    if (loading != that.loading) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each nullable listener adds 1 or 0, and text is added as its raw int, for
    // example result = 31 * result + 5 when text is 5.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + text;
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextWithSwitchViewModel_{"
        + "text_Int=" + text
        + ", checked_Boolean=" + checked
        + ", loading_Boolean=" + loading
        + ", listener_Function1=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes every span, so in a grid with 3 spans this row fills the whole width.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
