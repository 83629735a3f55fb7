/*
 * An Epoxy model that builds a RecommendedProductView in code and binds five text attributes onto
 * it: THC, CBD, when, delivery and note. Each attribute is held in a StringAttributeData, so
 * callers may give plain text, a string resource, a formatted string resource or a plurals
 * resource. The chained setters store values and record which slot was assigned. bind copies the
 * values to the view, either all of them or only those that differ from the previous model. equals
 * and hashCode compare the same state, so the controller's diffing can tell when a rebind is
 * needed.
 */
package io.mbody360.tracker.ui.dialogs.views;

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

public class RecommendedProductViewModel_ extends EpoxyModel<RecommendedProductView>
    implements GeneratedModel<RecommendedProductView>, RecommendedProductViewModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind and unbind; equals and hashCode only look at
   * whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, set by that attribute's setters: 0 thc, 1 cbd, 2 when, 3 delivery, 4
   * note; reset clears all five.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  public RecommendedProductViewModel_() {
  }

  /**
   * The base class does the normal add first; addWithDebugValidation then registers the model with
   * the controller's debug checks that the bind hooks below rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * No layout resource is involved, so the view is built directly from the parent's context,
   * filling the row width and wrapping its height.
   */
  @Override
  protected RecommendedProductView buildView(ViewGroup parent) {
    RecommendedProductView v = new RecommendedProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Each attribute starts as a StringAttributeData holding a null CharSequence and is resolved to
   * text only at bind time, when a Context is available.
   */
  private StringAttributeData thcValue_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData cbdValue_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData whenValue_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData deliveryValue_StringAttributeData = new StringAttributeData((CharSequence)null);

  private StringAttributeData noteValue_StringAttributeData = new StringAttributeData((CharSequence)null);

  /**
   * Runs before binding and fails if any attribute changed after the model was added to a
   * controller, because a changed model would no longer match the diff the controller already
   * made.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendedProductView viewToBind,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind with no previous model: resolves every attribute against the view's context and
   * pushes all five, in the order thc, cbd, delivery, when, note.
   */
  @Override
  public void bind(RecommendedProductView object) {
    super.bind(object);
    object.setThcValue(thcValue_StringAttributeData.toString(object.getContext()));
    object.setCbdValue(cbdValue_StringAttributeData.toString(object.getContext()));
    object.setDeliveryValue(deliveryValue_StringAttributeData.toString(object.getContext()));
    object.setWhenValue(whenValue_StringAttributeData.toString(object.getContext()));
    object.setNoteValue(noteValue_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial rebind used when the same view shows an updated model; if the previous model is
   * another type, it falls back to the full bind.
   */
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(RecommendedProductView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RecommendedProductViewModel_)) {
      bind(object);
      return;
    }
    RecommendedProductViewModel_ that = (RecommendedProductViewModel_) previousModel;
    super.bind(object);
    // Each setter runs only when this attribute differs from the previous model's. For example, if
    // only the note text changed, setNoteValue is the only setter called and the other four fields
    // on the view keep what they already show.
    if ((thcValue_StringAttributeData != null ? !thcValue_StringAttributeData.equals(that.thcValue_StringAttributeData) : that.thcValue_StringAttributeData != null)) {
      object.setThcValue(thcValue_StringAttributeData.toString(object.getContext()));
    }
    if ((cbdValue_StringAttributeData != null ? !cbdValue_StringAttributeData.equals(that.cbdValue_StringAttributeData) : that.cbdValue_StringAttributeData != null)) {
      object.setCbdValue(cbdValue_StringAttributeData.toString(object.getContext()));
    }
    if ((deliveryValue_StringAttributeData != null ? !deliveryValue_StringAttributeData.equals(that.deliveryValue_StringAttributeData) : that.deliveryValue_StringAttributeData != null)) {
      object.setDeliveryValue(deliveryValue_StringAttributeData.toString(object.getContext()));
    }
    if ((whenValue_StringAttributeData != null ? !whenValue_StringAttributeData.equals(that.whenValue_StringAttributeData) : that.whenValue_StringAttributeData != null)) {
      object.setWhenValue(whenValue_StringAttributeData.toString(object.getContext()));
    }
    if ((noteValue_StringAttributeData != null ? !noteValue_StringAttributeData.equals(that.noteValue_StringAttributeData) : that.noteValue_StringAttributeData != null)) {
      object.setNoteValue(noteValue_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The bound listener runs first, and the check afterwards catches a listener or bind step that
   * changed the model while it was being bound.
   */
  @Override
  public void handlePostBind(RecommendedProductView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation is called before the field is written, so the base class sees the change; returning
   * this lets the call be chained.
   */
  @Override
  public RecommendedProductViewModel_ onBind(
      OnModelBoundListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the optional unbound listener is notified.
   */
  @Override
  public void unbind(RecommendedProductView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecommendedProductViewModel_ onUnbind(
      OnModelUnboundListener<RecommendedProductViewModel_, RecommendedProductView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Needs a Context because the stored value may be a resource id that has to be resolved to text.
   */
  public CharSequence getThcValue(Context context) {
    return thcValue_StringAttributeData.toString(context);
  }

  /**
   * All four thcValue overloads follow one pattern: call onMutation, mark bit 0, then replace the
   * stored value. The most recent call wins, whichever kind of value it stores.
   */
  @Override
  public RecommendedProductViewModel_ thcValue(CharSequence thcValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.thcValue_StringAttributeData.setValue(thcValue);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ thcValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.thcValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are stored with the resource id and are only applied when the text is
   * resolved during bind or a getter call.
   */
  @Override
  public RecommendedProductViewModel_ thcValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.thcValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form selection by quantity also happens at resolve time, using the context passed to
   * toString.
   */
  @Override
  public RecommendedProductViewModel_ thcValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.thcValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCbdValue(Context context) {
    return cbdValue_StringAttributeData.toString(context);
  }

  /**
   * Same pattern as the thc setters, but writes bit 1 and the cbd slot.
   */
  @Override
  public RecommendedProductViewModel_ cbdValue(CharSequence cbdValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.cbdValue_StringAttributeData.setValue(cbdValue);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ cbdValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.cbdValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ cbdValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.cbdValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ cbdValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.cbdValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getWhenValue(Context context) {
    return whenValue_StringAttributeData.toString(context);
  }

  /**
   * Same pattern, bit 2 and the when slot.
   */
  @Override
  public RecommendedProductViewModel_ whenValue(CharSequence whenValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.whenValue_StringAttributeData.setValue(whenValue);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ whenValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.whenValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ whenValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.whenValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ whenValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.whenValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDeliveryValue(Context context) {
    return deliveryValue_StringAttributeData.toString(context);
  }

  /**
   * Same pattern, bit 3 and the delivery slot.
   */
  @Override
  public RecommendedProductViewModel_ deliveryValue(CharSequence deliveryValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.deliveryValue_StringAttributeData.setValue(deliveryValue);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ deliveryValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.deliveryValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ deliveryValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.deliveryValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ deliveryValueQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.deliveryValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getNoteValue(Context context) {
    return noteValue_StringAttributeData.toString(context);
  }

  /**
   * Same pattern, bit 4 and the note slot.
   */
  @Override
  public RecommendedProductViewModel_ noteValue(CharSequence noteValue) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.noteValue_StringAttributeData.setValue(noteValue);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ noteValue(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.noteValue_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ noteValue(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.noteValue_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ noteValueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.noteValue_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The id overloads only forward to the base class and narrow the return type, so chains stay on
   * this model type.
   */
  @Override
  public RecommendedProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  /**
   * Any attempt to set a layout resource throws, because the view always comes from buildView.
   */
  @Override
  public RecommendedProductViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecommendedProductViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendedProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendedProductViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Also throws, for the same reason; nothing in this class inflates a layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its freshly built state. Listeners are dropped and bits are cleared, and
   * each attribute gets a new StringAttributeData holding null rather than having the old one
   * cleared.
   */
  @Override
  public RecommendedProductViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    thcValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    cbdValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    whenValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    deliveryValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    noteValue_StringAttributeData = new StringAttributeData((CharSequence)null);
    // The base class reset runs last, after this model's own state is cleared.
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the base state matches, they agree on whether each listener is
   * present, and all five attribute values are equal. That equality decides whether the controller
   * rebinds the view.
   */
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendedProductViewModel_)) return false;
    if (!super.equals(o)) return false;
    RecommendedProductViewModel_ that = (RecommendedProductViewModel_) o;
    // Listeners count only as present or absent, so swapping one listener for a different one does
    // not make the model unequal and does not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((thcValue_StringAttributeData != null ? !thcValue_StringAttributeData.equals(that.thcValue_StringAttributeData) : that.thcValue_StringAttributeData != null)) return false;
    if ((cbdValue_StringAttributeData != null ? !cbdValue_StringAttributeData.equals(that.cbdValue_StringAttributeData) : that.cbdValue_StringAttributeData != null)) return false;
    if ((whenValue_StringAttributeData != null ? !whenValue_StringAttributeData.equals(that.whenValue_StringAttributeData) : that.whenValue_StringAttributeData != null)) return false;
    if ((deliveryValue_StringAttributeData != null ? !deliveryValue_StringAttributeData.equals(that.deliveryValue_StringAttributeData) : that.deliveryValue_StringAttributeData != null)) return false;
    if ((noteValue_StringAttributeData != null ? !noteValue_StringAttributeData.equals(that.noteValue_StringAttributeData) : that.noteValue_StringAttributeData != null)) return false;
    return true;
  }

  /**
   * Uses the usual 31-multiplier fold over the same fields that equals compares, so equal models
   * hash equally.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and a missing one adds 0. For example, with a base hash of 7 and only
    // the bound listener set, the hash after these two lines is (31*7+1)*31+0 = 6758.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (thcValue_StringAttributeData != null ? thcValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (cbdValue_StringAttributeData != null ? cbdValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (whenValue_StringAttributeData != null ? whenValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deliveryValue_StringAttributeData != null ? deliveryValue_StringAttributeData.hashCode() : 0);
    result = 31 * result + (noteValue_StringAttributeData != null ? noteValue_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Prints the five attribute holders in field order, then the base class's description.
   */
  @Override
  public String toString() {
    return "RecommendedProductViewModel_{"
        + "thcValue_StringAttributeData=" + thcValue_StringAttributeData
        + ", cbdValue_StringAttributeData=" + cbdValue_StringAttributeData
        + ", whenValue_StringAttributeData=" + whenValue_StringAttributeData
        + ", deliveryValue_StringAttributeData=" + deliveryValue_StringAttributeData
        + ", noteValue_StringAttributeData=" + noteValue_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Returning the full span count makes each row take the whole width in a grid layout.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * Every instance of this model reports the same view type, 0.
   */
  @Override protected int getViewType() {
    return 0;
  }
}
