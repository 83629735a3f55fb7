/*
 * A list row model that gives a MedicationTimeOfDayView one required time-of-day string through an
 * Epoxy controller. The timeOfDay setters call onMutation and mark bit 0, and addTo throws unless
 * one of them ran. bind resolves the string against the view's Context and sets it; given an
 * earlier model of this type, it sets it only when the value differs. equals and hashCode cover
 * the string and whether listeners are present, which Epoxy's diffing and the
 * unchanged-since-added checks in handlePreBind and handlePostBind rely on.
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

public class MedicationTimeOfDayViewModel_ extends EpoxyModel<MedicationTimeOfDayView> implements GeneratedModel<MedicationTimeOfDayView>, MedicationTimeOfDayViewModelBuilder {
  private OnModelBoundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * One bit, set by any timeOfDay overload.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Resolved to text only when bound or read through getTimeOfDay, since resource IDs need a
   * Context.
   */
  private StringAttributeData timeOfDay_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTimeOfDay");
    }
  }

  @Override
  protected MedicationTimeOfDayView buildView(ViewGroup parent) {
    MedicationTimeOfDayView v = new MedicationTimeOfDayView(parent.getContext());
    // Full width of the parent, height from the view's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MedicationTimeOfDayView object, int position) {
    // Fails when a setter ran after addTo, comparing against the state captured at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MedicationTimeOfDayView object) {
    super.bind(object);
    // A resource ID set through timeOfDay(int) is looked up here with the view's Context.
    object.setTimeOfDay(timeOfDay_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(MedicationTimeOfDayView object, EpoxyModel previousModel) {
    // Any other kind of previous model gets a full bind.
    if (!(previousModel instanceof MedicationTimeOfDayViewModel_)) {
      bind(object);
      return;
    }
    MedicationTimeOfDayViewModel_ that = (MedicationTimeOfDayViewModel_) previousModel;
    super.bind(object);
    // Skips setTimeOfDay when the value equals the previous model's, so an unchanged row costs no
    // view update.
    if (timeOfDay_StringAttributeData != null ? !timeOfDay_StringAttributeData.equals(that.timeOfDay_StringAttributeData) : that.timeOfDay_StringAttributeData != null) {
      object.setTimeOfDay(timeOfDay_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(MedicationTimeOfDayView object, int position) {
    // The listener runs before the check, so a listener that changes this model makes the
    // validation fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MedicationTimeOfDayViewModel_ onBind(
      OnModelBoundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> listener) {
    // onMutation lets Epoxy detect a change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MedicationTimeOfDayView object) {
    // The view holds no callback from this model, so only the unbound listener is notified and the
    // view keeps its last string until bound again.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MedicationTimeOfDayViewModel_ onUnbind(
      OnModelUnboundListener<MedicationTimeOfDayViewModel_, MedicationTimeOfDayView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public CharSequence getTimeOfDay(Context context) {
    return timeOfDay_StringAttributeData.toString(context);
  }

  @Override
  public MedicationTimeOfDayViewModel_ timeOfDay(CharSequence timeOfDay) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (timeOfDay == null) {
      throw new IllegalArgumentException("timeOfDay cannot be null");
    }
    timeOfDay_StringAttributeData.setValue(timeOfDay);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ timeOfDay(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    timeOfDay_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ timeOfDay(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    timeOfDay_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ timeOfDayQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    timeOfDay_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are built in code by buildView, so layout resources are rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MedicationTimeOfDayViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicationTimeOfDayViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid: with 4 spans it returns 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MedicationTimeOfDayViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    timeOfDay_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (!(o instanceof MedicationTimeOfDayViewModel_)) return false;
    if (!super.equals(o)) return false;
    MedicationTimeOfDayViewModel_ that = (MedicationTimeOfDayViewModel_) o;
    // Listeners count only by presence, so two models with different non-null listeners can still
    // be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (timeOfDay_StringAttributeData != null ? !timeOfDay_StringAttributeData.equals(that.timeOfDay_StringAttributeData) : that.timeOfDay_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Matches equals: each listener adds 1 when present and 0 when absent, and the string adds its
    // own hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (timeOfDay_StringAttributeData != null ? timeOfDay_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the value prints through StringAttributeData's own toString.
    return "MedicationTimeOfDayViewModel_{"
        + "timeOfDay_StringAttributeData=" + timeOfDay_StringAttributeData
        + "}"
        + super.toString();
  }
}
