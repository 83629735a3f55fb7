/*
 * Describes one row of an Epoxy list backed by a CustomBodyEntryView, holding its value text, time
 * text, optional day-moment text, read-only flag and click callback. Chained setters record each
 * attribute in a BitSet and call onMutation; addTo then refuses to add the model unless value and
 * time were set. On display, handlePreBind checks the model is unchanged, bind pushes all fields
 * or only those that differ from the previous model, and handlePostBind runs the bound listener
 * and calls finishSetup. equals and hashCode compare callbacks and listeners by presence only.
 */
package io.mbody360.tracker.track.models;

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
import kotlin.jvm.functions.Function0;

public class CustomBodyEntryViewModel_ extends EpoxyModel<CustomBodyEntryView> implements GeneratedModel<CustomBodyEntryView>, CustomBodyEntryViewModelBuilder {
  private OnModelBoundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were set, one bit each: 0 isReadOnly, 1 value, 2 time, 3 dayMoment, 4
   * onClick. Only bits 1 and 2 are checked, in addTo; reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private boolean isReadOnly_Boolean = false;

  private StringAttributeData value_StringAttributeData = new StringAttributeData();

  private StringAttributeData time_StringAttributeData = new StringAttributeData();

  /**
   * Unlike value and time, dayMoment starts with a null default, so a row may omit it and addTo
   * does not require it.
   */
  private StringAttributeData dayMoment_StringAttributeData = new StringAttributeData((CharSequence) null);

