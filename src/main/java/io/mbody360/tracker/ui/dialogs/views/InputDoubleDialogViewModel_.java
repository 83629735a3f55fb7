/*
 * An Epoxy model that builds an InputDoubleDialogView in code and hands it a DoubleInputHolder and
 * a callback that receives a pair of floats. A controller adds the model through addTo, which
 * demands that setupView was set. Epoxy then runs handlePreBind, a bind overload and
 * handlePostBind in turn: bind pushes both attributes onto the view, and the post-bind step fires
 * any bound listener before calling finishSetup. Equality, hashing and the diffing bind look only
 * at whether each attribute is null, not at its value. Unbinding detaches the callback from the
 * view.
 */
package io.mbody360.tracker.ui.dialogs.views;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.ui.dialogs.holders.DoubleInputHolder;

import java.util.BitSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InputDoubleDialogViewModel_ extends EpoxyModel<InputDoubleDialogView> implements GeneratedModel<InputDoubleDialogView>, InputDoubleDialogViewModelBuilder {
  private OnModelBoundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Bit 0 records setupView and bit 1 records listener; only bit 0 is checked in addTo, so the
   * listener may stay unset.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private DoubleInputHolder setupView;

  private Function1<? super Pair<Float, Float>,Unit> listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has already been added, so a missing holder fails the add
    // with the model in place.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setupView");
    }
  }

  @Override
  protected InputDoubleDialogView buildView(ViewGroup parent) {
    // Built in code rather than inflated, so the layout params are set here: full parent width,
    // height wrapped to content.
    InputDoubleDialogView mbodyDoubleInput = new InputDoubleDialogView(parent.getContext());
    mbodyDoubleInput.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return mbodyDoubleInput;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, InputDoubleDialogView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InputDoubleDialogView object) {
    super.bind(object);
    object.setupView(setupView);
    object.setListener(listener);
  }

  @Override
  public void bind(InputDoubleDialogView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is bound
    // in full.
    if (!(previousModel instanceof InputDoubleDialogViewModel_)) {
      bind(object);
      return;
    }
    InputDoubleDialogViewModel_ that = (InputDoubleDialogViewModel_) previousModel;
    super.bind(object);
    // Only a change in null-ness rebinds; with holder A before and holder B now, both non-null,
    // setupView is not called again and the view keeps A.
    if ((setupView == null) != (that.setupView == null)) {
      object.setupView(setupView);
    }
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final InputDoubleDialogView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has set both attributes and after the bound listener, so the view finishes
    // with its final holder and callback.
    object.finishSetup();
  }

  @Override
  public InputDoubleDialogViewModel_ onBind(
      OnModelBoundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InputDoubleDialogView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Recycled views are handed to other models, so the callback from this model is cleared rather
    // than left on the view.
    object.setListener(null);
  }

  @Override
  public InputDoubleDialogViewModel_ onUnbind(
      OnModelUnboundListener<InputDoubleDialogViewModel_, InputDoubleDialogView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ setupView(DoubleInputHolder setupView) {
    // Rejecting null here means bit 0 being set implies a non-null holder until reset.
    if (setupView == null) {
      throw new IllegalArgumentException("setupView cannot be null");
    }
    assignedAttributes.set(0);
    // Epoxy is told of the change before the field moves, matching the stale-state checks done at
    // bind time.
    onMutation();
    this.setupView = setupView;
    return this;
  }

  public DoubleInputHolder setupView() {
    return setupView;
  }

  @Override
  public InputDoubleDialogViewModel_ listener(Function1<? super Pair<Float, Float>,Unit> listener) {
    // A null listener is accepted and still marks the attribute as assigned.
    assignedAttributes.set(1);
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super Pair<Float, Float>,Unit> listener() {
    return listener;
  }

  @Override
  public InputDoubleDialogViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ layout(int arg0) {
    // The view always comes from buildView, so a layout resource has nothing to apply to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InputDoubleDialogViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputDoubleDialogViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same reason as layout: no resource backs this model's view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InputDoubleDialogViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo throws again until setupView is set anew.
    assignedAttributes.clear();
    setupView = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InputDoubleDialogViewModel_)) return false;
    if (!super.equals(o)) return false;
    InputDoubleDialogViewModel_ that = (InputDoubleDialogViewModel_) o;
    // Each field is compared by null-ness only, so two models holding different non-null holders
    // or callbacks are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((setupView == null) != (that.setupView == null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each field adds 0 or 1, mirroring equals; with super hash h and all four set, the result is
    // 31^4·h + 31^3 + 31^2 + 31 + 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (setupView != null ? 1 : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints only the two attributes; listener state comes from the superclass string.
    return "InputDoubleDialogViewModel_{" +
        "setupView_DoubleInputHolder=" + setupView +
        ", listener_Function1=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the item fill a whole row in a grid.
    return spanCount;
  }

  // Programmatic views have no layout resource to derive the view type from.
  @Override
  protected int getViewType() {
    return 0;
  }
}
