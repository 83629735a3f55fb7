/*
 * Describes one input field in an Epoxy list and keeps its settings until the field's view is
 * bound. Each builder setter marks a bit for its attribute, calls onMutation and stores the value.
 * The bind methods then push those values onto a TextInputLayoutView that the model builds in
 * code, resolving text against the view's Context. When Epoxy passes a previous model of the same
 * class, only changed attributes are re-applied. Post-bind validation and the view's finishSetup
 * run after every setter. On unbind, both callbacks are cleared from the view.
 */
package io.mbody360.tracker.login.password.reset;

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
import kotlin.jvm.functions.Function1;

public class TextInputLayoutViewModel_ extends EpoxyModel<TextInputLayoutView>
    implements GeneratedModel<TextInputLayoutView>, TextInputLayoutViewModelBuilder {
  private OnModelBoundListener<TextInputLayoutViewModel_, TextInputLayoutView> onModelBoundListener;

  private OnModelUnboundListener<TextInputLayoutViewModel_, TextInputLayoutView> onModelUnboundListener;

  /**
   * Holds one bit per attribute: 0 isEnabled, 1 hintText, 2 error, 3 text, 4
   * onFocusChangedListener, 5 onTextChangedListener. Setters set a bit and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(6);

  private boolean isEnabled = false;

  /**
   * StringAttributeData can hold either a plain CharSequence or a string or plural resource with
   * format arguments. It only becomes text when toString is given a Context at bind time. It
   * starts out holding null.
   */
  private StringAttributeData hintText = new StringAttributeData((CharSequence) null);

  private StringAttributeData error = new StringAttributeData((CharSequence) null);

  private StringAttributeData text = new StringAttributeData((CharSequence) null);

  /**
   * Both function listeners are compared only by whether they are null, in equals, hashCode and
   * the diffing bind.
   */
  private Function1<? super Boolean, Unit> onFocusChangedListener;

  private Function1<? super String, Unit> onTextChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The validating add runs after the base add, so it checks a model that is already registered
    // with the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected TextInputLayoutView buildView(ViewGroup parent) {
    TextInputLayoutView v = new TextInputLayoutView(parent.getContext());
    // The view gets margin-capable params that fill the parent's width and wrap its content
    // height, because there is no layout resource to supply them.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputLayoutView object,
      final int position) {
    // Runs before either bind overload, so any change made after the model was added is reported
    // before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TextInputLayoutView object) {
    super.bind(object);
    // All six attributes are applied unconditionally, so a recycled view keeps nothing from its
    // previous model. Text values are resolved against the view's own Context.
    object.setOnTextChangedListener(onTextChangedListener);
    object.setError(error.toString(object.getContext()));
    object.setIsEnabled(isEnabled);
    object.setHintText(hintText.toString(object.getContext()));
    object.setOnFocusChangedListener(onFocusChangedListener);
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(final TextInputLayoutView object, EpoxyModel previousModel) {
    // A missing previous model or one of another class gives no reliable baseline, so the full
    // bind runs instead.
    if (!(previousModel instanceof TextInputLayoutViewModel_)) {
      bind(object);
      return;
    }
    TextInputLayoutViewModel_ that = (TextInputLayoutViewModel_) previousModel;
    super.bind(object);
    // Only a change in nullness re-sets the listener. For example, if the previous model had
    // listener A and this one has a different non-null listener B, the setter is skipped and the
    // view keeps A.
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      object.setOnTextChangedListener(onTextChangedListener);
    }
    // StringAttributeData.equals decides whether the error changed. When it did, the new value is
    // resolved to text and set. The hint and text checks below follow the same pattern.
    if ((error != null ? !error.equals(that.error) : that.error != null)) {
      object.setError(error.toString(object.getContext()));
    }
    if (isEnabled != that.isEnabled) {
      object.setIsEnabled(isEnabled);
    }
    if ((hintText != null ? !hintText.equals(that.hintText) : that.hintText != null)) {
      object.setHintText(hintText.toString(object.getContext()));
    }
    if ((onFocusChangedListener == null) != (that.onFocusChangedListener == null)) {
      object.setOnFocusChangedListener(onFocusChangedListener);
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final TextInputLayoutView object, int position) {
    // The user's bound callback runs first. Validation then catches anything changed during bind,
    // and finishSetup comes last so the view sees every attribute already set.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.finishSetup();
  }

  @Override
  public TextInputLayoutViewModel_ onBind(
      OnModelBoundListener<TextInputLayoutViewModel_, TextInputLayoutView> listener) {
    // onMutation is called before the listener is stored, so the base class can check this change
    // while the model still holds its previous value.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TextInputLayoutView object) {
    // The unbound callback gets the view before the listeners are removed. Nulling them afterwards
    // stops a recycled view from calling back into this model's functions.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnFocusChangedListener(null);
    object.setOnTextChangedListener(null);
  }

  @Override
  public TextInputLayoutViewModel_ onUnbind(
      OnModelUnboundListener<TextInputLayoutViewModel_, TextInputLayoutView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ isEnabled(boolean isEnabled) {
    // Here and in the two listener setters, the bit is set before onMutation, whereas the string
    // setters call onMutation first. In every setter, both steps happen before the field is
    // assigned.
    assignedAttributes.set(0);
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  public CharSequence getHintText(Context context) {
    return hintText.toString(context);
  }

  @Override
  public TextInputLayoutViewModel_ hintText(CharSequence hintText) {
    onMutation();
    assignedAttributes.set(1);
    // setValue replaces whatever the StringAttributeData held before, so a plain string overrides
    // an earlier resource id and the reverse.
    this.hintText.setValue(hintText);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ hintText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    // Only the resource id is stored here. The string is looked up when the view is bound, using
    // that view's Context.
    this.hintText.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ hintText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.hintText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ hintTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The quantity picks the plural form and formatArgs fill its placeholders. For example, a
    // quantity of 1 and of 5 can select different plural strings from the same resource.
    this.hintText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getError(Context context) {
    return error.toString(context);
  }

  @Override
  public TextInputLayoutViewModel_ error(CharSequence error) {
    onMutation();
    assignedAttributes.set(2);
    this.error.setValue(error);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ error(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.error.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ error(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.error.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ errorQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    // The error accepts the same four input forms as the hint, and all of them mark bit 2.
    this.error.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  @Override
  public TextInputLayoutViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes.set(3);
    this.text.setValue(text);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(3);
    this.text.setValue(stringRes);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // The text accepts the same four input forms as the hint, and all of them mark bit 3.
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ onFocusChangedListener(
      Function1<? super Boolean, Unit> onFocusChangedListener) {
    assignedAttributes.set(4);
    onMutation();
    this.onFocusChangedListener = onFocusChangedListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onFocusChangedListener() {
    return onFocusChangedListener;
  }

  @Override
  public TextInputLayoutViewModel_ onTextChangedListener(
      Function1<? super String, Unit> onTextChangedListener) {
    assignedAttributes.set(5);
    onMutation();
    this.onTextChangedListener = onTextChangedListener;
    return this;
  }

  public Function1<? super String, Unit> onTextChangedListener() {
    return onTextChangedListener;
  }

  @Override
  public TextInputLayoutViewModel_ id(long id) {
    // Each id overload passes through to the base class and returns this concrete type, so builder
    // chains keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is always created in buildView, so choosing a layout resource is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TextInputLayoutViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputLayoutViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Matches layout above: because there is no default layout, anything that asks for one fails
    // with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TextInputLayoutViewModel_ reset() {
    // Every field goes back to its declared default. The text attributes get fresh
    // StringAttributeData instances rather than being cleared in place, and the base reset runs
    // last.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    assignedAttributes.clear();
    isEnabled = false;
    hintText = new StringAttributeData((CharSequence) null);
    error = new StringAttributeData((CharSequence) null);
    text = new StringAttributeData((CharSequence) null);
    onFocusChangedListener = null;
    onTextChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextInputLayoutViewModel_)) return false;
    // Base-class state, such as the id, must match first. Then each attribute is compared using
    // the same nullness-only rule for listeners that the diffing bind uses.
    if (!super.equals(o)) return false;
    TextInputLayoutViewModel_ that = (TextInputLayoutViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    if ((hintText != null ? !hintText.equals(that.hintText) : that.hintText != null)) {
      return false;
    }
    if ((error != null ? !error.equals(that.error) : that.error != null)) {
      return false;
    }
    if ((this.text != null ? !this.text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((onFocusChangedListener == null) != (that.onFocusChangedListener == null)) {
      return false;
    }
    if ((onTextChangedListener == null) != (that.onTextChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 depending on whether it is present, which agrees with equals. Two
    // models whose listeners differ but are both non-null therefore hash the same.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
    result = 31 * result + (error != null ? error.hashCode() : 0);
    result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
    result = 31 * result + (onFocusChangedListener != null ? 1 : 0);
    result = 31 * result + (onTextChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only field values plus the base description. The bound and unbound callbacks are left
    // out.
    return "TextInputLayoutViewModel_{"
        + "isEnabled_Boolean=" + isEnabled
        + ", hintText_StringAttributeData=" + hintText
        + ", error_StringAttributeData=" + error
        + ", text_StringAttributeData=" + text
        + ", onFocusChangedListener_Function1=" + onFocusChangedListener
        + ", onTextChangedListener_Function1=" + onTextChangedListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning the full span count makes the item fill a whole row. In a grid with a spanCount of
    // 3, it takes all 3 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
