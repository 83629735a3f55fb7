/*
 * Epoxy model that describes one EmailInputLayoutView row: its builder setters record padding,
 * enabled state, hint text and two callbacks. Epoxy then creates the view in code, pushes those
 * values into it on bind, and clears the callbacks on unbind. Each setter calls onMutation so
 * Epoxy can catch changes made after the model was added to a controller, and handlePreBind and
 * handlePostBind repeat that check around binding. equals and hashCode decide when two models
 * count as the same for diffing, and the two-argument bind uses the same comparisons to update
 * only the view properties that differ from the previous model.
 */
package io.mbody360.tracker.login.password;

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
import kotlin.jvm.functions.Function2;

public class EmailInputLayoutViewModel_ extends EpoxyModel<EmailInputLayoutView> implements GeneratedModel<EmailInputLayoutView>, EmailInputLayoutViewModelBuilder {
  private OnModelBoundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> onModelBoundListener;

  private OnModelUnboundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> onModelUnboundListener;

  /**
   * One bit per attribute, set by its setter: 0 padding, 1 isEnabled, 2 hintText, 3
   * onTextChangedListener, 4 onEditorActionListener; reset clears all of them.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  @Nullable
  private Integer padding;

  private boolean isEnabled;

  /**
   * Holds either a plain CharSequence or a string or plurals resource with format args; it is
   * resolved against a Context only at bind time or in getHintText, and starts out holding a null
   * text.
   */
  private StringAttributeData hintText = new StringAttributeData((CharSequence) null);

  private Function2<? super Boolean, ? super String, Unit> onTextChangedListener;

  private Function0<Unit> onEditorActionListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model is registered first; the debug validation then gives
    // handlePreBind and handlePostBind a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected EmailInputLayoutView buildView(ViewGroup parent) {
    EmailInputLayoutView v = new EmailInputLayoutView(parent.getContext());
    // Width matches the parent and height wraps the content, because no layout resource supplies
    // layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmailInputLayoutView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EmailInputLayoutView object) {
    super.bind(object);
    object.setPadding(padding);
    object.setOnTextChangedListener(onTextChangedListener);
    object.setIsEnabled(isEnabled);
    object.setHintText(hintText.toString(object.getContext()));
    object.setOnEditorActionListener(onEditorActionListener);
  }

  @Override
  public void bind(EmailInputLayoutView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so this falls back to
    // the full bind.
    if (!(previousModel instanceof EmailInputLayoutViewModel_)) {
      bind(object);
      return;
    }
    EmailInputLayoutViewModel_ that = (EmailInputLayoutViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: padding 16 against a previous null calls setPadding(16), while null
    // against null skips the call.
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      object.setPadding(padding);
    }
    // Listeners are compared only by being null or not, as in equals, so replacing one non-null
    // listener with another does not reach the view through this path.
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      object.setOnTextChangedListener(onTextChangedListener);
    }
    if (isEnabled != that.isEnabled) {
      object.setIsEnabled(isEnabled);
    }
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
      object.setHintText(hintText.toString(object.getContext()));
    }
    if ((onEditorActionListener == null) != (that.onEditorActionListener == null)) {
      object.setOnEditorActionListener(onEditorActionListener);
    }
  }

  @Override
  public void handlePostBind(EmailInputLayoutView object, int position) {
    // The bound listener runs before the check, so any change it makes to the model is also caught
    // by validateStateHasNotChangedSinceAdded.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmailInputLayoutViewModel_ onBind(
      OnModelBoundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> listener) {
    // onMutation comes before the assignment, so if Epoxy rejects the change the field is still
    // unchanged.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EmailInputLayoutView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Detaches both callbacks so a recycled view stops calling this model's listeners; padding,
    // enabled state and hint stay on the view until the next bind overwrites them.
    object.setOnTextChangedListener((Function2<? super Boolean, ? super String, Unit>) null);
    object.setOnEditorActionListener((Function0<Unit>) null);
  }

  @Override
  public EmailInputLayoutViewModel_ onUnbind(
      OnModelUnboundListener<EmailInputLayoutViewModel_, EmailInputLayoutView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ padding(@Nullable Integer padding) {
    assignedAttributes.set(0);
    onMutation();
    this.padding = padding;
    return this;
  }

  @Nullable
  public Integer padding() {
    return padding;
  }

  @Override
  public EmailInputLayoutViewModel_ isEnabled(boolean isEnabled) {
    assignedAttributes.set(1);
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Resolves the stored hint with the given Context on every call, so resource-based hints use
   * that Context's resources.
   */
  public CharSequence getHintText(Context context) {
    return hintText.toString(context);
  }

  @Override
  public EmailInputLayoutViewModel_ hintText(CharSequence hintText) {
    // All hint overloads share bit 2, and each replaces the stored value, so the last call decides
    // which form of text is kept.
    onMutation();
    assignedAttributes.set(2);
    this.hintText.setValue(hintText);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ hintText(@StringRes int hintTextStringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.hintText.setValue(hintTextStringRes);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ hintText(@StringRes int hintTextStringRes,
      Object... hintTextFormatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.hintText.setValue(hintTextStringRes, hintTextFormatArgs);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ hintTextQuantityRes(@PluralsRes int hintTextPluralRes,
      int quantity, Object... hintTextFormatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.hintText.setValue(hintTextPluralRes, quantity, hintTextFormatArgs);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ onTextChangedListener(
      Function2<? super Boolean, ? super String, Unit> onTextChangedListener) {
    assignedAttributes.set(3);
    onMutation();
    this.onTextChangedListener = onTextChangedListener;
    return this;
  }

  public Function2<? super Boolean, ? super String, Unit> onTextChangedListener() {
    return onTextChangedListener;
  }

  @Override
  public EmailInputLayoutViewModel_ onEditorActionListener(
      Function0<Unit> onEditorActionListener) {
    assignedAttributes.set(4);
    onMutation();
    this.onEditorActionListener = onEditorActionListener;
    return this;
  }

  public Function0<Unit> onEditorActionListener() {
    return onEditorActionListener;
  }

  @Override
  public EmailInputLayoutViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ id(Number... idPair) {
    super.id(idPair);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come only from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EmailInputLayoutViewModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmailInputLayoutViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EmailInputLayoutViewModel_ reset() {
    // Returns the model to the state of a new instance: listeners dropped, all bits cleared,
    // padding null, isEnabled false and a fresh null hint, followed by the base reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    padding = null;
    isEnabled = false;
    hintText = new StringAttributeData((CharSequence) null);
    onTextChangedListener = null;
    onEditorActionListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmailInputLayoutViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmailInputLayoutViewModel_ that = (EmailInputLayoutViewModel_) o;
    // Listeners count only by presence and the data attributes by value, so two models built with
    // new lambdas but the same data compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
      return false;
    }
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      return false;
    }
    if ((onEditorActionListener == null) != (that.onEditorActionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. For example, with base hash h, a bound
    // listener and no unbound listener, the first two steps give (31*h+1)*31+0.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
    result = 31 * result + (onTextChangedListener != null ? 1 : 0);
    result = 31 * result + (onEditorActionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailInputLayoutViewModel_{"
        + "padding_Integer=" + padding
        + ", isEnabled_Boolean=" + isEnabled
        + ", hintText_StringAttributeData=" + hintText
        + ", onTextChangedListener_Function2=" + onTextChangedListener
        + ", onEditorActionListener_Function0=" + onEditorActionListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the whole span count unconditionally, so in a grid this row takes the full width.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout-based type, since getDefaultLayout throws.
    return 0;
  }
}
