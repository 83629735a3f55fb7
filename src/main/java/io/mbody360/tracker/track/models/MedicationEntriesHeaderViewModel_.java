/*
 * Holds one integer text value for a MedicationEntriesHeaderView row in an Epoxy-managed list,
 * builds that view in code, and pushes the value onto it when it is bound. The controller adds the
 * model through addTo. Epoxy then calls buildView to create a view, and handlePreBind, bind and
 * handlePostBind to show the model, and unbind later. Every setter calls onMutation so Epoxy can
 * detect edits made after the model was added. equals and hashCode feed Epoxy's diffing and
 * compare the text value and whether each listener is present.
 */
package io.mbody360.tracker.track.models;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;

public class MedicationEntriesHeaderViewModel_ extends EpoxyModel<MedicationEntriesHeaderView> implements GeneratedModel<MedicationEntriesHeaderView>, MedicationEntriesHeaderViewModelBuilder {
  private OnModelBoundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by text(int) and cleared by reset(), recording whether the text attribute was
   * assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays 0 until text(int) is called and is passed to setText unchanged.
   */
  private int text_Int = 0;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the model's state at the moment it is added, so the later
    // validateStateHasNotChangedSinceAdded calls can compare against it.
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected MedicationEntriesHeaderView buildView(ViewGroup parent) {
    MedicationEntriesHeaderView medicationEntriesHeaderView = new MedicationEntriesHeaderView(parent.getContext());
    // Margin layout params let the parent apply margins. The width fills the parent and the height
    // wraps the content.
    medicationEntriesHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return medicationEntriesHeaderView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MedicationEntriesHeaderView object,
      final int position) {
    // Runs before bind and fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(MedicationEntriesHeaderView object) {
    super.bind(object);
    object.setText(text_Int);
  }


  @Override
  public void bind(MedicationEntriesHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every property is
    // bound in full.
    if (!(previousModel instanceof MedicationEntriesHeaderViewModel_)) {
      bind(object);
      return;
    }
    MedicationEntriesHeaderViewModel_ that = (MedicationEntriesHeaderViewModel_) previousModel;
    super.bind(object);

    // Calls setText only when the value differs from the previous model, so a rebind from 5 to 5
    // leaves the view untouched.
    if (text_Int != that.text_Int) {
      object.setText(text_Int);
    }
  }

  @Override
  public void handlePostBind(final MedicationEntriesHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks after the bound listener has run, so a change made by that listener is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MedicationEntriesHeaderViewModel_ onBind(
      OnModelBoundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> listener) {
    // Changing a listener counts as a mutation, just as changing text does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MedicationEntriesHeaderView object) {
    super.unbind(object);
    // Runs after super.unbind, and only when a listener was set through onUnbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MedicationEntriesHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MedicationEntriesHeaderViewModel_, MedicationEntriesHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ text(int text) {
    // The flag and the value are written only after onMutation has passed without throwing.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.text_Int = text;
    return this;
  }

  public int text() {
    return text_Int;
  }

  /**
   * Each id overload passes through to EpoxyModel and returns this so that builder calls can be
   * chained.
   */
  @Override
  public MedicationEntriesHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // The view is constructed in buildView rather than inflated, so asking for a layout resource
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MedicationEntriesHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every column of a grid; with 3 columns it returns 3, so the header spans a full row.
    return totalSpanCount;
  }

  @Override
  public MedicationEntriesHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // Restores the field defaults before super.reset, which leaves the model as if freshly
    // created.
    text_Int = 0;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "EqualsWhichDoesntCheckParameterClass",
      "NonEquivalentEquals"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MedicationEntriesHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MedicationEntriesHeaderViewModel_ that = (MedicationEntriesHeaderViewModel_) o;
    // Listeners are compared only by being null or not. Two models with different non-null
    // listeners are equal, so swapping in a new listener alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text_Int != that.text_Int) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the same fields as equals, so equal models always hash equally.
    result = 31 * result + text_Int;
    return result;
  }

  @Override
  public String toString() {
    return "MedicationEntriesHeaderViewModel_{"
        + "text_Int=" + text_Int
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports the fixed view type 0.
    return 0;
  }
}
