/*
 * Holds the settings for one InputTextView row in an Epoxy list and copies them onto that view.
 * Each setter calls onMutation and records its attribute in a bitset before storing the value.
 * buildView creates the view in code; bind copies every value, while the diff-aware bind copies
 * only values that differ from the previously bound model. handlePreBind and handlePostBind check
 * that nothing changed after the model was added or during binding, and handlePostBind calls
 * finishSetup only after every setter and the bound listener have run.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.content.Context;
import android.net.Uri;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class InputTextViewModel_ extends EpoxyModel<InputTextView>
    implements GeneratedModel<InputTextView>, InputTextViewModelBuilder {
  private OnModelBoundListener<InputTextViewModel_, InputTextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InputTextViewModel_, InputTextView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit per attribute setter: hint 0, label 1, isReadOnly 2, canSetPhoto 3, photoUri 4, text 5,
   * addPhotoListener 6, textListener 7; reset clears all eight.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Passed unchanged to the view's setHint; stays 0 until hint(int) is called, as label_Int does
   * for setLabel.
   */
  private int hint_Int = 0;

  private int label_Int = 0;

  private boolean isReadOnly_Boolean = false;

  private boolean canSetPhoto_Boolean = false;

  private Uri photoUri_Uri = null;

  /**
   * Can hold a literal CharSequence, a string resource, a formatted resource or a plural resource;
   * it is turned into text only at bind time, using the view's Context.
   */
  private StringAttributeData text = new StringAttributeData((CharSequence) null);

  private Function0<Unit> addPhotoListener_Function0 = null;

  private Function1<? super java.lang.String, Unit> textListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller, then runs Epoxy's debug validation step, which the later
    // validateStateHasNotChangedSinceAdded checks depend on.
    addWithDebugValidation(controller);
  }

  @Override
  protected InputTextView buildView(ViewGroup parent) {
    InputTextView inputTextView = new InputTextView(parent.getContext());
    // The view fills the parent's width and wraps its height; MarginLayoutParams lets the parent
    // apply margins.
    inputTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return inputTextView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InputTextView object,
      final int position) {
    // Throws with this message if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InputTextView object) {
    super.bind(object);
    object.setHint(hint_Int);
    object.setPhotoUri(photoUri_Uri);
    object.setAddPhotoListener(addPhotoListener_Function0);
    object.setTextListener(textListener_Function1);
    object.setLabel(label_Int);
    object.setIsReadOnly(isReadOnly_Boolean);
    object.canSetPhoto(canSetPhoto_Boolean);
    // Resource-based text is resolved here against the view's own Context, so it uses that
    // Context's resources.
    object.setText(text.toString(object.getContext()));
  }

  @Override
  public void bind(InputTextView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so every value is pushed.
    if (!(previousModel instanceof InputTextViewModel_)) {
      bind(object);
      return;
    }
    InputTextViewModel_ that = (InputTextViewModel_) previousModel;
    super.bind(object);
    if (hint_Int != that.hint_Int) {
      object.setHint(hint_Int);
    }
    // Null-safe Uri comparison: null against null counts as unchanged, null against a Uri as
    // changed.
    if ((photoUri_Uri != null ? !photoUri_Uri.equals(that.photoUri_Uri) : that.photoUri_Uri != null)) {
      object.setPhotoUri(photoUri_Uri);
    }
    // Listeners count as changed only when one is null and the other is not; replacing one
    // non-null listener with another leaves the view holding the one from the earlier bind.
    if ((addPhotoListener_Function0 == null) != (that.addPhotoListener_Function0 == null)) {
      object.setAddPhotoListener(addPhotoListener_Function0);
    }
    if ((textListener_Function1 == null) != (that.textListener_Function1 == null)) {
      object.setTextListener(textListener_Function1);
    }
    if (label_Int != that.label_Int) {
      object.setLabel(label_Int);
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      object.setIsReadOnly(isReadOnly_Boolean);
    }
    if (canSetPhoto_Boolean != that.canSetPhoto_Boolean) {
      object.canSetPhoto(canSetPhoto_Boolean);
    }
    // Compares the stored StringAttributeData values, not the resolved strings.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      object.setText(text.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final InputTextView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Second check catches changes made by the onBind listener or by the view's setters while
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after all attribute setters and the bound listener.
    object.finishSetup();
  }

  public InputTextViewModel_ onBind(
      OnModelBoundListener<InputTextViewModel_, InputTextView> listener) {
    // onMutation runs before the listener is stored, so a model that is already added fails here
    // instead of changing silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InputTextView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Callbacks are cleared so a recycled view cannot call this model's lambdas.
    object.setAddPhotoListener(null);
    object.setTextListener(null);
  }

  public InputTextViewModel_ onUnbind(
      OnModelUnboundListener<InputTextViewModel_, InputTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public InputTextViewModel_ hint(int hint) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hint_Int = hint;
    return this;
  }

  public int hint() {
    return hint_Int;
  }

  public InputTextViewModel_ label(int label) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.label_Int = label;
    return this;
  }

  public int label() {
    return label_Int;
  }

  public InputTextViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.isReadOnly_Boolean = isReadOnly;
    return this;
  }

  public boolean isReadOnly() {
    return isReadOnly_Boolean;
  }

  public InputTextViewModel_ canSetPhoto(boolean canSetPhoto) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.canSetPhoto_Boolean = canSetPhoto;
    return this;
  }

  public boolean canSetPhoto() {
    return canSetPhoto_Boolean;
  }

  public InputTextViewModel_ photoUri(Uri photoUri) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.photoUri_Uri = photoUri;
    return this;
  }

  public Uri photoUri() {
    return photoUri_Uri;
  }

  /**
   * Resolves the text with the given Context; passing the view's Context gives the same result
   * bind would set.
   */
  public CharSequence getText(Context context) {
    return text.toString(context);
  }

  public InputTextViewModel_ text(CharSequence text) {
    // The text setters call onMutation before setting bit 5; either way the value is stored only
    // after onMutation returns.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text.setValue(text);
    return this;
  }

  public InputTextViewModel_ text(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are kept and applied only when the text is resolved in bind or getText.
   */
  public InputTextViewModel_ text(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form, e.g. quantity 1 and quantity 3 can select different forms
   * of pluralRes, and formatArgs fill that form.
   */
  public InputTextViewModel_ textQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.text.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public InputTextViewModel_ addPhotoListener(Function0<Unit> addPhotoListener) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.addPhotoListener_Function0 = addPhotoListener;
    return this;
  }

  public Function0<Unit> addPhotoListener() {
    return addPhotoListener_Function0;
  }

  public InputTextViewModel_ textListener(Function1<? super java.lang.String, Unit> textListener) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.textListener_Function1 = textListener;
    return this;
  }

  public Function1<? super java.lang.String, Unit> textListener() {
    return textListener_Function1;
  }

  @Override
  public InputTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputTextViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InputTextViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputTextViewModel_ layout(int layoutRes) {
    // The view comes from buildView, not from a layout resource, so every call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InputTextViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public InputTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InputTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int); no layout resource ever backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public InputTextViewModel_ reset() {
    // Restores each field to its initial value and clears the bitset, then lets the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    hint_Int = 0;
    label_Int = 0;
    isReadOnly_Boolean = false;
    canSetPhoto_Boolean = false;
    photoUri_Uri = null;
    text = new StringAttributeData((CharSequence) null);
    addPhotoListener_Function0 = null;
    textListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InputTextViewModel_)) {
      return false;
    }
    // The base comparison runs first, so models that differ in base state such as id never compare
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    InputTextViewModel_ that = (InputTextViewModel_) o;
    // Listeners are compared only by presence, matching hashCode, which adds 1 or 0 for each.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hint_Int != that.hint_Int) {
      return false;
    }
    if (label_Int != that.label_Int) {
      return false;
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      return false;
    }
    if (canSetPhoto_Boolean != that.canSetPhoto_Boolean) {
      return false;
    }
    if ((photoUri_Uri != null ? !photoUri_Uri.equals(that.photoUri_Uri) : that.photoUri_Uri != null)) {
      return false;
    }
    // As in the diff-aware bind, text is equal only when its stored data is equal.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((addPhotoListener_Function0 == null) != (that.addPhotoListener_Function0 == null)) {
      return false;
    }
    if ((textListener_Function1 == null) != (that.textListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field; int overflow simply wraps. Two models
    // that differ only in which non-null textListener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + hint_Int;
    result = 31 * result + label_Int;
    result = 31 * result + (isReadOnly_Boolean ? 1 : 0);
    result = 31 * result + (canSetPhoto_Boolean ? 1 : 0);
    result = 31 * result + (photoUri_Uri != null ? photoUri_Uri.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (addPhotoListener_Function0 != null ? 1 : 0);
    result = 31 * result + (textListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed with their own toString, so only their identity shows, not what they
    // do.
    return "InputTextViewModel_{" +
        "hint_Int=" + hint_Int +
        ", label_Int=" + label_Int +
        ", isReadOnly_Boolean=" + isReadOnly_Boolean +
        ", canSetPhoto_Boolean=" + canSetPhoto_Boolean +
        ", photoUri_Uri=" + photoUri_Uri +
        ", text_StringAttributeData=" + text +
        ", addPhotoListener_Function0=" + addPhotoListener_Function0 +
        ", textListener_Function1=" + textListener_Function1 +
        "}" + super.toString();
  }

  // Always spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // In a grid with totalSpanCount 3, this returns 3 and the item takes all three columns.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned whatever the attribute values, so every instance reports the same view
    // type.
    return 0;
  }
}
