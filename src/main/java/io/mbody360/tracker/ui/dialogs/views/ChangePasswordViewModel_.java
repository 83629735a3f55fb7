/*
 * Describes one list row showing a ChangePasswordView: two error texts and two text-change
 * callbacks that Epoxy pushes into the view. Chained setters call onMutation, mark an attribute
 * bit and store the value. Each error is kept as StringAttributeData, so it can come from plain
 * text, a string resource, a resource with format arguments or a plural resource, and it is
 * resolved only at bind time. The view is built in code at full row width, and layout resources
 * are refused. Binding pushes every value, or only changed ones when a previous model is given;
 * unbinding drops the callbacks; equals and hashCode compare the same attributes.
 */
package io.mbody360.tracker.ui.dialogs.views;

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
import kotlin.jvm.functions.Function1;

public class ChangePasswordViewModel_ extends EpoxyModel<ChangePasswordView> implements GeneratedModel<ChangePasswordView>, ChangePasswordViewModelBuilder {
  private OnModelBoundListener<ChangePasswordViewModel_, ChangePasswordView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChangePasswordViewModel_, ChangePasswordView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Bit 0 is passwordError, 1 confirmationError, 2 passwordListener and 3 confirmListener. Setters
   * set the bits, reset clears them, and nothing shown here reads them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Starts with null text, so an error that is never set reaches the view as null.
   */
  private StringAttributeData passwordError_StringAttributeData = new StringAttributeData((CharSequence) null);

  private StringAttributeData confirmationError_StringAttributeData = new StringAttributeData((CharSequence) null);

  /**
   * Callbacks take the entered text. In equals, hashCode and the diffing bind they count only as
   * present or absent.
   */
  private Function1<? super String, Unit> passwordListener_Function1 = null;

  private Function1<? super String, Unit> confirmListener_Function1 = null;

  public ChangePasswordViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected ChangePasswordView buildView(ViewGroup parent) {
    ChangePasswordView v = new ChangePasswordView(parent.getContext());
    // Width fills the parent and height wraps the content, which matches getSpanSize taking the
    // whole row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChangePasswordView object,
      final int position) {
    // Runs before binding, so a setter called after the model was added to the controller is
    // caught here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChangePasswordView object) {
    super.bind(object);
    // The Context comes from the view, so resource ids, format arguments and plural quantities
    // become text only now.
    object.setConfirmationError(confirmationError_StringAttributeData.toString(object.getContext()));
    object.setPasswordError(passwordError_StringAttributeData.toString(object.getContext()));
    object.setPasswordListener(passwordListener_Function1);
    object.setConfirmListener(confirmListener_Function1);
  }

  @Override
  public void bind(ChangePasswordView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is pushed
    // through the full bind.
    if (!(previousModel instanceof ChangePasswordViewModel_)) {
      bind(object);
      return;
    }
    ChangePasswordViewModel_ that = (ChangePasswordViewModel_) previousModel;
    super.bind(object);
    // Error text is sent to the view only when its StringAttributeData differs from the previous
    // model's. These fields are only ever given new instances and never null, so the equals branch
    // is the one taken.
    if ((this.confirmationError_StringAttributeData != null ? !this.confirmationError_StringAttributeData.equals(that.confirmationError_StringAttributeData) : that.confirmationError_StringAttributeData != null)) {
      object.setConfirmationError(confirmationError_StringAttributeData.toString(object.getContext()));
    }
    if ((this.passwordError_StringAttributeData != null ? !this.passwordError_StringAttributeData.equals(that.passwordError_StringAttributeData) : that.passwordError_StringAttributeData != null)) {
      object.setPasswordError(passwordError_StringAttributeData.toString(object.getContext()));
    }
    // Only a change from null to non-null, or back, re-sets a callback. Replacing one non-null
    // lambda with another does not reach the view in this path.
    if ((this.passwordListener_Function1 == null) != (that.passwordListener_Function1 == null)) {
      object.setPasswordListener(passwordListener_Function1);
    }
    if ((this.confirmListener_Function1 == null) != (that.confirmListener_Function1 == null)) {
      object.setConfirmListener(confirmListener_Function1);
    }
  }

  @Override
  public void handlePostBind(final ChangePasswordView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model fails
    // the check with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChangePasswordViewModel_ onBind(
      OnModelBoundListener<ChangePasswordViewModel_, ChangePasswordView> listener) {
    // onMutation is the base class hook that runs before any change to the model's state, here
    // before storing the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChangePasswordView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Callbacks are cleared so a recycled view stops calling into this model's lambdas.
    object.setPasswordListener(null);
    object.setConfirmListener(null);
  }