  private Function0<Unit> onClick_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is added, so a missing value or time fails the controller's build. For
    // example, a chain that only calls value("72 kg") still fails here, on time.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setValue");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTime");
    }
  }

  @Override
  protected CustomBodyEntryView buildView(ViewGroup parent) {
    CustomBodyEntryView v = new CustomBodyEntryView(parent.getContext());
    // The row takes the parent's full width and only the height its content needs; layout params
    // are set here because no layout resource inflates this view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CustomBodyEntryView object,
      final int position) {
    // Compares the model against its state when added, so setters called between adding and
    // binding are reported instead of silently ignored.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CustomBodyEntryView object) {
    super.bind(object);
    // Every text attribute is resolved against the view's context at bind time, so string
    // resources and plurals follow the current locale and configuration.
    object.onClick(onClick_Function0);
    object.setValue(value_StringAttributeData.toString(object.getContext()));
    object.setIsReadOnly(isReadOnly_Boolean);
    object.setDayMoment(dayMoment_StringAttributeData.toString(object.getContext()));
    object.setTime(time_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(CustomBodyEntryView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so all attributes are pushed
    // through the full bind.
    if (!(previousModel instanceof CustomBodyEntryViewModel_)) {
      bind(object);
      return;
    }
    CustomBodyEntryViewModel_ that = (CustomBodyEntryViewModel_) previousModel;
    super.bind(object);
    // The callback is compared only by whether it is null, matching equals. If the old and new
    // callbacks are both non-null, the view keeps the old one even when the instance differs.
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      object.onClick(onClick_Function0);
    }
    // Only attributes whose data differs from the previous model are pushed, so a row whose value
    // changed but whose time did not calls setValue alone.
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      object.setValue(this.value_StringAttributeData.toString(object.getContext()));
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      object.setIsReadOnly(isReadOnly_Boolean);
    }
    if (dayMoment_StringAttributeData != null ? !dayMoment_StringAttributeData.equals(that.dayMoment_StringAttributeData) : that.dayMoment_StringAttributeData != null) {
      object.setDayMoment(this.dayMoment_StringAttributeData.toString(object.getContext()));
    }
    if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
      object.setTime(this.time_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CustomBodyEntryView object, int position) {
    // The listener runs after all setters, so it sees the view fully bound for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after bind, so changes made by the bound listener or during binding are
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after every attribute has been pushed and any listener has run.
    object.finishSetup();
  }

  /**
   * Register a listener that will be triggered when this model is bound to a view.
   */
  @Override
  public CustomBodyEntryViewModel_ onBind(
      OnModelBoundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> listener) {
    // onMutation lets the base class reject changes to a model that is already added, and
    // listeners count toward equals by presence, so this must run first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CustomBodyEntryView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click callback so a recycled view cannot fire the callback of the model it used
    // to show.
    object.onClick(null);
  }

  /**
   * Register a listener that will be triggered when this model is unbound from a view.
   */
  @Override
  public CustomBodyEntryViewModel_ onUnbind(
      OnModelUnboundListener<CustomBodyEntryViewModel_, CustomBodyEntryView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ isReadOnly(boolean isReadOnly) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isReadOnly_Boolean = isReadOnly;
    return this;
  }

  /**
   * Returns the stored flag, which stays false until isReadOnly(boolean) is called or after reset.
   */
  public boolean isReadOnly() {
    return isReadOnly_Boolean;
  }

  /**
   * Resolves the stored text with the given context, so a resource-backed value yields the
   * localized string, not the id.
   */
  public CharSequence getValue(Context context) {
    return value_StringAttributeData.toString(context);
  }

  @Override
  public CustomBodyEntryViewModel_ value(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The assigned bit is set before this check, so a call that throws on null still leaves value
    // marked as set.
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ value(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.value_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ value(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.value_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ valueQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.value_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTime(Context context) {
    return time_StringAttributeData.toString(context);
  }

  @Override
  public CustomBodyEntryViewModel_ time(CharSequence time) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // As with value, bit 2 is set before the null check, so a thrown call still counts time as
    // assigned for addTo.
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    this.time_StringAttributeData.setValue(time);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ time(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.time_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ time(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.time_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ timeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.time_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDayMoment(Context context) {
    return dayMoment_StringAttributeData.toString(context);
  }

  @Override
  public CustomBodyEntryViewModel_ dayMoment(CharSequence dayMoment) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.dayMoment_StringAttributeData.setValue(dayMoment);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ dayMoment(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.dayMoment_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ dayMoment(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.dayMoment_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ dayMomentQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.dayMoment_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ onClick(Function0<Unit> onClick) {
    // Setting null still marks the attribute as assigned; the stored callback is handed to the
    // view on bind and cleared on unbind.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.onClick_Function0 = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick_Function0;
  }

  @Override
  public CustomBodyEntryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CustomBodyEntryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CustomBodyEntryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: no inflation path exists for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CustomBodyEntryViewModel_ reset() {
    // Returns every field to its starting value, including the null default of dayMoment, so a
    // reused model behaves like a new one. Fresh StringAttributeData objects are created rather
    // than cleared, so no text from a previous use remains.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isReadOnly_Boolean = false;
    value_StringAttributeData = new StringAttributeData();
    time_StringAttributeData = new StringAttributeData();
    dayMoment_StringAttributeData = new StringAttributeData((CharSequence) null);
    onClick_Function0 = null;
    // The base reset runs after the fields are cleared so its own state is restored last.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CustomBodyEntryViewModel_)) {
      return false;
    }
    // The base comparison covers the id and other base state before the fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    CustomBodyEntryViewModel_ that = (CustomBodyEntryViewModel_) o;
    // Listeners and the click callback are compared by presence only, since lambdas rarely compare
    // equal; a new lambda of the same presence alone does not make the model differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isReadOnly_Boolean != that.isReadOnly_Boolean) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
      return false;
    }
    if (dayMoment_StringAttributeData != null ? !dayMoment_StringAttributeData.equals(that.dayMoment_StringAttributeData) : that.dayMoment_StringAttributeData != null) {
      return false;
    }
    if ((onClick_Function0 == null) != (that.onClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally; presence-only fields add 1 or 0,
    // so two models that differ only in which non-null callback they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isReadOnly_Boolean ? 1 : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
    result = 31 * result + (dayMoment_StringAttributeData != null ? dayMoment_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted; the text attributes rely on StringAttributeData's own string form.
    return "CustomBodyEntryViewModel_{"
        + "isReadOnly_Boolean=" + isReadOnly_Boolean
        + ", value_StringAttributeData=" + value_StringAttributeData
        + ", time_StringAttributeData=" + time_StringAttributeData
        + ", dayMoment_StringAttributeData=" + dayMoment_StringAttributeData
        + ", onClick_Function0=" + onClick_Function0
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row fill a whole grid line; with a grid of 3 spans, it
    // takes all 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
