/*
 * A list row model that feeds a MedicationNoteView a required text, a required label and an
 * optional text-change callback through an Epoxy controller. Each setter calls onMutation and
 * marks its attribute in a bit set, and addTo rejects the model unless label and text were set.
 * bind pushes the label, callback and text into the view; given an earlier model of this type, it
 * pushes only what differs. equals and hashCode cover the same attributes, so Epoxy's diffing and
 * its unchanged-since-added checks see every setter call.
 */
package io.mbody360.tracker.track.models;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

public class MedicationNoteViewModel_ extends EpoxyModel<MedicationNoteView> implements GeneratedModel<MedicationNoteView>, MedicationNoteViewModelBuilder {
  private OnModelBoundListener<MedicationNoteViewModel_, MedicationNoteView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MedicationNoteViewModel_, MedicationNoteView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks text, bit 1 label and bit 2 onTextChange; addTo checks only bits 0 and 1, so the
   * callback may stay unset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Holds a plain CharSequence, a string resource with optional format args, or a plurals
   * resource, and resolves it against a Context only in bind or getText.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();

  private StringAttributeData label_StringAttributeData = new StringAttributeData();

  /**
   * Null means no callback; unbind also hands null to the view.
   */
  private Function1<? super String, Unit> onTextChange_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  protected MedicationNoteView buildView(ViewGroup parent) {
    MedicationNoteView v = new MedicationNoteView(parent.getContext());
    // Full width of the parent, height from the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MedicationNoteView object, int position) {
    // Fails when a setter ran after addTo, by comparing against the state captured when the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MedicationNoteView object) {
    super.bind(object);
    // Each string is resolved with the view's own Context, so resource values follow that view's
    // configuration.
    object.setLabel(label_StringAttributeData.toString(object.getContext()));
    object.onTextChange(onTextChange_Function1);
    object.setText(text_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(MedicationNoteView object, EpoxyModel previousModel) {
    // Any other kind of previous model gets a full bind.
    if (!(previousModel instanceof MedicationNoteViewModel_)) {
      bind(object);
      return;
    }
    MedicationNoteViewModel_ that = (MedicationNoteViewModel_) previousModel;
    super.bind(object);
    // Only differing attributes are set: if just the text changed, setLabel and onTextChange are
    // skipped and only setText runs.
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      object.setLabel(label_StringAttributeData.toString(object.getContext()));
    }
    // The callback is compared only on whether it is null, so replacing one non-null callback with
    // another does not call onTextChange here and the view keeps the earlier one.
    if ((onTextChange_Function1 == null) != (that.onTextChange_Function1 == null)) {
      object.onTextChange(onTextChange_Function1);
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      object.setText(text_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(MedicationNoteView object, int position) {
    // The listener runs before the check, so a listener that changes this model makes the
    // validation fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MedicationNoteViewModel_ onBind(
      OnModelBoundListener<MedicationNoteViewModel_, MedicationNoteView> listener) {
    // onMutation lets Epoxy detect a change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MedicationNoteView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the callback so a recycled view does not report edits to this model.
    object.onTextChange((Function1<? super String, Unit>) (null));
  }

  @Override
  public MedicationNoteViewModel_ onUnbind(
      OnModelUnboundListener<MedicationNoteViewModel_, MedicationNoteView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getText(Context context) {
    return text_StringAttributeData.toString(context);
  }

  @Override
  public MedicationNoteViewModel_ text(CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLabel(Context context) {
    return label_StringAttributeData.toString(context);
  }

  @Override
  public MedicationNoteViewModel_ label(CharSequence label) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    label_StringAttributeData.setValue(label);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ label(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    label_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ label(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    label_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    label_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
    // Unlike the other setters, this marks its bit before onMutation; null is accepted and leaves
    // the model without a callback.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.onTextChange_Function1 = onTextChange;
    return this;
  }

  public Function1<? super String, Unit> onTextChange() {
    return onTextChange_Function1;
  }

  @Override
  public MedicationNoteViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in code by buildView, so layout resources are rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MedicationNoteViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicationNoteViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicationNoteViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid: with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MedicationNoteViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    text_StringAttributeData = new StringAttributeData();
    label_StringAttributeData = new StringAttributeData();
    onTextChange_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof MedicationNoteViewModel_)) return false;
    if (!super.equals(o)) return false;
    MedicationNoteViewModel_ that = (MedicationNoteViewModel_) o;
    // Listeners and the callback count only by presence, so two models with different non-null
    // listeners can still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    if (label_StringAttributeData != null ? !label_StringAttributeData.equals(that.label_StringAttributeData) : that.label_StringAttributeData != null) {
      return false;
    }
    if ((onTextChange_Function1 == null) != (that.onTextChange_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Matches equals: each listener or callback adds 1 when present and 0 when absent, which keeps
    // equal models at equal hash codes.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (label_StringAttributeData != null ? label_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (onTextChange_Function1 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; attribute values print through StringAttributeData's own toString.
    return "MedicationNoteViewModel_{"
        + "text_StringAttributeData=" + text_StringAttributeData
        + ", label_StringAttributeData=" + label_StringAttributeData
        + ", onTextChange_Function1=" + onTextChange_Function1
        + "}"
        + super.toString();
  }
}