  @Override
  public ChangePasswordViewModel_ onUnbind(
      OnModelUnboundListener<ChangePasswordViewModel_, ChangePasswordView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getPasswordError(Context context) {
    return passwordError_StringAttributeData.toString(context);
  }

  @Override
  public ChangePasswordViewModel_ passwordError(CharSequence passwordError) {
    onMutation();
    // Bit 0 is marked for every passwordError overload, whatever form the text takes.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.passwordError_StringAttributeData.setValue(passwordError);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ passwordError(int passwordErrorStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.passwordError_StringAttributeData.setValue(passwordErrorStringRes);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ passwordError(int passwordErrorStringRes,
      Object... passwordErrorFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format arguments are applied to the resource string when it is resolved at bind time.
    this.passwordError_StringAttributeData.setValue(passwordErrorStringRes, passwordErrorFormatArgs);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ passwordErrorQuantityRes(int passwordErrorPluralRes,
      int passwordErrorQuantity, Object... passwordErrorFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form, and the format arguments fill it, for example quantity 2
    // with argument 2 in a "%d characters" plural.
    this.passwordError_StringAttributeData.setValue(passwordErrorPluralRes, passwordErrorQuantity, passwordErrorFormatArgs);
    return this;
  }

  public CharSequence getConfirmationError(Context context) {
    return confirmationError_StringAttributeData.toString(context);
  }

  @Override
  public ChangePasswordViewModel_ confirmationError(CharSequence confirmationError) {
    onMutation();
    // Bit 1 is shared by all four confirmationError overloads.
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.confirmationError_StringAttributeData.setValue(confirmationError);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ confirmationError(int confirmationErrorStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.confirmationError_StringAttributeData.setValue(confirmationErrorStringRes);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ confirmationError(int confirmationErrorStringRes,
      Object... confirmationErrorFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.confirmationError_StringAttributeData.setValue(confirmationErrorStringRes, confirmationErrorFormatArgs);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ confirmationErrorQuantityRes(
      int confirmationErrorPluralRes, int confirmationErrorQuantity,
      Object... confirmationErrorFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.confirmationError_StringAttributeData.setValue(confirmationErrorPluralRes, confirmationErrorQuantity, confirmationErrorFormatArgs);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ passwordListener(
      Function1<? super String, Unit> passwordListener) {
    // Unlike the error setters, the bit is marked before onMutation runs.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.passwordListener_Function1 = passwordListener;
    return this;
  }

  public Function1<? super String, Unit> passwordListener() {
    return passwordListener_Function1;
  }

  @Override
  public ChangePasswordViewModel_ confirmListener(
      Function1<? super String, Unit> confirmListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.confirmListener_Function1 = confirmListener;
    return this;
  }

  public Function1<? super String, Unit> confirmListener() {
    return confirmListener_Function1;
  }

  @Override
  public ChangePasswordViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has nothing to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChangePasswordViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChangePasswordViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChangePasswordViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: in a grid of 3 spans this returns 3 for every position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ChangePasswordViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    // The error holders are replaced with new null-text instances rather than changed in place, so
    // a previous model still holding the old instances keeps its values.
    assignedAttributes_epoxyGeneratedModel.clear();
    passwordError_StringAttributeData = new StringAttributeData((CharSequence) null);
    confirmationError_StringAttributeData = new StringAttributeData((CharSequence) null);
    passwordListener_Function1 = null;
    confirmListener_Function1 = null;
    // The base reset runs last, after this model's own attributes are back to their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChangePasswordViewModel_)) {
      return false;
    }
    // The base comparison covers the attributes the base class holds before the fields below are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    ChangePasswordViewModel_ that = (ChangePasswordViewModel_) o;
    // Listeners match on presence alone, which keeps equals in step with hashCode adding 1 or 0
    // for them.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (passwordError_StringAttributeData != null ? !passwordError_StringAttributeData.equals(that.passwordError_StringAttributeData) : that.passwordError_StringAttributeData != null) {
      return false;
    }
    if (confirmationError_StringAttributeData != null ? !confirmationError_StringAttributeData.equals(that.confirmationError_StringAttributeData) : that.confirmationError_StringAttributeData != null) {
      return false;
    }
    if ((passwordListener_Function1 == null) != (that.passwordListener_Function1 == null)) {
      return false;
    }
    if ((confirmListener_Function1 == null) != (that.confirmListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next part; with base hash h and no listeners, the
    // first two steps give 961*h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (passwordError_StringAttributeData != null ? passwordError_StringAttributeData.hashCode() : 0);
    result = 31 * result + (confirmationError_StringAttributeData != null ? confirmationError_StringAttributeData.hashCode() : 0);
    result = 31 * result + (passwordListener_Function1 != null ? 1 : 0);
    result = 31 * result + (confirmListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text of each error holder and each lambda comes from their own toString, followed by the
    // base model's description.
    return "ChangePasswordViewModel_{"
        + "passwordError_StringAttributeData=" + passwordError_StringAttributeData
        + ", confirmationError_StringAttributeData=" + confirmationError_StringAttributeData
        + ", passwordListener_Function1=" + passwordListener_Function1
        + ", confirmListener_Function1=" + confirmListener_Function1
        + "}"
        + super.toString();
  }
}
