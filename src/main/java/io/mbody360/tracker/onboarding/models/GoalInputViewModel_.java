package io.mbody360.tracker.onboarding.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.more.ui.models.GoalValue;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class GoalInputViewModel_ extends EpoxyModel<GoalInputView> implements GeneratedModel<GoalInputView>, GoalInputViewModelBuilder {
  private OnModelBoundListener<GoalInputViewModel_, GoalInputView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GoalInputViewModel_, GoalInputView> onModelUnboundListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private GoalValue current_GoalValue;

  private EMBUnitSystem units_EMBUnitSystem;

  private InputHelper inputHelper_InputHelper;

  private boolean readOnly_Boolean;

  private Function1<? super Float, Unit> onValueChangeListener_Function1;

  private Function3<? super Boolean, ? super Boolean, ? super Integer, Unit> onFavouriteChangeListener_Function3;

  public GoalInputViewModel_() {
    super();
    this.readOnly_Boolean = false;
    this.onValueChangeListener_Function1 = null;
    this.onFavouriteChangeListener_Function3 = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for current");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for units");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for inputHelper");
    }
  }

  @Override
  protected GoalInputView buildView(ViewGroup parent) {
    GoalInputView v = new GoalInputView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoalInputView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GoalInputView object) {
    super.bind(object);
    object.current = current_GoalValue;
    object.setOnValueChangeListener(onValueChangeListener_Function1);
    object.units = units_EMBUnitSystem;
    object.setOnFavouriteChangeListener(onFavouriteChangeListener_Function3);
    object.setReadOnly(readOnly_Boolean);
    object.inputHelper = inputHelper_InputHelper;
  }

  @Override
  public void bind(GoalInputView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GoalInputViewModel_)) {
      bind(object);
      return;
    }
    GoalInputViewModel_ that = (GoalInputViewModel_) previousModel;
    super.bind(object);
    if ((current_GoalValue != null ? !current_GoalValue.equals(that.current_GoalValue) : that.current_GoalValue != null)) {
      object.current = current_GoalValue;
    }
    if ((onValueChangeListener_Function1 == null) != (that.onValueChangeListener_Function1 == null)) {
      object.setOnValueChangeListener(onValueChangeListener_Function1);
    }
    if ((units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null)) {
      object.units = units_EMBUnitSystem;
    }
    if ((onFavouriteChangeListener_Function3 == null) != (that.onFavouriteChangeListener_Function3 == null)) {
      object.setOnFavouriteChangeListener(onFavouriteChangeListener_Function3);
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      object.setReadOnly(readOnly_Boolean);
    }
    if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) {
      object.inputHelper = inputHelper_InputHelper;
    }
  }

  @Override
  public void handlePostBind(final GoalInputView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setupData();
  }

  public GoalInputViewModel_ onBind(
      OnModelBoundListener<GoalInputViewModel_, GoalInputView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoalInputView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnValueChangeListener(null);
    object.setOnFavouriteChangeListener(null);
  }

  public GoalInputViewModel_ onUnbind(
      OnModelUnboundListener<GoalInputViewModel_, GoalInputView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public GoalInputViewModel_ current(GoalValue current) {
    if (current == null) {
      throw new IllegalArgumentException("current cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.current_GoalValue = current;
    return this;
  }

  public GoalValue current() {
    return current_GoalValue;
  }

  public GoalInputViewModel_ units(EMBUnitSystem units) {
    if (units == null) {
      throw new IllegalArgumentException("units cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.units_EMBUnitSystem = units;
    return this;
  }

  public EMBUnitSystem units() {
    return units_EMBUnitSystem;
  }

  public GoalInputViewModel_ inputHelper(InputHelper inputHelper) {
    if (inputHelper == null) {
      throw new IllegalArgumentException("inputHelper cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.inputHelper_InputHelper = inputHelper;
    return this;
  }

  public InputHelper inputHelper() {
    return inputHelper_InputHelper;
  }

  public GoalInputViewModel_ readOnly(boolean readOnly) {
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.readOnly_Boolean = readOnly;
    return this;
  }

  public boolean readOnly() {
    return readOnly_Boolean;
  }

  public GoalInputViewModel_ onValueChangeListener(
      Function1<? super Float, Unit> onValueChangeListener) {
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.onValueChangeListener_Function1 = onValueChangeListener;
    return this;
  }

  public Function1<? super Float, Unit> onValueChangeListener() {
    return onValueChangeListener_Function1;
  }

  public GoalInputViewModel_ onFavouriteChangeListener(
      Function3<? super Boolean, ? super Boolean, ? super Integer, Unit> onFavouriteChangeListener) {
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.onFavouriteChangeListener_Function3 = onFavouriteChangeListener;
    return this;
  }

  public Function3<? super Boolean, ? super Boolean, ? super Integer, Unit> onFavouriteChangeListener(
      ) {
    return onFavouriteChangeListener_Function3;
  }

  @Override
  public GoalInputViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoalInputViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoalInputViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoalInputViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalInputViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoalInputViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoalInputViewModel_ layout(int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GoalInputViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GoalInputViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GoalInputViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoalInputViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GoalInputViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.current_GoalValue = null;
    this.units_EMBUnitSystem = null;
    this.inputHelper_InputHelper = null;
    this.readOnly_Boolean = false;
    this.onValueChangeListener_Function1 = null;
    this.onFavouriteChangeListener_Function3 = null;
    super.reset();
    return this;
  }

  /**
   * EPOXY GENERATED EQUALS METHOD - DO NOT EDIT
   *
   * Model part of the equals method is implemented in the parent class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GoalInputViewModel_)) return false;
    if (!super.equals(o)) return false;
    GoalInputViewModel_ that = (GoalInputViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((current_GoalValue != null ? !current_GoalValue.equals(that.current_GoalValue) : that.current_GoalValue != null)) {
      return false;
    }
    if ((units_EMBUnitSystem != null ? !units_EMBUnitSystem.equals(that.units_EMBUnitSystem) : that.units_EMBUnitSystem != null)) {
      return false;
    }
    if ((inputHelper_InputHelper != null ? !inputHelper_InputHelper.equals(that.inputHelper_InputHelper) : that.inputHelper_InputHelper != null)) {
      return false;
    }
    if (readOnly_Boolean != that.readOnly_Boolean) {
      return false;
    }
    if ((onValueChangeListener_Function1 == null) != (that.onValueChangeListener_Function1 == null)) {
      return false;
    }
    if ((onFavouriteChangeListener_Function3 == null) != (that.onFavouriteChangeListener_Function3 == null)) {
      return false;
    }
    return true;
  }

  /**
   * EPOXY GENERATED HASHCODE METHOD - DO NOT EDIT
   *
   * Model part of the hashCode method is implemented in the parent class.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (current_GoalValue != null ? current_GoalValue.hashCode() : 0);
    result = 31 * result + (units_EMBUnitSystem != null ? units_EMBUnitSystem.hashCode() : 0);
    result = 31 * result + (inputHelper_InputHelper != null ? inputHelper_InputHelper.hashCode() : 0);
    result = 31 * result + (readOnly_Boolean ? 1 : 0);
    result = 31 * result + (onValueChangeListener_Function1 != null ? 1 : 0);
    result = 31 * result + (onFavouriteChangeListener_Function3 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoalInputViewModel_{"
        + "current_GoalValue=" + current_GoalValue
        + ", units_EMBUnitSystem=" + units_EMBUnitSystem
        + ", inputHelper_InputHelper=" + inputHelper_InputHelper
        + ", readOnly_Boolean=" + readOnly_Boolean
        + ", onValueChangeListener_Function1=" + onValueChangeListener_Function1
        + ", onFavouriteChangeListener_Function3=" + onFavouriteChangeListener_Function3
        + "}" 
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
